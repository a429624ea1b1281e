/*
 * Clears blocks on a radius-3 sphere around a point by sampling 30 horizontal angles times 16
 * vertical ones. Each sample is written to the entity's persistent data as desX, desY and desZ and
 * read straight back to build the block position. Those keys therefore end up holding the last
 * sample, and any other code reading them sees it. Clearing is gated per sample on
 * config_blockBreak, m_5776_ being false and the entity's dimension, and it skips Blocks.f_50752_.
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

public class BlockDestroyProBigProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double offsetY = 0;
		double radius = 0;
		double offsetX = 0;
		radius = 3;
		// offsetY is the horizontal angle, running 12 to 360 in steps of 12, a full turn. offsetX
		// is the vertical angle, running 90 to 270 in steps of 12.
		offsetY = 12;
		offsetX = 90;
		// sweep two angles around the centre and clear every block hit on the sphere surface
		for (int index0 = 0; index0 < (int) (30); index0++) {
			for (int index1 = 0; index1 < (int) (16); index1++) {
				{
					double _setval = x - radius * Math.cos(Math.toRadians(offsetX)) * Math.sin(Math.toRadians(offsetY));
					entity.getPersistentData().m_128347_("desX", _setval);
				}
				{
					// offsetX = 90 gives y + 1 - 3 = y - 2 and offsetX = 270 gives y + 1 + 3 = y +
					// 4, so the shell spans y - 2 to y + 4.
					double _setval = y + 1 - radius * Math.sin(Math.toRadians(offsetX));
					entity.getPersistentData().m_128347_("desY", _setval);
				}
				{
					double _setval = z + radius * Math.cos(Math.toRadians(offsetX)) * Math.cos(Math.toRadians(offsetY));
					entity.getPersistentData().m_128347_("desZ", _setval);
				}
				// The three keys are already written at this point, so they change on every call
				// even when this check or the config flag fails.
				if (!world.m_5776_()) {
					if (AlrorixModVariables.MapVariables.get(world).config_blockBreak && entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))
							&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))) {
						if ((world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("desX"), entity.getPersistentData().m_128459_("desY"), entity.getPersistentData().m_128459_("desZ")))).m_60734_() != Blocks.f_50752_) {
							world.m_7731_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("desX"), entity.getPersistentData().m_128459_("desY"), entity.getPersistentData().m_128459_("desZ")),
									Blocks.f_50016_.m_49966_(), 3);
						}
					}
				}
				offsetX = offsetX + 12;
			}
			// Resetting offsetX makes each outer pass sweep the same 90 to 270 vertical arc while
			// offsetY moves on to the next horizontal angle.
			offsetX = 90;
			offsetY = offsetY + 12;
		}
	}
}
