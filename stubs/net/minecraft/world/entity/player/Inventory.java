// Stand-in for Minecraft's Inventory, written for this mod: a player's 36 main slots (0-8 the hotbar), 4 armor slots and the offhand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	/** Boots 0, legs 1, chest 2, head 3. */
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> armor = f_35975_;
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	/** The selected hotbar slot, 0-8. */
	public int f_35977_;
	public final Player f_35978_;
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	private int timesChanged;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	/** The stack in the selected hotbar slot. */
	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	/** Slots 0-35 main, 36-39 armor (boots first), 40 offhand. */
	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size())
				return slot >= 0 ? list.get(slot) : ItemStack.f_41583_;
			slot -= list.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size()) {
				if (slot >= 0)
					list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	@Override
	public void m_6596_() {
		timesChanged++;
	}

	public void setChanged() {
		m_6596_();
	}

	/** How many times the inventory was marked changed. */
	public int m_36072_() {
		return timesChanged;
	}

	/** The first empty main slot, or -1. */
	public int m_36062_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	/**
	 * Puts a stack into the main slots: first onto stacks of the same item and tag, then into empty slots. The stack given
	 * shrinks by what was taken; true when some of it was taken.
	 */
	public boolean m_36054_(ItemStack stack) {
		// Unlike Minecraft, this never tops up the selected slot or the offhand first, and a
		// creative player's stack is not used up.
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack held = f_35974_.get(i);
			if (!held.m_41619_() && ItemStack.m_150942_(held, stack)) {
				int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
				if (moved > 0) {
					held.m_41769_(moved);
					stack.m_41774_(moved);
				}
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				int moved = Math.min(stack.m_41613_(), stack.m_41741_());
				ItemStack placed = stack.m_41777_();
				placed.m_41764_(moved);
				f_35974_.set(i, placed);
				stack.m_41774_(moved);
			}
		}
		if (stack.m_41613_() < before) {
			m_6596_();
			return true;
		}
		return false;
	}

	/** Takes every slot's stack and the selected slot from another inventory (a respawned player's, with keepInventory on). */
	public void m_36006_(Inventory other) {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, other.m_8020_(i));
		f_35977_ = other.f_35977_;
	}

	/** Whether any slot holds the same item (and tag) as the stack. */
	public boolean m_36063_(ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments)
			for (ItemStack held : list)
				if (!held.m_41619_() && ItemStack.m_150942_(held, stack))
					return true;
		return false;
	}

	/**
	 * Removes up to maxCount items that match, from every slot and from the given crafting slots; with maxCount 0 only counts
	 * them, with a negative maxCount removes them all. Returns how many were removed (or counted).
	 */
	public int m_36022_(Predicate<ItemStack> matches, int maxCount, Container craftSlots) {
		int found = 0;
		boolean countOnly = maxCount == 0;
		// Minecraft also clears or counts the stack carried on the open menu's cursor; this stub
		// does not.
		for (int slot = 0; slot < m_6643_(); slot++)
			found += take(this, slot, matches, maxCount < 0 ? -1 : maxCount - found, countOnly);
		if (craftSlots != null)
			for (int slot = 0; slot < craftSlots.m_6643_(); slot++)
				found += take(craftSlots, slot, matches, maxCount < 0 ? -1 : maxCount - found, countOnly);
		if (found > 0 && !countOnly)
			m_6596_();
		return found;
	}

	public int clearOrCountMatchingItems(Predicate<ItemStack> matches, int maxCount, Container craftSlots) {
		return m_36022_(matches, maxCount, craftSlots);
	}

	/** One tick of every stack in the inventory, main slots first: each item's inventoryTick with its index in its compartment (the selected hotbar slot is the selected one). */
	public void m_36068_() {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				// Minecraft flags the selected index in every compartment, armor and offhand too;
				// this stub flags main slots only.
				if (!stack.m_41619_())
					stack.m_41666_(f_35978_.m_9236_(), f_35978_, i, list == f_35974_ && f_35977_ == i);
			}
	}

	private static int take(Container container, int slot, Predicate<ItemStack> matches, int left, boolean countOnly) {
		ItemStack stack = container.m_8020_(slot);
		if (stack.m_41619_() || !matches.test(stack))
			return 0;
		if (countOnly)
			return stack.m_41613_();
		if (left == 0)
			return 0;
		int taken = left < 0 ? stack.m_41613_() : Math.min(left, stack.m_41613_());
		stack.m_41774_(taken);
		if (stack.m_41619_())
			container.m_6836_(slot, ItemStack.f_41583_);
		return taken;
	}

	/** Empties every slot. */
	public void m_6211_() {
		for (NonNullList<ItemStack> list : compartments)
			list.clear();
	}
}
