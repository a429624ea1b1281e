/*
 * Places fake snow blocks at up to 480 points around (x, y + 1, z), but only while the saved
 * config_blockBreak map variable is set. A point is also skipped when the entity's level is
 * alrorix:inner_world or alrorix:boss_dungeon, or when the block there is Blocks.f_50752_.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModBlocks;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SnowEffectOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		double r = 0;
		double pitch = 0;
		double r2 = 0;
		double dis_x = 0;
		double dis_x2 = 0;
		double dis_y = 0;
		double dis_z = 0;
		double dis_z2 = 0;
		double dis_y2 = 0;
		if (AlrorixModVariables.MapVariables.get(world).config_blockBreak) {
			r = (1.5);
			yaw = (12);
			pitch = (90);
			// places fake snow on a sphere around the point
			for (int index0 = 0; index0 < 30; index0++) {
				for (int index1 = 0; index1 < 16; index1++) {
					// Offset of radius r from the center: on the first step pitch is 90, so cos is
					// 0 and sin is 1, which gives (x, y - 0.5, z).
					dis_x = (x - (r * Math.cos(Math.toRadians(pitch)) * Math.sin(Math.toRadians(yaw))));
					dis_y = (y + 1 - (r * Math.sin(Math.toRadians(pitch))));
					dis_z = (z + (r * Math.cos(Math.toRadians(pitch)) * Math.cos(Math.toRadians(yaw))));
					if (!world.m_5776_() && entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))
							&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))
							&& world.m_8055_(BlockPos.m_274561_(dis_x, dis_y, dis_z)).m_60734_() != Blocks.f_50752_) {
						world.m_7731_(BlockPos.m_274561_(dis_x, dis_y, dis_z), AlrorixModBlocks.FAKE_SNOW_BLOCK.get().m_49966_(), 3);
					}
					// pitch carries over between yaw rings instead of restarting, so after the
					// first ring of 16 steps (+256) the second ring starts at 346.
					pitch = pitch + (16);
				}
				// yaw rises by 16 per ring from 12, reaching 476 on the 30th ring.
				yaw = (yaw + (16));
			}
		}
	}
}
