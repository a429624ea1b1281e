// Stand-in for Minecraft's ServerGamePacketListenerImpl, written for this mod: the server's end of a player's connection. Each packet sent
// is kept (in order) and, when the game's client sits at the other end of this connection, applied to that client at once.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final Connection f_9742_;
	public final ServerPlayer f_9743_;
	private final List<Packet<?>> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
		this.f_9742_ = connection;
		this.f_9743_ = player;
	}

	public void m_9829_(Packet<?> packet) {
		sent.add(packet);
		Minecraft client = Minecraft.m_91087_();
		if (client != null && client.connection() == f_9742_)
			packet.applyOnClient(client);
	}

	/** The packets sent so far, oldest first. */
	public List<Packet<?>> sent() {
		return sent;
	}

	/** Moves the player to a point with a rotation, and tells the client where it is now. */
	public void teleport(double x, double y, double z, float yaw, float pitch) {
		m_9774_(x, y, z, yaw, pitch);
	}

	public void m_9774_(double x, double y, double z, float yaw, float pitch) {
		// The game also ignores the client's own moves until the client confirms this teleport.
		f_9743_.m_7678_(x, y, z, yaw, pitch);
		m_9829_(new ClientboundPlayerPositionPacket(x, y, z, yaw, pitch));
	}
}
