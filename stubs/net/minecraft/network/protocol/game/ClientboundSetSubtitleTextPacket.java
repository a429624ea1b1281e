// Stand-in for Minecraft's ClientboundSetSubtitleTextPacket, written for this mod: the subtitle shown under the next title.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetSubtitleTextPacket implements Packet<ClientGamePacketListener> {
	private final Component text;

	public ClientboundSetSubtitleTextPacket(Component text) {
		this.text = text;
	}

	@Override
	public void applyOnClient(Minecraft client) {
		client.f_91065_.setSubtitle(text);
	}

	@Override
	public String toString() {
		return "ClientboundSetSubtitleTextPacket[" + text + "]";
	}
}
