/*
 * Spawns one PlusEntity near a point unless one is already nearby, and returns whether the area
 * was free.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.PlusEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PlusSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The box is 120 wide and centred on the point, so any PlusEntity within 60 blocks on each
		// axis prevents the spawn.
		if (world.m_6443_(PlusEntity.class, AABB.m_165882_(new Vec3(x, y, z), 120, 120, 120), e -> true).isEmpty()) {
			if (world instanceof ServerLevel _level) {
				// X and Z are jittered by -3 to 3 inclusive, but the height comes from the
				// unjittered column truncated by (int), so x = -4.5 reads column -4.
				AlrorixModEntities.PLUS.get().m_262496_(_level,
						BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3),
								world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z),
								z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)),
						MobSpawnType.MOB_SUMMONED);
			}
			// True is returned even when the world is not a ServerLevel and nothing spawned.
			return true;
		}
		return false;
	}
}
