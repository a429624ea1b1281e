// Stand-in for Minecraft's Heightmap, written for this mod: the kinds of surface a level's height lookup answers for.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
