// Stand-in for Minecraft's InventoryMenu, written for this mod: the menu of a player's own inventory, with its 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	private final Player owner;
	private final NonNullList<ItemStack> craftItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
	private final Container craftSlots = new Container() {
		@Override
		public int m_6643_() {
			return craftItems.size();
		}

		@Override
		public ItemStack m_8020_(int slot) {
			return slot >= 0 && slot < craftItems.size() ? craftItems.get(slot) : ItemStack.f_41583_;
		}

		@Override
		public void m_6836_(int slot, ItemStack stack) {
			if (slot >= 0 && slot < craftItems.size())
				craftItems.set(slot, stack);
		}
	};

	public InventoryMenu(Player owner) {
		super(null, 0);
		this.owner = owner;
	}

	public Player owner() {
		return owner;
	}

	/** The 2x2 crafting grid's slots. */
	public Container m_39730_() {
		return craftSlots;
	}

	public Container getCraftSlots() {
		return m_39730_();
	}

	/** A player may always have its own inventory open. */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/** Shift-clicks move nothing in the stand-in. */
	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}
