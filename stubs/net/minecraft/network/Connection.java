// Stand-in for Minecraft's Connection, written for this mod: the in-process link between the integrated server and the client.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	/** The server's player at the server's end of this connection. */
	public ServerPlayer player;

	/** The integrated client talks to the server in memory. */
	public boolean m_129537_() {
		// Always true here; Minecraft's is true only over a local channel.
		return true;
	}

	public boolean isMemoryConnection() {
		return m_129537_();
	}

	public boolean m_129536_() {
		return player != null;
	}

	public boolean isConnected() {
		return m_129536_();
	}

	/** An in-memory connection is never still being set up. */
	public boolean isConnecting() {
		return false;
	}
}
