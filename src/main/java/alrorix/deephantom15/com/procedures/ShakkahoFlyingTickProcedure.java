/*
 * Keeps a projectile moving at a fixed velocity and gives it a particle trail. On the first call
 * it saves the entity's current motion into persistent data under "xvel", "yvel" and "zvel" and
 * marks it with "used". Each call then spawns red particles at the given position, sets the motion
 * back to the saved values and queues the entity's removal through AlrorixMod.queueServerWork
 * after 120.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ShakkahoFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Remember the launch velocity on the first tick
		if (!immediatesourceentity.getPersistentData().m_128471_("used")) {
			{
				boolean _setval = true;
				immediatesourceentity.getPersistentData().m_128379_("used", _setval);
			}
			{
				double _setval = immediatesourceentity.m_20184_().m_7096_();
				immediatesourceentity.getPersistentData().m_128347_("xvel", _setval);
			}
			{
				double _setval = immediatesourceentity.m_20184_().m_7098_();
				immediatesourceentity.getPersistentData().m_128347_("yvel", _setval);
			}
			{
				double _setval = immediatesourceentity.m_20184_().m_7094_();
				immediatesourceentity.getPersistentData().m_128347_("zvel", _setval);
			}
		}
		// Particles are spawned only when the world is a ServerLevel; otherwise this step is
		// skipped, but the velocity reset still runs.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_RED.get()), x, y, z, 15, 0.1, 0.1, 0.1, 0.01);
		// Keep the projectile flying at its launch velocity
		immediatesourceentity.m_20256_(new Vec3((immediatesourceentity.getPersistentData().m_128459_("xvel")), (immediatesourceentity.getPersistentData().m_128459_("yvel")), (immediatesourceentity.getPersistentData().m_128459_("zvel"))));
		// A new removal task is queued on every call, so an entity ticked many times has many
		// pending tasks, and the first one to run ends its flight.
		AlrorixMod.queueServerWork(120, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
