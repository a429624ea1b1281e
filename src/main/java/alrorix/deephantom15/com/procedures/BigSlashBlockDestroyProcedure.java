/*
 * Clears blocks on a radius-3 shell around a point by stepping two angles through 30 by 16
 * samples, replacing each sampled block with the default state of Blocks.f_50016_. Work only
 * happens when the map-wide config_blockBreak flag is on, m_5776_ is false for the world, and the
 * entity is outside the alrorix:boss_dungeon and alrorix:inner_world dimensions. Blocks of type
 * Blocks.f_50752_ are left in place.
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

public class BigSlashBlockDestroyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// offsetX serves as the horizontal angle and offsetY as the vertical one, both in degrees
		// and turned into radians at each use.
		double offsetX = 0;
		double radius = 0;
		double offsetY = 0;
		double radius2 = 0;
		double offsetZ = 0;
		double posX2 = 0;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double posY2 = 0;
		if (AlrorixModVariables.MapVariables.get(world).config_blockBreak) {
			radius = 3;
			offsetX = 12;
			offsetY = 90;
			// sweep two angles around the centre and clear every block hit on the sphere surface
			for (int index0 = 0; index0 < (int) (30); index0++) {
				for (int index1 = 0; index1 < (int) (16); index1++) {
					// First sample: offsetY = 90 makes its cosine 0, so posX = x, posZ = z and
					// posY = y + 1 - 3 = y - 2, the point straight below the centre.
					posX = x - radius * Math.cos(Math.toRadians(offsetY)) * Math.sin(Math.toRadians(offsetX));
					posY = y + 1 - radius * Math.sin(Math.toRadians(offsetY));
					posZ = z + radius * Math.cos(Math.toRadians(offsetY)) * Math.cos(Math.toRadians(offsetX));
					if (!world.m_5776_()) {
						if (AlrorixModVariables.MapVariables.get(world).config_blockBreak && entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))
								&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))) {
							if ((world.m_8055_(BlockPos.m_274561_(posX, posY, posZ))).m_60734_() != Blocks.f_50752_) {
								world.m_7731_(BlockPos.m_274561_(posX, posY, posZ), Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
					// offsetY is not reset after the inner loop, so it keeps climbing across all
					// 480 samples, and the trig calls wrap it every 360 degrees.
					offsetY = offsetY + 16;
				}
				offsetX = offsetX + 16;
			}
		}
	}
}
