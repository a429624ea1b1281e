/*
 * Defines a block whose settings are fixed once in the constructor, and whose override returns 15
 * whatever block state, level or position it is asked about.
 */
package alrorix.deephantom15.com.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class CrystalizeBlockBlock extends Block {
	public CrystalizeBlockBlock() {
		// One builder chain sets everything: the bass-drum instrument, a sound type, the numeric
		// pair 25 and 6, a lambda that maps every state to 3, and a closing call that takes no
		// arguments.
		super(BlockBehaviour.Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.BASEDRUM)
				.m_60918_(SoundType.f_56742_).m_60913_(25f, 6f)
				.m_60953_(s -> 3).m_60999_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
