// Stand-in for Minecraft's ServerPlayerGameMode, written for this mod: the game mode of one server player (and the one before it).
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;
	private GameType gameModeForPlayer = GameType.SURVIVAL;
	@Nullable
	private GameType previousGameModeForPlayer;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
	}

	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	public GameType getGameModeForPlayer() {
		return m_9290_();
	}

	@Nullable
	public GameType m_9293_() {
		return previousGameModeForPlayer;
	}

	/** Switches the player to this mode and sets the abilities it gives; false if the player is in that mode already. */
	public boolean m_143473_(GameType gameType) {
		if (gameType == gameModeForPlayer)
			return false;
		previousGameModeForPlayer = gameModeForPlayer;
		gameModeForPlayer = gameType;
		gameType.m_46398_(f_9245_.m_150110_());
		// Unlike the game, no player-list update goes to other players.
		f_9245_.m_6885_();
		return true;
	}

	public boolean m_9295_() {
		return gameModeForPlayer == GameType.CREATIVE;
	}
}
