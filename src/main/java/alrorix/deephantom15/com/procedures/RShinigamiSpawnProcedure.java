/*
 * Spawns one or two ROUGE_SHINIGAMI entities near a point, but only when no RougeShinigamiEntity
 * is found in a 550-sized box centred there. The boolean result tells the caller whether that box
 * was empty.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.RougeShinigamiEntity;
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

public class RShinigamiSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The predicate e -> true accepts every match, so a single existing RougeShinigamiEntity
		// in the box makes the method return false without spawning.
		if (world.m_6443_(RougeShinigamiEntity.class, AABB.m_165882_(new Vec3(x, y, z), 550, 550, 550), e -> true).isEmpty()) {
			{
				if (!world.m_5776_()) {
					// About one call in eight takes this branch and spawns two entities; the rest
					// spawn one.
					if (Math.random() <= 0.125) {
						if (world instanceof ServerLevel _level)
							((EntityType) AlrorixModEntities.ROUGE_SHINIGAMI.get()).m_262496_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
						if (world instanceof ServerLevel _level)
							((EntityType) AlrorixModEntities.ROUGE_SHINIGAMI.get()).m_262496_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
					} else {
						if (world instanceof ServerLevel _level)
							((EntityType) AlrorixModEntities.ROUGE_SHINIGAMI.get()).m_262496_(_level,
									BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
					}
				}
			}
			// true is returned whenever the box was empty, even if the m_5776_ check or the
			// ServerLevel test let nothing spawn.
			return true;
		}
		return false;
	}
}
