// Stand-in for Minecraft's SoundSource, written for this mod: the volume slider a sound plays under.
package net.minecraft.sounds;

public enum SoundSource {
	/**
	 * Only two of the game's sources.
	 */
	NEUTRAL, PLAYERS
}
