package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ProjectileGoryutenEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Hado Goryu Tenmetsu: the caster sends the fire dragon out along where it looks. The dragon keeps
 * its course, turning to face as its caster faces (ProjectileGoryutenTickProcedure), and explodes
 * on what it strikes.
 */
public class SpellGoryutenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server makes the projectile.
		if (world instanceof Level _level && !_level.m_5776_() && entity instanceof LivingEntity _shooter)
			ProjectileGoryutenEntity.shoot(_level, _shooter, _level.m_213780_(), 1f, 25 + entity.getPersistentData().m_128459_("valueUP"), 2);
	}
}
