package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ProjectileDarumaEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Daruma-san ga koronda: the caster throws a Daruma projectile from its eyes along where it looks.
 * It flies straight (ProjectileDarumaTickProcedure) and explodes on what it strikes.
 */
public class SkillDarumaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server makes the projectile; a client copy comes from the server's.
		if (world instanceof Level _level && !_level.m_5776_() && entity instanceof LivingEntity _shooter)
			ProjectileDarumaEntity.shoot(_level, _shooter, _level.m_213780_(), 1.5f, 20 + entity.getPersistentData().m_128459_("valueUP"), 1);
	}
}
