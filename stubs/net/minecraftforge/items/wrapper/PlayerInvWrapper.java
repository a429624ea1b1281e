// Stand-in for Forge's PlayerInvWrapper, written for this mod: a player's inventory as item slots, main (0-35), armor (36-39, boots first), offhand (40).
package net.minecraftforge.items.wrapper;

import net.minecraftforge.items.IItemHandler;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class PlayerInvWrapper implements IItemHandler {
	private final Inventory inventory;

	public PlayerInvWrapper(Inventory inventory) {
		this.inventory = inventory;
	}

	@Override
	public int getSlots() {
		return inventory.m_6643_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inventory.m_8020_(slot);
	}
}
