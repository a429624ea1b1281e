// Stand-in for Minecraft's AbstractContainerMenu, written for this mod: the menu a player has open (the server's and the client's each
// have their own), of a menu type and with the container id that both sides share.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	@Nullable
	private final MenuType<?> menuType;
	/** The id the server gave this menu when it opened it (0 for a player's own inventory menu). */
	public final int f_38840_;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	/** The menu's type; a player's own inventory menu has none. */
	public MenuType<?> getType() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	/** Whether the player may keep this menu open. */
	public abstract boolean m_6875_(Player player);

	public boolean stillValid(Player player) {
		return m_6875_(player);
	}

	/** A shift-click on a slot: the stack that was moved, or the empty stack. */
	public abstract ItemStack m_7648_(Player player, int index);

	public ItemStack quickMoveStack(Player player, int index) {
		return m_7648_(player, index);
	}

	/** The menu is closed for this player. The stand-in's menus hold no items that would go back to the player. */
	public void m_6877_(Player player) {
	}

	public void removed(Player player) {
		m_6877_(player);
	}
}
