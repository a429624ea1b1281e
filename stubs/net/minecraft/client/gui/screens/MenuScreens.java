// Stand-in for Minecraft's MenuScreens, written for this mod: which screen the client makes for each menu type, and the opening of that screen
// on the client when the server opens a menu of that type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	/** Binds a menu type to the screen made for its menus; a type gets one binding only. */
	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		// Checked before storing, so the first binding stays; Minecraft stores the new one and
		// then throws.
		if (SCREENS.containsKey(type))
			throw new IllegalStateException("Duplicate attempt to register a screen for menu type " + type);
		SCREENS.put(type, factory);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	private static <T extends AbstractContainerMenu> ScreenConstructor<T, ?> getConstructor(@Nullable MenuType<T> type) {
		return type == null ? null : (ScreenConstructor<T, ?>) SCREENS.get(type);
	}

	/**
	 * The server opened a menu of this type with this container id and title; the client's player already holds its own menu of that type
	 * (as its open menu, f_36096_), made from the data the server sent. The screen bound to the type is made for that menu and opened. With
	 * no screen bound to the type, nothing opens.
	 */
	public static <T extends AbstractContainerMenu> void m_96201_(@Nullable MenuType<T> type, Minecraft client, int containerId, Component title) {
		ScreenConstructor<T, ?> constructor = getConstructor(type);
		if (constructor == null || client.f_91074_ == null)
			return;
		constructor.m_96209_(title, type, client, containerId);
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		/** Makes the screen for the client player's menu of this type (or a new menu of the type when the player holds none) and opens it. */
		@SuppressWarnings("unchecked")
		default void m_96209_(Component title, MenuType<T> type, Minecraft client, int containerId) {
			LocalPlayer player = client.f_91074_;
			AbstractContainerMenu open = player.f_36096_;
			// Minecraft always makes a new menu from the type; reusing the open menu is this
			// stub's own.
			T menu = open != player.f_36095_ && open.f_38840_ == containerId && open.getType() == type ? (T) open : type.create(containerId, player.m_150109_());
			U screen = m_96214_(menu, player.m_150109_(), title);
			player.f_36096_ = screen.m_6262_();
			client.m_91152_(screen);
		}

		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
