/*
 * Acts as a spawn condition and spawner in one. When the queried box around the given point holds
 * no AsauchiMobEntity, it tries to place three ASAUCHI_MOB entities near that point and returns
 * true. Otherwise it returns false without spawning.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.AsauchiMobEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AsauchiSpawnConProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// With no Asauchi nearby, summon three around the position
		if (world.m_6443_(AsauchiMobEntity.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
			// Each spawn draws its own x and z offsets, so the three mobs get independent
			// positions at the unchanged y. Every spawn is guarded by its own ServerLevel check,
			// and the mob spawn type is MOB_SUMMONED.
			if (world instanceof ServerLevel _level)
				AlrorixModEntities.ASAUCHI_MOB.get().m_262496_(_level,
						BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				AlrorixModEntities.ASAUCHI_MOB.get().m_262496_(_level,
						BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			if (world instanceof ServerLevel _level)
				AlrorixModEntities.ASAUCHI_MOB.get().m_262496_(_level,
						BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3), y, z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
			// True is returned whenever the box was empty, even if world is not a ServerLevel and
			// nothing was spawned.
			return true;
		}
		return false;
	}
}
