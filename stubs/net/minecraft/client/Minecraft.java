// Stand-in for Minecraft's client (Minecraft), written for this mod: its level, its own player, and chat printed as it arrives.
package net.minecraft.client;

import java.util.function.Consumer;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	private final Connection connection;
	private final Consumer<String> chat;
	private final ClientPacketListener packetListener = new ClientPacketListener(this);
	private final TextureManager textureManager = new TextureManager();

	public Minecraft(Connection connection, Consumer<String> chat) {
		this.connection = connection;
		this.chat = chat;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	public ClientPacketListener m_91403_() {
		return packetListener;
	}

	public ClientPacketListener getConnection() {
		return m_91403_();
	}

	public TextureManager m_91097_() {
		return textureManager;
	}

	/** The server's player at the other end of this client's connection. */
	public ServerPlayer serverPlayer() {
		return connection.player;
	}

	public Connection connection() {
		return connection;
	}

	/** A message reaches the player: chat, or the line above the hotbar when overlay is true. */
	public void receiveChat(Component message, boolean overlay) {
		chat.accept((overlay ? "[above hotbar] " : "[chat] ") + message.getString());
	}

	/** One client tick: Forge's client tick events around the client level's tick. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91073_ != null)
			f_91073_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
