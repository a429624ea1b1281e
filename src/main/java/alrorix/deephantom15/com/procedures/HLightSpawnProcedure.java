/*
 * Spawns one HOLLOW_LIGHT entity near (x, y, z) if no HollowLightEntity is inside the 1500-wide
 * box around it. It returns true whenever the box was empty, even when the world is not a
 * ServerLevel and nothing spawned.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.HollowLightEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HLightSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The box holds sizes rather than radii, so it extends 750 blocks each way.
		if (world.m_6443_(HollowLightEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1500, 1500, 1500), e -> true).isEmpty()) {
			// The spawn point moves -3 to 3 blocks inclusive on x and z using a new random source;
			// y is not changed.
			if (world instanceof ServerLevel _level)
				AlrorixModEntities.HOLLOW_LIGHT.get().m_262496_(_level,
						BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			return true;
		}
		return false;
	}
}
