// Stand-in for Minecraft's PushReaction, written for this mod: what a piston does to a block (the stand-in has no pistons; the value is kept).
package net.minecraft.world.level.material;

public enum PushReaction {
	NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
