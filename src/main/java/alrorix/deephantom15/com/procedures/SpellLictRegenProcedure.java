package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.ProjectileHollyArrowEntity;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Quincy's Licht Regen, the rain of light: twenty holy arrows, two a tick for ten ticks, each
 * from the caster's eyes along where it looks at that moment, scattered up to 10 degrees so the
 * rain covers the ground ahead.
 */
public class SpellLictRegenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// A caster that died or left the level stops the rain.
				if (!entity.m_6084_())
					return;
				// Only the server makes the projectiles.
				if (world instanceof Level _level && !_level.m_5776_() && entity instanceof LivingEntity _shooter) {
					// Two arrows per tick over ten ticks make twenty in all.
					for (int index0 = 0; index0 < 2; index0++) {
						// Each arrow deals 5 plus half the "valueUP" bonus: a bonus of 6 gives 8.
						ProjectileHollyArrowEntity _proj = ProjectileHollyArrowEntity.shoot(_level, _shooter, _level.m_213780_(), 1.5f, 5 + entity.getPersistentData().m_128459_("valueUP") / 2, 0);
						// Pitch and yaw each stray at random up to 10 degrees either way.
						_proj.m_37251_(_shooter, (float) (_shooter.m_146909_() + Mth.m_216263_(RandomSource.m_216327_(), -10, 10)), (float) (_shooter.m_146908_() + Mth.m_216263_(RandomSource.m_216327_(), -10, 10)), 0, 3f, 0);
					}
				}
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 10, 1);
	}
}
