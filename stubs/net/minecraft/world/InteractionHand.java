// Stand-in for Minecraft's InteractionHand, written for this mod: the hand a player uses an item with.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
