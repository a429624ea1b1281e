// Stand-in for Minecraft's RenderShape, written for this mod: how a block is drawn (its model, its block entity's renderer, or not at all).
package net.minecraft.world.level.block;

public enum RenderShape {
	INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
