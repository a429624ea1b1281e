package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ProjectileHollyArrowEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Quincy's Klavier: five holy arrows loosed at once in a fan, the middle one along where the
 * caster looks and the others turned 10 and 20 degrees to either side.
 */
public class SkillKlavierProcedure {
	/**
	 * Runs once per cast; the volley is all five arrows in the same tick.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server makes the projectiles.
		if (world instanceof Level _level && !_level.m_5776_() && entity instanceof LivingEntity _shooter) {
			for (int index0 = 0; index0 < 5; index0++) {
				// Each arrow deals 8 plus the caster's "valueUP" bonus; the next line re-aims it
				// from the caster's rotation at speed 3 with no spread.
				ProjectileHollyArrowEntity _proj = ProjectileHollyArrowEntity.shoot(_level, _shooter, _level.m_213780_(), 1.5f, 8 + entity.getPersistentData().m_128459_("valueUP"), 0);
				// Arrow 0 to 4 are turned -20, -10, 0, 10 and 20 degrees from the look.
				_proj.m_37251_(_shooter, _shooter.m_146909_(), _shooter.m_146908_() + (index0 - 2) * 10, 0, 3f, 0);
			}
		}
	}
}
