// Stand-in for Minecraft's Mirror, written for this mod: how a structure is placed.
package net.minecraft.world.level.block;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
