// Stand-in for Minecraft's ClientboundSetTitleTextPacket, written for this mod: a title to show; the client's HUD shows it.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetTitleTextPacket implements Packet<ClientGamePacketListener> {
	private final Component text;

	public ClientboundSetTitleTextPacket(Component text) {
		this.text = text;
	}

	@Override
	public void applyOnClient(Minecraft client) {
		client.f_91065_.setTitle(text);
	}

	@Override
	public String toString() {
		return "ClientboundSetTitleTextPacket[" + text + "]";
	}
}
