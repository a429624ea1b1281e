package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Senbonzakura's zenless strike: a zone of blades (ZenlessZoneProcedure) driven out along the look
 * direction, one block a tick for 25 ticks plus the "valueUP" bonus, cutting what each zone reaches.
 */
public class SkillZenlessStrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Shares the "posX"/"velX" keys with the other travelling skills, as the white out does.
		// The point starts one look step ahead of the feet; each zone rings it one block higher.
		entity.getPersistentData().m_128347_("posX", (entity.m_20185_() + (entity.m_20154_()).f_82479_));
		entity.getPersistentData().m_128347_("posY", (entity.m_20186_() + (entity.m_20154_()).f_82480_));
		entity.getPersistentData().m_128347_("posZ", (entity.m_20189_() + (entity.m_20154_()).f_82481_));
		// The look vector has length 1, so the point moves one block per step.
		entity.getPersistentData().m_128347_("velX", (entity.m_20154_()).f_82479_);
		entity.getPersistentData().m_128347_("velY", (entity.m_20154_()).f_82480_);
		entity.getPersistentData().m_128347_("velZ", (entity.m_20154_()).f_82481_);
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// The point moves before each zone, so the first zone lands two look steps from
				// the feet.
				entity.getPersistentData().m_128347_("posX", (entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX")));
				entity.getPersistentData().m_128347_("posY", (entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY")));
				entity.getPersistentData().m_128347_("posZ", (entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ")));
				ZenlessZoneProcedure.execute(world, entity.getPersistentData().m_128459_("posX"), entity.getPersistentData().m_128459_("posY"), entity.getPersistentData().m_128459_("posZ"), entity);
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, (int) (25 + entity.getPersistentData().m_128459_("valueUP")), 1);
	}
}
