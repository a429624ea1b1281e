// Stand-in for Minecraft's ServerPlayer, written for this mod: the server's side of the player; its messages go to the client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_;

	public ServerPlayer(ServerLevel level, String name, Connection connection) {
		super(level, name);
		this.f_8906_ = new ServerGamePacketListenerImpl(connection);
	}

	@Override
	public void m_5661_(Component message, boolean overlay) {
		Minecraft.m_91087_().receiveChat(message, overlay);
	}
}
