/*
 * Returns true when no FishboneEntity lies in a box built from the point with 150 on each axis,
 * and false otherwise. When it returns true it also spawns a HOLLOW there, shifted by a random -3
 * to 3 in X and in Z.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.FishboneEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FishboneSpawnConProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if ((world
				.m_6443_(FishboneEntity.class, AABB.m_165882_(new Vec3(x, y, z), 150, 150, 150), e -> true)).isEmpty()) {
			// The spawn needs a ServerLevel, but true is returned even when the level is not one
			// and nothing spawns.
			if (world instanceof ServerLevel _level)
				AlrorixModEntities.HOLLOW.get().m_262496_(_level,
						BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			return true;
		}
		return false;
	}
}
