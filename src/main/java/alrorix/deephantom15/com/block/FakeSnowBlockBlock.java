/*
 * Defines a self-rescheduling block: placement books the first tick, and each tick hands the
 * position to FakeSnowBlockOnTickUpdateProcedure and then books the next one. The tick method
 * receives a ServerLevel, so the procedure is called only with a server level.
 */
package alrorix.deephantom15.com.block;

import alrorix.deephantom15.com.procedures.FakeSnowBlockOnTickUpdateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * The snow that ice skills leave (SnowEffectOnBlockProcedure). Once placed it asks for a tick every
 * 10 ticks, and each tick runs FakeSnowBlockOnTickUpdateProcedure, which turns it back into air 20
 * ticks later.
 */
public class FakeSnowBlockBlock extends Block {
	public FakeSnowBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.HARP)
				.m_60918_(SoundType.f_56747_).m_60913_(1f, 64f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Without this first booking, nothing in this class would ever call m_213897_, and so the
		// procedure would never run for this block.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The position is split into plain ints because the procedure takes x, y and z separately.
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		FakeSnowBlockOnTickUpdateProcedure.execute(world, x, y, z);
		// Booking again after the procedure keeps the cycle at one call every 10 ticks: a block
		// placed at tick 0 runs the procedure at ticks 10, 20, 30 and so on.
		world.m_186460_(pos, this, 10);
	}
}
