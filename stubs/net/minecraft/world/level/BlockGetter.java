// Stand-in for Minecraft's BlockGetter, written for this mod: what holds blocks and can be asked for the block and block entity at a position.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
	/** The block at a position; air where none was set. */
	BlockState m_8055_(BlockPos pos);

	/** The block entity at a position: the one that the block there made when it was set; null if none. */
	@Nullable
	BlockEntity m_7702_(BlockPos pos);

	@Nullable
	default BlockEntity getBlockEntity(BlockPos pos) {
		return m_7702_(pos);
	}
}
