package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.ProjectileHornetBarrageEntity;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Suzumebachi's hornet barrage: ten hornet missiles, one every 2 ticks, each fired from the
 * caster's eyes along where it looks at that moment, turned a little at random so the barrage
 * spreads. Each missile explodes on what it strikes.
 */
public class SkillHornetBarrageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// A dead caster fires no more, and nothing further is queued.
				if (!entity.m_6084_())
					return;
				// Only the server makes the projectiles.
				if (world instanceof Level _level && !_level.m_5776_() && entity instanceof LivingEntity _shooter) {
					ProjectileHornetBarrageEntity _proj = ProjectileHornetBarrageEntity.shoot(_level, _shooter, _level.m_213780_(), 1.5f, 8 + entity.getPersistentData().m_128459_("valueUP"), 0);
					// Re-aimed up to 8 degrees off the look direction, at the same speed.
					_proj.m_37251_(_shooter, (float) (_shooter.m_146909_() + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), (float) (_shooter.m_146908_() + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), 0, 3f, 0);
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
