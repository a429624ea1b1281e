// Stand-in for Minecraft's EntityBlock, written for this mod: a block that has a block entity; the level makes it when the block is set.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface EntityBlock {
	/** The block entity for the block set at pos. */
	@Nullable
	BlockEntity m_142194_(BlockPos pos, BlockState state);
}
