/*
 * Spawns one VisoredShinjiEntity near a point if none already exists around it, and returns
 * whether the spawn branch was taken.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.VisoredShinjiEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShinjiSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// only spawn when no other instance is nearby
		if (world.getEntitiesOfClass(VisoredShinjiEntity.class, AABB.ofSize(new Vec3(x, y, z), 2500, 2500, 2500), e -> true).isEmpty()) {
			// AABB.ofSize centres the 2500-wide box on the point, so any instance within 1250
			// blocks on every axis blocks the spawn. Each new spawn is offset by a random -3 to 3
			// on x and z.
			if (world instanceof ServerLevel _level)
				((EntityType<?>) AlrorixModEntities.VISORED_SHINJI.get()).spawn(_level, BlockPos.containing(x + Mth.nextInt(RandomSource.create(), -3, 3), y, z + Mth.nextInt(RandomSource.create(), -3, 3)),
						MobSpawnType.MOB_SUMMONED);
			// Returns true whenever no instance was found, even if world is not a ServerLevel and
			// nothing was spawned.
			return true;
		}
		return false;
	}
}
