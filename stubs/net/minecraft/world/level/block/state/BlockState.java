// Stand-in for Minecraft's BlockState, written for this mod: a block as it stands at a position (the stand-in's blocks have one state each).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	/** Whether this is air, the state of every position that holds no block. */
	public boolean m_60795_() {
		return block == Blocks.f_50016_;
	}

	/** Whether the block hides what is behind it: a full solid block, not glass, a plant or air. */
	public boolean m_60815_() {
		return !m_60795_() && block.properties().canOcclude();
	}

	@Override
	public String toString() {
		return "BlockState{" + Block.idOf(block) + "}";
	}
}
