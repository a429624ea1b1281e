package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ProjectileChargedArrowEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Quincy's charged arrow: one arrow of gathered reishi loosed from the caster's eyes along
 * where it looks. It flies straight, crackling (ChargedArrowTickProcedure), and bursts on what it
 * strikes.
 */
public class SpellChargedArrowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server makes the projectile; a client copy comes from the server's.
		if (world instanceof Level _level && !_level.m_5776_() && entity instanceof LivingEntity _shooter)
			ProjectileChargedArrowEntity.shoot(_level, _shooter, _level.m_213780_(), 2f, 10 + entity.getPersistentData().m_128459_("valueUP"), 1);
	}
}
