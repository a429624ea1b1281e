/*
 * Keeps a projectile flying at the velocity it had on its first tick, leaves a particle trail
 * behind it and removes it later. On the first call the "used" flag allows the three velocity
 * components to be stored in the entity's persistent data. Every call, the first included, writes
 * them back as the motion, so any change to the velocity between ticks is undone.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ChargedArrowTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The flag makes sure the velocity is captured only once; without it, each tick would save
		// whatever the motion currently is.
		if (!immediatesourceentity.getPersistentData().m_128471_("used")) {
			immediatesourceentity.getPersistentData().m_128379_("used", true);
			immediatesourceentity.getPersistentData().m_128347_("xvel", (immediatesourceentity.m_20184_().m_7096_()));
			immediatesourceentity.getPersistentData().m_128347_("yvel", (immediatesourceentity.m_20184_().m_7098_()));
			immediatesourceentity.getPersistentData().m_128347_("zvel", (immediatesourceentity.m_20184_().m_7094_()));
		}
		// On the server only, 25 particles of each type appear at the current position, and the
		// second type gets a speed of 0.01.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.MEDIUM_LIGHTNING.get()), x, y, z, 25, 0.3, 0.3, 0.3, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SMALL_BLUE.get()), x, y, z, 25, 0.2, 0.2, 0.2, 0.01);
		immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.getPersistentData().m_128459_("xvel"), immediatesourceentity.getPersistentData().m_128459_("yvel"),
				immediatesourceentity.getPersistentData().m_128459_("zvel")));
		// Each call queues one more removal. The first to run, 100 after the first tick, discards
		// the entity, and the side check keeps removal on the server.
		AlrorixMod.queueServerWork(100, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
