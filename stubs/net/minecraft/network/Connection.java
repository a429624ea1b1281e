// Stand-in for Minecraft's Connection, written for this mod: the in-process link between the integrated server and the client.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	/** The server's player at the server's end of this connection. */
	public ServerPlayer player;
}
