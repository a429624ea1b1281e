// Stand-in for Minecraft's Container, written for this mod: numbered slots of item stacks (a player's inventory, crafting slots).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/**
 * m_6596_ has an empty default here; in the game it is abstract.
 */
public interface Container {
	/** The number of slots. */
	int m_6643_();

	/** The stack in a slot. */
	ItemStack m_8020_(int slot);

	/** Puts a stack into a slot. */
	void m_6836_(int slot, ItemStack stack);

	/** Marks the contents as changed. */
	default void m_6596_() {
	}
}
