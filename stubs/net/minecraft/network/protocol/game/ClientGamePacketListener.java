// Stand-in for Minecraft's ClientGamePacketListener, written for this mod: the client's end of the game connection, the type of the packets
// sent to the client.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
