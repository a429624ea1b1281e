// Stand-in for Minecraft's PlayerInfo, written for this mod: what the client knows of one player in the tab list.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final AbstractClientPlayer player;

	PlayerInfo(AbstractClientPlayer player) {
		this.player = player;
	}

	/** The game mode the server last sent for this player. */
	public GameType m_105325_() {
		return player.clientGameMode();
	}

	public GameType getGameMode() {
		return m_105325_();
	}
}
