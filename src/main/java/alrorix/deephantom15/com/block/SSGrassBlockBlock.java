/*
 * Declares a block with a harp instrument and its own sound, otherwise built like the other plain
 * blocks here, with no tick or interaction code.
 */
package alrorix.deephantom15.com.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Soul Society grass: a plain block with no hook.
 */
public class SSGrassBlockBlock extends Block {
	public SSGrassBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.HARP)
				.m_60918_(SoundType.f_56740_).m_60913_(1f, 64f));
	}

	/**
	 * Returns 15 for any state and position; none of the three arguments is read.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
