/*
 * Through queueServerWork with a delay value of 20, sets the block at the given position to the
 * default state of Blocks.f_50016_ with flag 3.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class FakeSnowBlockOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		AlrorixMod.queueServerWork(20, () -> {
			// The block is written only when m_5776_ reports false for the captured level.
			if (!world.m_5776_()) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			}
		});
	}
}
