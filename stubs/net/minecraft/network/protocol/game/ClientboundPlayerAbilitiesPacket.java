// Stand-in for Minecraft's ClientboundPlayerAbilitiesPacket, written for this mod: the player's abilities, which the client's player takes.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<ClientGamePacketListener> {
	private final Abilities abilities = new Abilities();

	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		this.abilities.copyFrom(abilities);
	}

	public Abilities abilities() {
		return abilities;
	}

	@Override
	public void applyOnClient(Minecraft client) {
		if (client.f_91074_ != null)
			client.f_91074_.m_150110_().copyFrom(abilities);
	}

	@Override
	public String toString() {
		return "ClientboundPlayerAbilitiesPacket[" + abilities + "]";
	}
}
