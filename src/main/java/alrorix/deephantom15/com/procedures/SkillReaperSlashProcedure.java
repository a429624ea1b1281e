/*
 * Plays the sword_slash sound at the given point on the server and stores an angle pair, a start
 * point and a step vector in the entity's persistent data. A self-rescheduling loop then advances
 * the point one step per tick and calls ReaperSlashProcProcedure at each point. It writes the same
 * posX/posY/posZ and velX/velY/velZ keys as the Mugetsu procedure.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SkillReaperSlashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		if (!world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("alrorix:sword_slash"))), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("alrorix:sword_slash"))), SoundSource.NEUTRAL, 1, 1,
						false);
			}
		}
		// Both stored angles are offset by 90 degrees, and the pitch is also negated. A value of 0
		// from m_146909_ stores -90, and -30 stores -60.
		entity.getPersistentData().m_128347_("yaw", entity.m_146908_() + 90);
		entity.getPersistentData().m_128347_("pitch", (entity.m_146909_() + 90) * -1);
		entity.getPersistentData().m_128347_("posX", entity.m_20185_() + entity.m_20154_().f_82479_);
		// The start point is raised 1.5 above the entity's y and sits one step out. Because the
		// loop adds a step before its first call, the 25 calls land 2 to 26 steps along the
		// vector.
		entity.getPersistentData().m_128347_("posY", entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_);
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
					ReaperSlashProcProcedure.execute(world, entity.getPersistentData().m_128459_("posX"), entity.getPersistentData().m_128459_("posY"), entity.getPersistentData().m_128459_("posZ"), entity);
					// Recursion stops once count+1 reaches 25, giving exactly 25 calls one tick
					// apart.
					AlrorixMod.queueServerWork(delay, () -> {
						if (times > count + 1)
							timedLoop(count + 1, times, delay);
					});
				}
			}.timedLoop(0, 25, 1);
		}
	}
}
