/*
 * Fires a flying slash. It plays a sound at (x, y, z), stores the caster's adjusted angles, a
 * start point and a step vector in persistent data, then moves the point one step per queued tick
 * for 25 ticks. At each new position it calls OkasenSlashProcedure with the caster. Each tick
 * reads and writes the shared pos keys, so the path follows whatever those keys hold at that
 * moment.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SpellOkasenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		if (!world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Yaw is stored offset by 90, and pitch is offset by 90 and then negated. For example, a
		// pitch of 0 is stored as -90 and a yaw of 0 as 90. This procedure itself never reads them
		// back.
		entity.getPersistentData().m_128347_("yaw", ((entity.m_146908_() + 90)));
		entity.getPersistentData().m_128347_("pitch", (((entity.m_146909_() + 90) * (-1))));
		// The start is one step ahead of the point 1.5 above the caster, and the loop adds another
		// step before the first slash. The first slash therefore lands two steps out.
		entity.getPersistentData().m_128347_("posX", (entity.m_20185_() + entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("posY", ((entity.m_20186_() + 1.5) + entity.m_20154_().f_82480_));
		entity.getPersistentData().m_128347_("posZ", (entity.m_20189_() + entity.m_20154_().f_82481_));
		entity.getPersistentData().m_128347_("velX", (entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("velY", (entity.m_20154_().f_82480_));
		entity.getPersistentData().m_128347_("velZ", (entity.m_20154_().f_82481_));
		// moves the slash one step per tick along the look direction
		new Object() {
			// Each call advances the point, fires one slash, then queues itself through
			// AlrorixMod.queueServerWork after `ticks`. Stopping when iterator + 1 reaches total
			// gives exactly 25 slashes for timedLoop(0, 25, 1).
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				entity.getPersistentData().m_128347_("posX", (entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX")));
				entity.getPersistentData().m_128347_("posY", (entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY")));
				entity.getPersistentData().m_128347_("posZ", (entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ")));
				OkasenSlashProcedure.execute(world, (entity.getPersistentData().m_128459_("posX")), (entity.getPersistentData().m_128459_("posY")), (entity.getPersistentData().m_128459_("posZ")), entity);
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 25, 1);
	}
}
