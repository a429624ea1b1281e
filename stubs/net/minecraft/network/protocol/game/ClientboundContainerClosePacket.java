// Stand-in for Minecraft's ClientboundContainerClosePacket, written for this mod: the server closed the player's menu; the client closes its
// own menu and the screen showing it.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;

public class ClientboundContainerClosePacket implements Packet<ClientGamePacketListener> {
	private final int containerId;

	public ClientboundContainerClosePacket(int containerId) {
		this.containerId = containerId;
	}

	@Override
	public void applyOnClient(Minecraft client) {
		if (client.f_91074_ != null)
			client.f_91074_.clientSideCloseContainer();
	}

	@Override
	public String toString() {
		return "ClientboundContainerClosePacket[" + containerId + "]";
	}
}
