package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.ProjectileFlameTornadoEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ryujin Jakka's flame pillar: the caster sends a pillar of flame, the flame tornado projectile,
 * out along where it looks. The tornado keeps its speed and burns what its ring touches each tick
 * (ProjectileFlameTornadoTickProcedure).
 */
public class SkillFlamePillarProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server makes the projectile; its damage comes from its tick, not from a hit.
		if (world instanceof Level _level && !_level.m_5776_() && entity instanceof LivingEntity _shooter)
			ProjectileFlameTornadoEntity.shoot(_level, _shooter, _level.m_213780_(), 0.5f, 0, 0);
	}
}
