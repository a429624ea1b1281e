/*
 * Spawns an IsshinKurosakiEntity near (x, y, z) and returns true. If one already exists inside the
 * box built by m_165882_ around that point, with 2500 on each axis, it spawns nothing and returns
 * false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.IsshinKurosakiEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IsshinSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Spawn only if no other Isshin exists in the large surrounding area
		if (world.m_6443_(IsshinKurosakiEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2500, 2500, 2500), e -> true).isEmpty()) {
			// The x and z offsets come from m_216271_ with bounds -3 and 3, and y is unchanged.
			// When the level is not a ServerLevel nothing spawns, yet true is still returned.
			if (world instanceof ServerLevel _level)
				AlrorixModEntities.ISSHIN_KUROSAKI.get().m_262496_(_level,
						BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			return true;
		}
		return false;
	}
}
