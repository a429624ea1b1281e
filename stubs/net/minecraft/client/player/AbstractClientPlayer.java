// Stand-in for Minecraft's AbstractClientPlayer, written for this mod: a player as the client sees it, with the game mode the server told
// the client.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public abstract class AbstractClientPlayer extends Player {
	private GameType clientGameMode = GameType.SURVIVAL;

	public AbstractClientPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** The player's game mode as the client knows it (the player list's entry for this player). */
	public GameType clientGameMode() {
		return clientGameMode;
	}

	/** The server told the client this player's game mode. */
	public void setClientGameMode(GameType gameMode) {
		clientGameMode = gameMode;
	}

	/** The skin's model: "default" (wide arms) or "slim"; the stand-in's players have the default skin. */
	public String m_108564_() {
		return "default";
	}

	@Override
	public boolean m_7500_() {
		return clientGameMode == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return clientGameMode == GameType.SPECTATOR;
	}
}
