// Stand-in for Minecraft's ArmorMaterial, written for this mod: what a set of armor is made of (durability and defense per piece,
// enchantability, the sound of putting it on, what repairs it, its name, toughness and knockback resistance).
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public interface ArmorMaterial {
	/** The durability of the piece of this type. */
	int m_266425_(ArmorItem.Type type);

	/** The armor points of the piece of this type. */
	int m_7366_(ArmorItem.Type type);

	/** The enchantability. */
	int m_6646_();

	/** The sound of putting a piece on. */
	SoundEvent m_7344_();

	/** What repairs the armor in an anvil. */
	Ingredient m_6230_();

	/** The name, which names the armor's texture. */
	String m_6082_();

	/** The armor toughness of each piece. */
	float m_6651_();

	/** The knockback resistance of each piece. */
	float m_6649_();
}
