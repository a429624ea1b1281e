// Stand-in for Forge's NetworkHooks, written for this mod: opening a menu for a player: the server makes and keeps its menu, and the
// client is sent what it needs to make its own (the menu type, the container id, the title and the extra data).
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) {
		openScreen(player, containerSupplier, extraData -> {
		});
	}

	/** Opens a menu whose extra data is a block position (the menus read their x, y, z from it). */
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, extraData -> extraData.m_130064_(pos));
	}

	/**
	 * Opens a menu for the player, on the server only. The menu open until now is closed; the new one gets the next container id (1 to
	 * 100, after the open menu's), the provider makes the server's menu, which becomes the player's open menu, and the client is sent
	 * the type, id, title and the bytes that extraDataWriter wrote, from which its player gets its own menu of that type.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.m_9236_().m_5776_())
			return;
		// Forge takes the id from the player's own counter, not the open menu's.
		int containerId = player.f_36096_.f_38840_ % 100 + 1;
		if (player.f_36096_ != player.f_36095_) {
			player.f_36096_.m_6877_(player);
			player.f_36096_ = player.f_36095_;
		}
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		// No size check; Forge throws when the extra data, with its length prefix, passes 32600
		// bytes.
		byte[] bytes = new byte[extraData.readableBytes()];
		extraData.readBytes(bytes);
		AbstractContainerMenu menu = containerSupplier.m_7208_(containerId, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_8906_.m_9829_(new OpenContainer(menu.getType(), containerId, containerSupplier.m_5446_(), bytes));
		// Forge also calls initMenu and posts PlayerContainerEvent.Open here; this does neither.
		player.f_36096_ = menu;
	}

	/**
	 * Forge's message that opens a menu on the client (sent on its own play channel in the game; here through the player's connection
	 * like the game's packets). On the client, the menu type's factory makes the client's menu from the container id, the client
	 * player's inventory and the extra data; it becomes the client player's open menu, and MenuScreens is asked for the screen.
	 */
	public static class OpenContainer implements Packet<ClientGamePacketListener> {
		private final MenuType<?> type;
		private final int windowId;
		private final Component name;
		private final byte[] additionalData;

		public OpenContainer(MenuType<?> type, int windowId, Component name, byte[] additionalData) {
			this.type = type;
			this.windowId = windowId;
			this.name = name;
			this.additionalData = additionalData;
		}

		public MenuType<?> getType() {
			return type;
		}

		public int getWindowId() {
			return windowId;
		}

		public Component getName() {
			return name;
		}

		/** A fresh buffer holding the extra data as the server wrote it. */
		public FriendlyByteBuf getAdditionalData() {
			FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
			data.writeBytes(additionalData);
			return data;
		}

		@Override
		public void applyOnClient(Minecraft client) {
			LocalPlayer player = client.f_91074_;
			if (player == null)
				return;
			player.f_36096_ = type.create(windowId, player.m_150109_(), getAdditionalData());
			MenuScreens.m_96201_(type, client, windowId, name);
		}

		@Override
		public String toString() {
			return "OpenContainer[" + windowId + ", " + name.getString() + "]";
		}
	}
}
