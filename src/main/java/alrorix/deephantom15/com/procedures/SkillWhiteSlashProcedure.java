/*
 * Fires a slash that starts 1.5 blocks above the entity's feet plus one look vector and travels
 * along the look direction. It moves one step every 3 ticks for 45 plus valueUP steps and calls
 * WhiteSlashesProcedure at each new point. A second, faster loop raises the stored wRad from 3 by
 * one per tick for 5 steps, ending at 8. Both loops run step 0 inside this call, then advance
 * independently through the w-prefixed keys in the caster's persistent data.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillWhiteSlashProcedure {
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
		// Yaw and radius are written before either loop starts, and the radius loop runs first, so
		// the slash's first step already sees wRad 4.
		entity.getPersistentData().m_128347_("wYaw", entity.m_146908_());
		entity.getPersistentData().m_128347_("wRad", 3);
		entity.getPersistentData().m_128347_("wX", (entity.m_20185_() + (entity.m_20154_()).f_82479_));
		entity.getPersistentData().m_128347_("wY", (entity.m_20186_() + 1.5 + (entity.m_20154_()).f_82480_));
		entity.getPersistentData().m_128347_("wZ", (entity.m_20189_() + (entity.m_20154_()).f_82481_));
		entity.getPersistentData().m_128347_("wVelX", (entity.m_20154_()).f_82479_);
		entity.getPersistentData().m_128347_("wVelY", (entity.m_20154_()).f_82480_);
		entity.getPersistentData().m_128347_("wVelZ", (entity.m_20154_()).f_82481_);
		{
			class WhiteSlash2Loop {
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					entity.getPersistentData().m_128347_("wRad", (entity.getPersistentData().m_128459_("wRad") + 1));
					int _tick = ticks;
					AlrorixMod.queueServerWork(_tick, () -> {
						if (timedlooptotal > timedloopiterator + 1) {
							timedLoop(timedloopiterator + 1, timedlooptotal, _tick);
						}
					});
				}
			}
			WhiteSlash2Loop timedloop = new WhiteSlash2Loop();
			// Five steps one tick apart set wRad to 4, 5, 6, 7 and 8.
			timedloop.timedLoop(0, 5, 1);
		}
		{
			class WhiteSlashLoop {
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					entity.getPersistentData().m_128347_("wX", (entity.getPersistentData().m_128459_("wX") + entity.getPersistentData().m_128459_("wVelX")));
					entity.getPersistentData().m_128347_("wY", (entity.getPersistentData().m_128459_("wY") + entity.getPersistentData().m_128459_("wVelY")));
					entity.getPersistentData().m_128347_("wZ", (entity.getPersistentData().m_128459_("wZ") + entity.getPersistentData().m_128459_("wVelZ")));
					WhiteSlashesProcedure.execute(world, entity.getPersistentData().m_128459_("wX"), entity.getPersistentData().m_128459_("wY"), entity.getPersistentData().m_128459_("wZ"), entity);
					int _tick = ticks;
					AlrorixMod.queueServerWork(_tick, () -> {
						if (timedlooptotal > timedloopiterator + 1) {
							timedLoop(timedloopiterator + 1, timedlooptotal, _tick);
						}
					});
				}
			}
			WhiteSlashLoop timedloop = new WhiteSlashLoop();
			// With the 3-tick delay and valueUP 0, the slash takes 45 steps: the first runs
			// immediately and the last runs about 132 ticks later.
			timedloop.timedLoop(0, (int) (45 + entity.getPersistentData().m_128459_("valueUP")), 3);
		}
	}
}
