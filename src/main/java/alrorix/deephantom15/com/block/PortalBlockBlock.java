/*
 * Defines a block with no fields, so all of its behaviour comes from the constructor settings and
 * two overrides. One override returns 15 for any arguments. The other runs the inherited entity
 * hook and then passes that entity to PortalBlockEntityWalksOnTheBlockProcedure.
 */
package alrorix.deephantom15.com.block;

import alrorix.deephantom15.com.procedures.PortalBlockEntityWalksOnTheBlockProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class PortalBlockBlock extends Block {
	public PortalBlockBlock() {
		// The instrument matches the other blocks, but the sound type differs and the numeric pair
		// is -1 and 3600000.
		super(BlockBehaviour.Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.BASEDRUM)
				.m_60918_(SoundType.f_56739_).m_60913_(-1f, 3600000f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate,
			Entity entity) {
		// The inherited handling runs before the procedure. Only the entity is passed on, so the
		// procedure gets no level, position or state and cannot tell which block triggered it.
		super.m_141947_(world, pos, blockstate, entity);
		PortalBlockEntityWalksOnTheBlockProcedure.execute(entity);
	}
}
