// Stand-in for Minecraft's Packet, written for this mod: a message between the server and its client. The stand-in hands it over in the same
// process: the server keeps each packet it sends, and one sent to the game's client is applied to that client at once.
package net.minecraft.network.protocol;

import net.minecraft.client.Minecraft;

public interface Packet<T> {
	/** What the packet does when it reaches the client; nothing for packets that only play sounds or draw. */
	default void applyOnClient(Minecraft client) {
	}
}
