// Stand-in for Minecraft's ClientboundSetTitlesAnimationPacket, written for this mod: how many ticks titles fade in, stay and fade out.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetTitlesAnimationPacket implements Packet<ClientGamePacketListener> {
	private final int fadeIn;
	private final int stay;
	private final int fadeOut;

	public ClientboundSetTitlesAnimationPacket(int fadeIn, int stay, int fadeOut) {
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}

	@Override
	public void applyOnClient(Minecraft client) {
		client.f_91065_.setTimes(fadeIn, stay, fadeOut);
	}

	@Override
	public String toString() {
		return "ClientboundSetTitlesAnimationPacket[" + fadeIn + ", " + stay + ", " + fadeOut + "]";
	}
}
