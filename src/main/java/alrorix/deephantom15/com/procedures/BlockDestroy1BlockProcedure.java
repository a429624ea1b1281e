/*
 * Replaces the single block at the given coordinates with the default state of Blocks.f_50016_. It
 * uses the same gates as the larger destroy procedures: config_blockBreak must be on, m_5776_ must
 * be false, the entity must be outside both named alrorix dimensions, and the block must not be
 * Blocks.f_50752_.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class BlockDestroy1BlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The entity is only used to read its dimension, so a null entity ends the call before any
		// block is touched.
		if (entity == null)
			return;
		double idx = 0;
		double offsetX = 0;
		double offsetY = 0;
		if (!world.m_5776_()) {
			if (AlrorixModVariables.MapVariables.get(world).config_blockBreak && entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))
					&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))) {
				// m_274561_ turns the double coordinates into the block position that contains
				// them, so fractional inputs still pick exactly one block.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != Blocks.f_50752_) {
					world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}
	}
}
