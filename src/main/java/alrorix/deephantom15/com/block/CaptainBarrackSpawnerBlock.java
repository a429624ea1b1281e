/*
 * Defines a block whose right-click passes the clicked position and the clicking player to
 * UseBossKeyProcedure. The block keeps no state of its own, so whatever the key does happens
 * inside that procedure.
 */
package alrorix.deephantom15.com.block;

import alrorix.deephantom15.com.procedures.UseBossKeyProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Captain barrack spawner: the boss spawner of the barracks. A right-click on it tries the squad 11 key (UseBossKeyProcedure).
 */
public class CaptainBarrackSpawnerBlock extends Block {
	public CaptainBarrackSpawnerBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.BASEDRUM)
				.m_60918_(SoundType.f_56742_).m_60913_(1f, 64f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass call's result is discarded: only its side effects remain, and the answer
		// returned is decided below.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		UseBossKeyProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// SUCCESS is returned whatever the procedure did, so the click counts as handled even when
		// the key check inside it fails.
		return InteractionResult.SUCCESS;
	}
}
