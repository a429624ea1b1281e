/*
 * Moves a point forward 30 times, three ticks apart, starting just in front of the entity, and
 * calls VertCrimsonSlashesProcedure at each new position. The position and velocity live in the
 * entity's persistent data under the g-prefixed keys. The timed loop reads them back from there on
 * every step. Calling execute again while a loop is still running rewrites those keys, and the
 * older loop then continues from the new values.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillCrimsonSlashesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		entity.getPersistentData().m_128347_("gYaw", entity.m_146908_());
		entity.getPersistentData().m_128347_("gRad", 3);
		// The start is the entity position plus one unit of m_20154_, raised 1.5 on Y. The same
		// vector is stored below as gvel and added once per step.
		entity.getPersistentData().m_128347_("gposX", entity.m_20185_() + entity.m_20154_().f_82479_);
		entity.getPersistentData().m_128347_("gposY", entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("gposZ", entity.m_20189_() + entity.m_20154_().f_82481_);
		entity.getPersistentData().m_128347_("gvelX", entity.m_20154_().f_82479_);
		entity.getPersistentData().m_128347_("gvelY", entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("gvelZ", entity.m_20154_().f_82481_);
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// The position advances before the call, so the first slash lands at start +
				// velocity and the thirtieth at start + 30 × velocity.
				entity.getPersistentData().m_128347_("gposX", entity.getPersistentData().m_128459_("gposX") + entity.getPersistentData().m_128459_("gvelX"));
				entity.getPersistentData().m_128347_("gposY", entity.getPersistentData().m_128459_("gposY") + entity.getPersistentData().m_128459_("gvelY"));
				entity.getPersistentData().m_128347_("gposZ", entity.getPersistentData().m_128459_("gposZ") + entity.getPersistentData().m_128459_("gvelZ"));
				VertCrimsonSlashesProcedure.execute(world, (entity.getPersistentData().m_128459_("gposX")), (entity.getPersistentData().m_128459_("gposY")), (entity.getPersistentData().m_128459_("gposZ")), entity);
				int tick2 = ticks;
				// queueServerWork delays the next step by tick2 ticks. The check inside stops
				// after index 29, so the first step runs at once and the other 29 span 29 × 3 = 87
				// ticks.
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 30, 3);
	}
}
