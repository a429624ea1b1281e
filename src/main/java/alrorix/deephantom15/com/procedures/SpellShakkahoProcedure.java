package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ProjectileShakkahoEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Hado #31 Shakkaho: the caster throws a red fireball from its eyes along where it looks. It flies
 * straight (ShakkahoFlyingTickProcedure) and bursts where it strikes.
 */
public class SpellShakkahoProcedure {
	/**
	 * Fires only on the server and only for a LivingEntity. The fifth argument is 15 plus the
	 * caster's "valueUP", so a bonus of 5 passes 20.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server makes the projectile.
		if (world instanceof Level _level && !_level.m_5776_() && entity instanceof LivingEntity _shooter)
			ProjectileShakkahoEntity.shoot(_level, _shooter, _level.m_213780_(), 1.5f, 15 + entity.getPersistentData().m_128459_("valueUP"), 1);
	}
}
