// Stand-in for Minecraft's Direction, written for this mod: the six faces of a block, and the way an entity faces.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;
}
