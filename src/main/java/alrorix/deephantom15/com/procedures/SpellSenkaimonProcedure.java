package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Senkaimon: the caster opens the gate 3 blocks in front of it, facing back at it. The gate
 * stands there and is gone 500 ticks after its first tick (SenkaimonOnEntityTickUpdateProcedure).
 */
public class SpellSenkaimonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posZ = 0;
		// 3 blocks forward along the yaw; at yaw 0 the gate is at z + 3.
		posX = x - 3 * Math.sin(Math.toRadians(entity.m_146908_()));
		posZ = z + 3 * Math.cos(Math.toRadians(entity.m_146908_()));
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = AlrorixModEntities.SENKAIMON.get().m_262496_(_level, BlockPos.m_274561_(posX, y, posZ), MobSpawnType.MOB_SUMMONED);
			// When the spawn yields nothing, only the particles appear.
			if (entityToSpawn != null) {
				// Turned half a turn from the caster's yaw so that the gate faces it.
				entityToSpawn.m_146922_(entity.m_146908_() + 180);
				entityToSpawn.m_5618_(entity.m_146908_() + 180);
				entityToSpawn.m_5616_(entity.m_146908_() + 180);
			}
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REI.get()), posX, y + 1.5, posZ, 40, 1, 1.5, 1, 0.05);
		}
	}
}
