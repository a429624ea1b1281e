// Stand-in for Minecraft's BlockEntityType, written for this mod: a kind of block entity, with the blocks that may hold it and the factory
// that makes one for a block at a position.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import javax.annotation.Nullable;

import com.mojang.datafixers.types.Type;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
	private final BlockEntityType.BlockEntitySupplier<? extends T> factory;
	private final Set<Block> validBlocks;

	public BlockEntityType(BlockEntityType.BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, @Nullable Type<?> dataType) {
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	/** A new block entity of this type for the block at pos; null if that block may not hold one. */
	@Nullable
	public T m_155264_(BlockPos pos, BlockState state) {
		return m_155262_(state) ? factory.m_155267_(pos, state) : null;
	}

	/** Whether the block of this state may hold a block entity of this type. */
	public boolean m_155262_(BlockState state) {
		return validBlocks.contains(state.m_60734_());
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(this);
		return "BlockEntityType{" + id + "}";
	}

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T m_155267_(BlockPos pos, BlockState state);
	}

	public static final class Builder<T extends BlockEntity> {
		private final BlockEntityType.BlockEntitySupplier<? extends T> factory;
		private final Set<Block> validBlocks;

		private Builder(BlockEntityType.BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
			this.factory = factory;
			this.validBlocks = validBlocks;
		}

		public static <T extends BlockEntity> BlockEntityType.Builder<T> m_155273_(BlockEntityType.BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
			// Set.of throws on a block given twice; the game's builder copies into an
			// ImmutableSet, which drops duplicates.
			return new BlockEntityType.Builder<>(factory, Set.of(validBlocks));
		}

		public BlockEntityType<T> m_58966_(@Nullable Type<?> dataType) {
			return new BlockEntityType<>(factory, validBlocks, dataType);
		}
	}
}
