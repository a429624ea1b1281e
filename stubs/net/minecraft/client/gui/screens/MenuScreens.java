// Stand-in for Minecraft's MenuScreens, written for this mod: opens on the client the screen bound to a menu type when the server opens a
// menu of that type. No screen is bound to any menu type yet, so opening one shows no screen.
package net.minecraft.client.gui.screens;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	/**
	 * The server opened a menu of this type with this container id and title; the client's player already holds its own menu of that
	 * type (as its open menu, f_36096_), made from the data the server sent. This is where the screen bound to the type is made for that
	 * menu and opened. With no screen bound to the type, nothing opens and nothing is recorded.
	 */
	public static <T extends AbstractContainerMenu> void m_96201_(@Nullable MenuType<T> type, Minecraft client, int containerId, Component title) {
	}
}
