// Stand-in for Minecraft's BlockEntity, written for this mod: the data that a block keeps at its position (made by the level when an
// EntityBlock is set there, dropped when the block is replaced), with Forge's persistent data.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	@Nullable
	private Level level;
	private final BlockPos worldPosition;
	private final BlockState blockState;
	private boolean remove;
	private final CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = state;
	}

	public BlockEntityType<?> m_58903_() {
		return type;
	}

	@Nullable
	public Level m_58904_() {
		return level;
	}

	public void m_142339_(Level level) {
		this.level = level;
	}

	public BlockPos m_58899_() {
		return worldPosition;
	}

	public BlockState m_58900_() {
		return blockState;
	}

	/** The block entity's block was replaced: it is out of its level. */
	public void m_7651_() {
		remove = true;
	}

	public boolean m_58901_() {
		return remove;
	}

	/** Forge's data that mods keep on a block entity. */
	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
