// Stand-in for Minecraft's Tier, written for this mod: the material of a tool or weapon (its durability, mining speed, damage bonus, mining
// level, enchantability and the ingredient that repairs it).
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
	/** The durability of a tool of this tier (0: it does not wear). */
	int m_6609_();

	/** The mining speed. */
	float m_6624_();

	/** The damage a weapon of this tier adds to its own. */
	float m_6631_();

	/** The mining level (0 wood or gold, 1 stone, 2 iron, 3 diamond, 4 netherite). */
	int m_6604_();

	/** The enchantability. */
	int m_6601_();

	/** What repairs a tool of this tier in an anvil. */
	Ingredient m_6282_();
}
