// Stand-in for Minecraft's Rotation, written for this mod: how a structure is placed.
package net.minecraft.world.level.block;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
