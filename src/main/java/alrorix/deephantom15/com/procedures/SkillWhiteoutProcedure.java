/*
 * Sends a point along the entity's look direction, starting one look vector ahead of its centre,
 * and runs WhiteoutProcProcedure at each new position. The point moves one step per tick for a
 * fixed 25 steps. Position and velocity sit in the caster's persistent data under the same keys
 * SkillWhiteRippleProcedure uses, and each scheduled step reads and advances them.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillWhiteoutProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("posX", (entity.m_20185_() + (entity.m_20154_()).f_82479_));
		entity.getPersistentData().m_128347_("posY", (entity.m_20186_() + (entity.m_20206_() * 0.5) + (entity.m_20154_()).f_82480_));
		entity.getPersistentData().m_128347_("posZ", (entity.m_20189_() + (entity.m_20154_()).f_82481_));
		entity.getPersistentData().m_128347_("velX", (entity.m_20154_()).f_82479_);
		entity.getPersistentData().m_128347_("velY", (entity.m_20154_()).f_82480_);
		entity.getPersistentData().m_128347_("velZ", (entity.m_20154_()).f_82481_);
		{
			class WhiteOutLoop {
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					// The point moves before the effect runs, so the first effect lands two look
					// vectors ahead of the entity's centre.
					entity.getPersistentData().m_128347_("posX", (entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX")));
					entity.getPersistentData().m_128347_("posY", (entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY")));
					entity.getPersistentData().m_128347_("posZ", (entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ")));
					WhiteoutProcProcedure.execute(world, entity.getPersistentData().m_128459_("posX"), entity.getPersistentData().m_128459_("posY"), entity.getPersistentData().m_128459_("posZ"),
							entity);
					int _tick = ticks;
					AlrorixMod.queueServerWork(_tick, () -> {
						if (timedlooptotal > timedloopiterator + 1) {
							timedLoop(timedloopiterator + 1, timedlooptotal, _tick);
						}
					});
				}
			}
			WhiteOutLoop timedloop = new WhiteOutLoop();
			// Unlike the ripple and slash, this step count ignores valueUP.
			timedloop.timedLoop(0, (int) 25, 1);
		}
	}
}
