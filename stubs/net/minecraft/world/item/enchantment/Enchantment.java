// Stand-in for Minecraft's Enchantment, written for this mod: one kind of enchantment, known by its registry name.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantment {
	private final ResourceLocation id;

	protected Enchantment(ResourceLocation id) {
		this.id = id;
	}

	/** The registry name, as kept in an enchanted stack's tag. */
	public ResourceLocation id() {
		return id;
	}

	/** The translation key, enchantment.<namespace>.<path>. */
	public String m_44704_() {
		return "enchantment." + id.m_135827_() + "." + id.m_135815_();
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
