/*
 * Keeps a projectile on its launch course and marks its path. The first call saves its motion
 * under xvel, yvel and zvel, every call restores that motion, and each call emits 5 particles at
 * x, y, z with almost no spread. Each call also queues one more removal 120 later, carried out
 * only on the server.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The used flag guards the capture, so later calls never overwrite the launch motion with
		// whatever motion the projectile has by then.
		if (!(immediatesourceentity.getPersistentData().m_128471_("used"))) {
			immediatesourceentity.getPersistentData().m_128379_("used", (true));
			immediatesourceentity.getPersistentData().m_128347_("xvel", (immediatesourceentity.m_20184_().m_7096_()));
			immediatesourceentity.getPersistentData().m_128347_("yvel", (immediatesourceentity.m_20184_().m_7098_()));
			immediatesourceentity.getPersistentData().m_128347_("zvel", (immediatesourceentity.m_20184_().m_7094_()));
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123764_, x, y, z, 5, 0.01, 0.01, 0.01, 0);
		immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.getPersistentData().m_128459_("xvel"), immediatesourceentity.getPersistentData().m_128459_("yvel"), immediatesourceentity.getPersistentData().m_128459_("zvel")));
		AlrorixMod.queueServerWork(120, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
