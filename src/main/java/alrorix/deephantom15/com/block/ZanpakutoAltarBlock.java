package alrorix.deephantom15.com.block;

import alrorix.deephantom15.com.block.entity.ZanpakutoAltarTileEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * The zanpakuto altar: a block drawn by GeckoLib through its block entity (ZanpakutoAltarTileEntity,
 * drawn by ZanpakutoAltarTileRenderer), so it lets light through and has no model of its own.
 */
public class ZanpakutoAltarBlock extends BaseEntityBlock {
	public ZanpakutoAltarBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.BASEDRUM)
				.m_60918_(SoundType.f_56742_).m_60913_(1f, 64f).m_60955_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// With this shape the world draws no model for the block; only the block entity's GeckoLib
		// renderer draws it.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Every placed altar gets its own block entity, so the block entity type must be
		// registered before any altar is placed.
		return new ZanpakutoAltarTileEntity(pos, state);
	}
}
