// Stand-in for Minecraft's MenuProvider, written for this mod: what the server asks for a menu to open: the title and the menu itself.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * The mod implements it both under the game's names (m_5446_, m_7208_) and under the readable ones (getDisplayName, createMenu), so
 * each pair is two defaults that call each other: an implementation overrides one of each pair, and callers may use either name.
 */
public interface MenuProvider {
	/** The title of the menu's screen. */
	default Component m_5446_() {
		// The game makes both abstract; overriding neither here recurses until the stack
		// overflows.
		return getDisplayName();
	}

	default Component getDisplayName() {
		return m_5446_();
	}

	/** The server's menu for this player, with the container id the server gave it. */
	default AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
		return createMenu(containerId, inventory, player);
	}

	default AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
		return m_7208_(containerId, inventory, player);
	}
}
