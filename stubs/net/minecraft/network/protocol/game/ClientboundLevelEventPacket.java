// Stand-in for Minecraft's ClientboundLevelEventPacket, written for this mod: a level event (a sound or particles, by number, such as 1032 for
// the portal travel sound) at a position; the client only plays or draws it, so it is kept and not applied.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;

public class ClientboundLevelEventPacket implements Packet<ClientGamePacketListener> {
	private final int type;
	private final BlockPos pos;
	private final int data;
	private final boolean globalEvent;

	public ClientboundLevelEventPacket(int type, BlockPos pos, int data, boolean globalEvent) {
		this.type = type;
		this.pos = pos;
		this.data = data;
		this.globalEvent = globalEvent;
	}

	public int m_132278_() {
		return type;
	}

	public BlockPos m_132277_() {
		return pos;
	}

	public int m_132279_() {
		return data;
	}

	public boolean m_132276_() {
		return globalEvent;
	}

	@Override
	public String toString() {
		return "ClientboundLevelEventPacket[" + type + " at " + pos + ", " + data + (globalEvent ? ", global" : "") + "]";
	}
}
