// Stand-in for Minecraft's ServerConnectionListener, written for this mod: the server's connections; in a single-player game, the one in-memory connection.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Connection;

public class ServerConnectionListener {
	private final List<Connection> connections = new ArrayList<>();

	public List<Connection> m_184193_() {
		return connections;
	}

	public List<Connection> getConnections() {
		return m_184193_();
	}
}
