// Stand-in for Minecraft's ClientboundPlayerPositionPacket, written for this mod: where the server put the player; the client's player moves
// there.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;

/**
 * Always absolute; the game's packet allows relative coordinates.
 */
public class ClientboundPlayerPositionPacket implements Packet<ClientGamePacketListener> {
	private final double x, y, z;
	private final float yaw, pitch;

	public ClientboundPlayerPositionPacket(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	@Override
	public void applyOnClient(Minecraft client) {
		if (client.f_91074_ != null)
			client.f_91074_.m_7678_(x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		return String.format("ClientboundPlayerPositionPacket[%.2f %.2f %.2f, %.1f %.1f]", x, y, z, yaw, pitch);
	}
}
