// Stand-in for Minecraft's ClientboundGameEventPacket, written for this mod: a game event for the client, with a number: the credits after
// the End (0: go straight on, as the mod uses it to switch levels) or a changed game mode.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.GameType;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
	public static final Type f_132157_ = new Type(4, "win_game");
	public static final Type CHANGE_GAME_MODE = new Type(3, "change_game_mode");
	private final Type event;
	private final float param;

	public ClientboundGameEventPacket(Type event, float param) {
		this.event = event;
		this.param = param;
	}

	public Type m_132178_() {
		return event;
	}

	public float m_132181_() {
		return param;
	}

	@Override
	public void applyOnClient(Minecraft client) {
		// win_game does nothing here, unlike the game's client.
		if (event == CHANGE_GAME_MODE && client.f_91074_ != null)
			client.f_91074_.setClientGameMode(GameType.m_46393_((int) param));
	}

	@Override
	public String toString() {
		return "ClientboundGameEventPacket[" + event + ", " + param + "]";
	}

	public static class Type {
		private final int id;
		private final String name;

		public Type(int id, String name) {
			this.id = id;
			this.name = name;
		}

		public int id() {
			return id;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
