/*
 * Holds a projectile's motion fixed after its first processed call. That call saves the three
 * components of m_20184_ under xvel, yvel and zvel and sets a used flag. Each call then writes the
 * saved values back through m_20256_, spawns one small blue particle at (x, y, z) on a
 * ServerLevel, and queues an m_146870_ call with a delay of 100.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HolyArrowTickProcedure {
	public static void execute(LevelAccessor world, double x,
			double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The used flag limits the capture to one time, so any later motion change is replaced
		// each call by the first saved values.
		if (immediatesourceentity.getPersistentData().m_128471_(
				"used") == false) {
			immediatesourceentity.getPersistentData().m_128379_(
					"used", true);
			immediatesourceentity.getPersistentData().m_128347_(
					"xvel",
					(immediatesourceentity.m_20184_().m_7096_()));
			immediatesourceentity.getPersistentData().m_128347_(
					"yvel",
					(immediatesourceentity.m_20184_().m_7098_()));
			immediatesourceentity.getPersistentData().m_128347_(
					"zvel",
					(immediatesourceentity.m_20184_().m_7094_()));
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(
					(SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SMALL_BLUE.get()),
					x, y, z, 1, 0, 0, 0, 0);
		immediatesourceentity
				.m_20256_(new Vec3(
						(immediatesourceentity
								.getPersistentData().m_128459_(
										"xvel")),
						(immediatesourceentity
								.getPersistentData().m_128459_(
										"yvel")),
						(immediatesourceentity
								.getPersistentData().m_128459_(
										"zvel"))));
		// Queued on every call, not only the first, with each task running 100 after the call that
		// queued it and only where m_5776_ is false.
		AlrorixMod.queueServerWork(100, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_()) {
				immediatesourceentity.m_146870_();
			}
		});
	}
}
