// Stand-in for Minecraft's Blocks, written for this mod: the game's own blocks that the mod names, by id.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	private static final Map<ResourceLocation, Block> BY_ID = new LinkedHashMap<>();
	public static final Block f_50016_ = register("air");
	public static final Block AIR = f_50016_;
	public static final Block f_50752_ = register("bedrock");
	public static final Block f_50083_ = register("fire");

	private static Block register(String id) {
		// All three get default properties; the game's bedrock is unbreakable, unlike here.
		Block block = new Block(BlockBehaviour.Properties.m_284310_());
		BY_ID.put(new ResourceLocation(id), block);
		return block;
	}

	/** The game's block with this id, or null. */
	public static Block byId(ResourceLocation id) {
		return BY_ID.get(id);
	}

	/** The id of one of the game's blocks, or null. */
	public static ResourceLocation idOf(Block block) {
		for (Map.Entry<ResourceLocation, Block> entry : BY_ID.entrySet())
			if (entry.getValue() == block)
				return entry.getKey();
		return null;
	}
}
