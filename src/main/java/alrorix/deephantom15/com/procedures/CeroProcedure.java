/*
 * Fires a beam from the entity. The motion is zeroed, a sound is played when m_5776_ holds, and
 * then BeamCeroProcProcedure is called at 25 points that step outward along the m_20154_ vector.
 * The start point, step vector and yaw live in the entity's persistent data. Because of this, a
 * second cast before the first one ends resets the shared position, and both loops keep advancing
 * it.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CeroProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.m_20256_(new Vec3(0, 0, 0));
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:cero")), SoundSource.NEUTRAL, 1,
						1, false);
			}
		}
		entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
		// The start is one step ahead of the entity along m_20154_, and posY is raised by 1.5.
		// With the entity at (0, 64, 0) and a vector of (1, 0, 0), posX=1 and posY=65.5.
		entity.getPersistentData().m_128347_("posX", (entity.m_20185_() + (entity.m_20154_()).f_82479_));
		entity.getPersistentData().m_128347_("posY", (entity.m_20186_() + 1.5 + (entity.m_20154_()).f_82480_));
		entity.getPersistentData().m_128347_("posZ", (entity.m_20189_() + (entity.m_20154_()).f_82481_));
		// The step per iteration is the unscaled m_20154_ vector, so the beam moves one vector
		// length per call.
		entity.getPersistentData().m_128347_("velX", (entity.m_20154_()).f_82479_);
		entity.getPersistentData().m_128347_("velY", (entity.m_20154_()).f_82480_);
		entity.getPersistentData().m_128347_("velZ", (entity.m_20154_()).f_82481_);
		// Advances the beam one step per run, rescheduling itself until the total is reached
		new Object() {
			// The first iteration runs at once, and each later one is queued with the same delay.
			// posX/posY/posZ are advanced before each call, so the first call lands at two steps
			// out.
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				entity.getPersistentData()
						.m_128347_("posX", (entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX")));
				entity.getPersistentData()
						.m_128347_("posY", (entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY")));
				entity.getPersistentData()
						.m_128347_("posZ", (entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ")));
				BeamCeroProcProcedure.execute(world, entity.getPersistentData().m_128459_("posX"), entity.getPersistentData().m_128459_("posY"),
						entity.getPersistentData().m_128459_("posZ"), entity);
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					// Iterators run from 0 to 24, which gives 25 calls. With vector (1, 0, 0) from
					// x=0, the calls land at x=2 through x=26, and at iterator 24 the check 25 >
					// 25 fails, so the loop stops.
					if (timedlooptotal > timedloopiterator + 1)
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
				});
			}
		}.timedLoop(0, 25, 1);
	}
}
