// Stand-in for Minecraft's ServerGamePacketListenerImpl, written for this mod: the server's end of a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.Connection;

public class ServerGamePacketListenerImpl {
	public final Connection f_9742_;

	public ServerGamePacketListenerImpl(Connection connection) {
		this.f_9742_ = connection;
	}
}
