/*
 * Spawns a HollowWindEntity near a point only when none exists in a box of side 1500 centred on
 * it, and reports whether that box was empty.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.HollowWindEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HWindSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_6443_(HollowWindEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1500, 1500, 1500), e -> true).isEmpty()) {
			{
				if (world instanceof ServerLevel _level) {
					// The spawn lands within 3 blocks in x and z, both ends inclusive, at the same
					// y. It happens only on a server level, yet the method still returns true when
					// the level is not one.
					AlrorixModEntities.HOLLOW_WIND.get().m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
				}
			}
			return true;
		} else {
			return false;
		}
	}
}
