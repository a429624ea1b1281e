/*
 * Fires a 50-step slash path from the entity. It first writes a start point and a step vector into
 * the entity's persistent data. A self-rescheduling loop then advances the point by one step on
 * each call and passes each point to MugetsuSlashesProcedure. The posX/posY/posZ and
 * velX/velY/velZ keys are the same ones the reaper slash procedure writes, so both running on one
 * entity would share one point.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillMugetsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
		// The start point is one step ahead of the entity, and the loop adds a step before its
		// first call, so the slashes land 2 through 51 steps out.
		entity.getPersistentData().m_128347_("posX", entity.m_20185_() + entity.m_20154_().f_82479_);
		entity.getPersistentData().m_128347_("posY", entity.m_20186_() + entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("posZ", entity.m_20189_() + entity.m_20154_().f_82481_);
		entity.getPersistentData().m_128347_("velX", entity.m_20154_().f_82479_);
		entity.getPersistentData().m_128347_("velY", entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("velZ", entity.m_20154_().f_82481_);
		{
			new Object() {
				void timedLoop(final int count, final int times, final int delay) {
					entity.getPersistentData().m_128347_("posX", (entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX")));
					entity.getPersistentData().m_128347_("posY", (entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY")));
					entity.getPersistentData().m_128347_("posZ", (entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ")));
					MugetsuSlashesProcedure.execute(world, entity.getPersistentData().m_128459_("posX"), entity.getPersistentData().m_128459_("posY"), entity.getPersistentData().m_128459_("posZ"), entity);
					// Each call queues the next one after delay ticks. The check fails when count
					// is 49, so there are exactly 50 calls.
					AlrorixMod.queueServerWork(delay, () -> {
						if (times > count + 1)
							timedLoop(count + 1, times, delay);
					});
				}
			}.timedLoop(0, 50, 1);
		}
	}
}
