/*
 * Decides whether a Gillian may spawn at a point and, on the server side, summons one or two of
 * them nearby. It returns true whenever no GillianEntity lies within a 1200-wide box around the
 * point, even on the client where nothing is summoned, and false otherwise.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.GillianEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GillianSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double odds = 0;
		// only spawn when no Gillian is nearby
		if (world.m_6443_(GillianEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1200, 1200, 1200), e -> true).isEmpty()) {
			if (!world.m_5776_()) {
				// With a 0.02 threshold, about 1 call in 50 spawns two Gillians and the rest spawn
				// one.
				odds = Math.random();
				// rare chance of a second Gillian
				if (odds <= 0.02) {
					if (world instanceof ServerLevel _level) {
						// Each spawn draws its own x and z offsets from -3 to 3 and keeps y, so
						// two Gillians usually land apart.
						AlrorixModEntities.GILLIAN.get().m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)),
								MobSpawnType.MOB_SUMMONED);
					}
					if (world instanceof ServerLevel _level) {
						AlrorixModEntities.GILLIAN.get().m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)),
								MobSpawnType.MOB_SUMMONED);
					}
				} else if (world instanceof ServerLevel _level) {
					AlrorixModEntities.GILLIAN.get().m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)),
							MobSpawnType.MOB_SUMMONED);
				}
			}
			return true;
		}
		return false;
	}
}
