// Stand-in for Minecraft's ClientboundSetHealthPacket, written for this mod: the player's health, food level and saturation, which the
// client's player takes.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetHealthPacket implements Packet<ClientGamePacketListener> {
	private final float health;
	private final int food;
	private final float saturation;

	public ClientboundSetHealthPacket(float health, int food, float saturation) {
		this.health = health;
		this.food = food;
		this.saturation = saturation;
	}

	@Override
	public void applyOnClient(Minecraft client) {
		if (client.f_91074_ == null)
			return;
		client.f_91074_.m_21153_(health);
		client.f_91074_.m_36324_().m_38705_(food);
		client.f_91074_.m_36324_().m_38717_(saturation);
	}

	@Override
	public String toString() {
		return "ClientboundSetHealthPacket[" + health + ", " + food + ", " + saturation + "]";
	}
}
