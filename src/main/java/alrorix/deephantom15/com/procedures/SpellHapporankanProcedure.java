package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.ProjectileHappoEntity;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Bakudo #62 Hyapporankan: the caster hurls the rods of light, ten of them, one a tick, each from
 * its eyes along where it looks at that moment, turned a little at random so they spread over the
 * target.
 */
public class SpellHapporankanProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// A caster that died or left the level looses no more rods.
				if (!entity.m_6084_())
					return;
				// Only the server makes the projectiles.
				if (world instanceof Level _level && !_level.m_5776_() && entity instanceof LivingEntity _shooter) {
					// Damage is 6 plus half the "valueUP" bonus: a bonus of 4 gives 8.
					ProjectileHappoEntity _proj = ProjectileHappoEntity.shoot(_level, _shooter, _level.m_213780_(), 1.5f, 6 + entity.getPersistentData().m_128459_("valueUP") / 2, 0);
					// Pitch and yaw each take their own random turn between -5 and 5 degrees, so
					// every rod strays on its own.
					_proj.m_37251_(_shooter, (float) (_shooter.m_146909_() + Mth.m_216263_(RandomSource.m_216327_(), -5, 5)), (float) (_shooter.m_146908_() + Mth.m_216263_(RandomSource.m_216327_(), -5, 5)), 0, 3f, 0);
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
