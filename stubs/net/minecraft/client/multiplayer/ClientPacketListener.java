// Stand-in for Minecraft's ClientPacketListener, written for this mod: the client's end of the connection, with the player list it was sent.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.Entity;

public class ClientPacketListener {
	private final Minecraft client;

	public ClientPacketListener(Minecraft client) {
		this.client = client;
	}

	/** The listed player with that id among the players of the client's level, or null. */
	public PlayerInfo m_104949_(UUID id) {
		if (client.f_91073_ == null)
			return null;
		// Sees only the level's players, not the game's tab list.
		for (Entity entity : client.f_91073_.entities())
			if (entity instanceof AbstractClientPlayer player && player.m_36316_().getId().equals(id))
				return new PlayerInfo(player);
		return null;
	}

	public PlayerInfo getPlayerInfo(UUID id) {
		return m_104949_(id);
	}
}
