// Stand-in for Forge's IItemHandler, written for this mod: numbered item slots that a capability hands out.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Read-only; Forge's also inserts and extracts.
 */
public interface IItemHandler {
	/** The number of slots. */
	int getSlots();

	/** The stack in a slot (the stack itself, not a copy). */
	ItemStack getStackInSlot(int slot);
}
