/*
 * When the world's block-breaking setting is on, clears blocks around a point. It samples 480
 * positions on a sphere of radius 1.5 centred one block above the point and replaces each
 * non-bedrock block with air. Nothing is broken on the client side, or while the entity is in the
 * alrorix inner_world or boss_dungeon dimensions.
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

public class SlashinBlockDestroyProcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double ii = 0;
		double angleL = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		if ((AlrorixModVariables.MapVariables.get(world).config_blockBreak) == true) {
			ii = 1.5;
			i = 12;
			angleL = 90;
			// Sweeps points on a sphere around the position and clears every block that is not bedrock
			for (int index0 = 0; index0 < (int) (30); index0++) {
				for (int index1 = 0; index1 < (int) (16); index1++) {
					// angleL grows by 16 across every inner loop and is never reset. The first
					// sample uses angleL 90 and i 12, where cos is 0, so it lands straight below
					// at x, y minus 0.5, z.
					X = (x - ii * Math.cos(Math.toRadians(angleL)) * Math.sin(Math.toRadians(i)));
					Y = (y + 1 - ii * Math.sin(Math.toRadians(angleL)));
					Z = (z + ii * Math.cos(Math.toRadians(angleL)) * Math.cos(Math.toRadians(i)));
					if (!world.m_5776_() && !(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world")))
							&& !(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon")))) {
						if ((world.m_8055_(BlockPos.m_274561_(X, Y, Z))).m_60734_() != Blocks.f_50752_) {
							// Flag 3 updates neighbouring blocks and sends the change to clients.
							world.m_7731_(BlockPos.m_274561_(X, Y, Z), Blocks.f_50016_.m_49966_(), 3);
						}
					}
					angleL = (angleL + 16);
				}
				i = (i + 16);
			}
		}
	}
}
