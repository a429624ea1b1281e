/*
 * Decides whether a White Hollow may spawn and summons it, succeeding only when no
 * WhiteHollowEntity lies in a 6500-block box centered on the point (3250 each way) and the level's
 * m_46461_ check is false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.WhiteHollowEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WhiteHolloSpawnConProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_6443_(WhiteHollowEntity.class, AABB.m_165882_(new Vec3(x, y, z), 6500, 6500, 6500), e -> true).isEmpty()
				&& !(world instanceof Level _lvl && _lvl.m_46461_())) {
			// The hollow is placed at the surface height for the truncated x and z, but true is
			// returned even when world is not a ServerLevel and nothing is summoned.
			if (world instanceof ServerLevel _level)
				AlrorixModEntities.WHITE_HOLLOW.get().m_262496_(_level,
						BlockPos.m_274561_(x, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x), (int) (z)), z), MobSpawnType.MOB_SUMMONED);
			return true;
		}
		return false;
	}
}
