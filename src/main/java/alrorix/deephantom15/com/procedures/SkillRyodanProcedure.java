/*
 * Launches a moving attack for an entity. The start point, the per-step offset and a radius are
 * stored in the entity's persistent data under "ryo" keys. Two self-rescheduling loops then run
 * through AlrorixMod.queueServerWork: one raises "ryoRad" each tick, and the other moves the
 * stored point by the stored offset every 3 ticks and calls RyodanSlashesProcedure there. Both
 * loops read the same persistent keys, so a second cast while a loop is still running resets the
 * values that loop reads.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillRyodanProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double angle = 0;
		double radius = 0;
		double yaw = 0;
		entity.getPersistentData().m_128347_("ryoYaw", entity.m_146908_());
		entity.getPersistentData().m_128347_("ryoRad", 3);
		entity.getPersistentData().m_128347_("ryoX", entity.m_20185_() + entity.m_20154_().f_82479_);
		// The start is the entity's position plus one step of the m_20154_ vector, raised by 1.5.
		// That vector is also saved as ryoVel*, so the path keeps the heading it had at cast time.
		entity.getPersistentData().m_128347_("ryoY", entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("ryoZ", entity.m_20189_() + entity.m_20154_().f_82481_);
		entity.getPersistentData().m_128347_("ryoVelX", entity.m_20154_().f_82479_);
		entity.getPersistentData().m_128347_("ryoVelY", entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("ryoVelZ", entity.m_20154_().f_82481_);
		{
			new Object() {
				// Each call does its step first and only then checks whether another call is due,
				// so the step runs at least once even when the total is zero or negative. With
				// total 5 and a starting radius of 3, ryoRad goes 4, 5, 6, 7, 8 over ticks 0 to 4.
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					entity.getPersistentData().m_128347_("ryoRad", (entity.getPersistentData().m_128459_("ryoRad") + 1));
					int tick = ticks;
					AlrorixMod.queueServerWork(tick, () ->
					{
						if ((timedlooptotal > timedloopiterator + 1))
							timedLoop(timedloopiterator + 1, timedlooptotal, tick);
					});
				}
			}.timedLoop(0, 5, 1);
		}
		{
			new Object() {
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					entity.getPersistentData().m_128347_("ryoX", (entity.getPersistentData().m_128459_("ryoX") + entity.getPersistentData().m_128459_("ryoVelX")));
					entity.getPersistentData().m_128347_("ryoY", (entity.getPersistentData().m_128459_("ryoY") + entity.getPersistentData().m_128459_("ryoVelY")));
					entity.getPersistentData().m_128347_("ryoZ", (entity.getPersistentData().m_128459_("ryoZ") + entity.getPersistentData().m_128459_("ryoVelZ")));
					RyodanSlashesProcedure.execute(world, entity.getPersistentData().m_128459_("ryoX"), entity.getPersistentData().m_128459_("ryoY"), entity.getPersistentData().m_128459_("ryoZ"), entity);
					int tick = ticks;
					AlrorixMod.queueServerWork(tick, () ->
					{
						if ((timedlooptotal > timedloopiterator + 1))
							timedLoop(timedloopiterator + 1, timedlooptotal, tick);
					});
				}
			}.timedLoop(0, (int) (45 + entity.getPersistentData().m_128459_("valueUP")), 3);
		}
	}
}
