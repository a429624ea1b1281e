// Stand-in for Minecraft's Tiers, written for this mod: the game's own tool materials that the stand-in's items are made of (the
// pickaxes whose mining level a block's harvest rule asks for).
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
	DIAMOND(3, 1561, 8.0F, 3.0F, 10), NETHERITE(4, 2031, 9.0F, 4.0F, 15);

	private final int level;
	private final int uses;
	private final float speed;
	private final float damage;
	private final int enchantmentValue;

	Tiers(int level, int uses, float speed, float damage, int enchantmentValue) {
		this.level = level;
		this.uses = uses;
		this.speed = speed;
		this.damage = damage;
		this.enchantmentValue = enchantmentValue;
	}

	@Override
	public int m_6609_() {
		return uses;
	}

	@Override
	public float m_6624_() {
		return speed;
	}

	@Override
	public float m_6631_() {
		return damage;
	}

	@Override
	public int m_6604_() {
		return level;
	}

	@Override
	public int m_6601_() {
		return enchantmentValue;
	}

	@Override
	public Ingredient m_6282_() {
		// Unlike Minecraft's diamond and netherite ingot repairs, nothing fits here.
		return Ingredient.f_43901_;
	}
}
