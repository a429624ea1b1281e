// Stand-in for Forge's NetworkDirection, written for this mod.
package net.minecraftforge.network;

public enum NetworkDirection {
	/**
	 * No LOGIN directions, unlike Forge's.
	 */
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
