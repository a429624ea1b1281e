package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.ProjectileSenjuEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Hado #91 Senju Koten Taiho: the thousand hands' light arrows, ten of them, one every 2 ticks, each
 * from the caster's eyes in a fan across where it looks (from 20 degrees left to 25 right of the
 * look, 5 degrees apart), flying straight (SenjuFlyingTickProcedure) and bursting on what they
 * strike.
 */
public class SpellSenjuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				if (!entity.m_6084_())
					return;
				// Only the server makes the projectiles.
				if (world instanceof Level _level && !_level.m_5776_() && entity instanceof LivingEntity _shooter) {
					// Each arrow deals 15 plus the caster's "valueUP" bonus.
					ProjectileSenjuEntity _proj = ProjectileSenjuEntity.shoot(_level, _shooter, _level.m_213780_(), 1.5f, 15 + entity.getPersistentData().m_128459_("valueUP"), 1);
					// For shots 0 to 9 the yaw offset runs -20, -15, …, 25, so the fan is not even
					// about the look.
					_proj.m_37251_(_shooter, _shooter.m_146909_(), _shooter.m_146908_() - 20 + timedloopiterator * 5, 0, 3f, 0);
				}
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 10, 2);
	}
}
