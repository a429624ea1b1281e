/*
 * Decides whether a Shinigami officer should be summoned near a point. It searches a box 2500
 * blocks across on each axis, centred on (x, y, z), for any existing officer. If there is none, it
 * summons one nearby and returns true; otherwise it returns false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ShinigamiOfficerEntity;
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

public class OfficerSpawnConProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The filter accepts every officer, so any officer inside the box blocks the spawn.
		if ((world.m_6443_(ShinigamiOfficerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2500, 2500, 2500), e -> true)).isEmpty()) {
			// Summoning needs a server level, so on the client it still returns true but spawns
			// nothing. The x and z offsets are each drawn from -3 to 3 inclusive.
			if (world instanceof ServerLevel _level) {
				((EntityType) AlrorixModEntities.SHINIGAMI_OFFICER.get()).m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			}
			return true;
		}
		return false;
	}
}
