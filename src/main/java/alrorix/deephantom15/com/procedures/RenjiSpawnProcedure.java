/*
 * Spawns one ShinigamiRenjiEntity near a point only when none exists in a 2000-wide box centred
 * there, and reports whether the box was empty.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ShinigamiRenjiEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RenjiSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_6443_(ShinigamiRenjiEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2000, 2000, 2000), e -> true).isEmpty()) {
			if (world instanceof ServerLevel _level) {
				// x and z each get an independent random offset from -3 to 3, while y is kept as
				// given.
				AlrorixModEntities.SHINIGAMI_RENJI.get().m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			}
			// True is returned whenever the box was empty, even on a non-server level, where
			// nothing spawns.
			return true;
		}
		return false;
	}
}
