/*
 * Spawns one ShinigamiIkkaku near a point unless one already exists in a 1500-unit box around it,
 * and returns true when none was found. The spawn is shifted by a random whole offset from -3 to 3
 * on x and z, so x = 100 lands on 97 to 103. On a level that is not a ServerLevel, it still
 * returns true but spawns nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ShinigamiIkkakuEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IkkakuSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_6443_(ShinigamiIkkakuEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1500, 1500, 1500), e -> true).isEmpty()) {
			if (world instanceof ServerLevel _level)
				AlrorixModEntities.SHINIGAMI_IKKAKU.get().m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			return true;
		}
		return false;
	}
}
