/*
 * Runs on each call for a flying entity to keep it moving in a straight line. On the first call it
 * stores the entity's velocity in persistent data. On every call it emits one particle and
 * restores that stored velocity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HainawaFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The "used" flag makes the capture happen once, so any change to velocity between calls
		// is overwritten with the first value.
		if (!immediatesourceentity.getPersistentData().m_128471_("used")) {
			{
				Entity _ent = immediatesourceentity;
				_ent.getPersistentData().m_128379_("used", true);
			}
			{
				Entity _ent = immediatesourceentity;
				_ent.getPersistentData().m_128347_("xvel", immediatesourceentity.m_20184_().m_7096_());
			}
			{
				Entity _ent = immediatesourceentity;
				_ent.getPersistentData().m_128347_("yvel", immediatesourceentity.m_20184_().m_7098_());
			}
			{
				Entity _ent = immediatesourceentity;
				_ent.getPersistentData().m_128347_("zvel", immediatesourceentity.m_20184_().m_7094_());
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_HAINAWA.get()), x, y, z, 1, 0.01, 0.01, 0.01, 0);
		immediatesourceentity
				.m_20256_(new Vec3(immediatesourceentity.getPersistentData().m_128459_("xvel"), immediatesourceentity.getPersistentData().m_128459_("yvel"), immediatesourceentity.getPersistentData().m_128459_("zvel")));
		// Each call queues its own removal 120 ticks later, so the task queued by the first call
		// fires first; removal is skipped on the client.
		AlrorixMod.queueServerWork(120, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
