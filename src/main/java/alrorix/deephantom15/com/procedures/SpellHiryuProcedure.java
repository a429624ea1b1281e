/*
 * Fires a lightning beam as a chain of timed pulses. The caster is stopped, a sound plays at (x,
 * y, z), and the beam's start point and step go into the caster's persistent data. Each tick the
 * point moves one step and BeamHiryuProcProcedure runs there.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Hado #88 Hiryu Gekizoku Shinten Raiho: a lightning beam that travels 25 steps plus the "valueUP"
 * bonus along the look direction, one block a tick, as the Cero beam does (CeroProcedure); each step
 * is one pulse of BeamHiryuProcProcedure.
 */
public class SpellHiryuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Zeroes the caster's current motion, so the cast starts from a standstill.
		entity.m_20256_(new Vec3(0, 0, 0));
		// The sound is played only on the server side.
		if (!world.m_5776_() && world instanceof Level _level)
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:electro_hit")), SoundSource.NEUTRAL, 1, 1);
		// Beam state lives in the caster's persistent data, as for the Cero.
		entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
		// The start is one look step ahead of the feet and 1.5 above them. Looking along +X from
		// (0, 64, 0), the start is (1, 65.5, 0) and the first pulse lands at (2, 65.5, 0).
		entity.getPersistentData().m_128347_("posX", (entity.m_20185_() + (entity.m_20154_()).f_82479_));
		entity.getPersistentData().m_128347_("posY", (entity.m_20186_() + 1.5 + (entity.m_20154_()).f_82480_));
		entity.getPersistentData().m_128347_("posZ", (entity.m_20189_() + (entity.m_20154_()).f_82481_));
		// The look vector has length 1, so each pulse lands one block further out.
		entity.getPersistentData().m_128347_("velX", (entity.m_20154_()).f_82479_);
		entity.getPersistentData().m_128347_("velY", (entity.m_20154_()).f_82480_);
		entity.getPersistentData().m_128347_("velZ", (entity.m_20154_()).f_82481_);
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// The point is advanced before each pulse and read back from the stored keys, so
				// anything else that changes those keys moves the beam.
				entity.getPersistentData().m_128347_("posX", (entity.getPersistentData().m_128459_("posX") + entity.getPersistentData().m_128459_("velX")));
				entity.getPersistentData().m_128347_("posY", (entity.getPersistentData().m_128459_("posY") + entity.getPersistentData().m_128459_("velY")));
				entity.getPersistentData().m_128347_("posZ", (entity.getPersistentData().m_128459_("posZ") + entity.getPersistentData().m_128459_("velZ")));
				BeamHiryuProcProcedure.execute(world, entity.getPersistentData().m_128459_("posX"), entity.getPersistentData().m_128459_("posY"), entity.getPersistentData().m_128459_("posZ"), entity);
				final int tick2 = ticks;
				// The next pulse is queued one tick later. The first pulse always runs, even if 25
				// + "valueUP" truncates to zero or below.
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1)
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
				});
			}
		}.timedLoop(0, (int) (25 + entity.getPersistentData().m_128459_("valueUP")), 1);
	}
}
