/*
 * Draws four stacked rings of PARTICLE_SENKEI around the given point when the player's soul_weapon
 * is "Senbonzakura", sending one particle per point to a ServerLevel. Each ring has radius 20 and
 * 50 points, at heights y+0.5, y+3, y+5 and y+7, so one call places 200 particles.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SenkeiPassiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Loop counts up with index0, so it equals the loop index. Particle serves as both the
		// point count and the angle divisor.
		double Loop = 0;
		double Particle = 0;
		double Radius = 0;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
				.soul_weapon.equals("Senbonzakura")) {
			Loop = 0;
			Radius = 20;
			Particle = 50;
			// The angle step is 2π/50 ≈ 0.126 rad. For example, Loop 0 gives (x+20, z) and Loop 25
			// gives angle π, (x−20, z), so the 50 points close the circle without repeating.
			for (int index0 = 0; index0 < (int) (Particle); index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENKEI.get()),
							x + Math.cos(Math.PI * 2 / Particle * Loop) * Radius, y + 0.5,
							z + Math.sin(Math.PI * 2 / Particle * Loop) * Radius, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENKEI.get()),
							x + Math.cos(Math.PI * 2 / Particle * Loop) * Radius, y + 3,
							z + Math.sin(Math.PI * 2 / Particle * Loop) * Radius, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENKEI.get()),
							x + Math.cos(Math.PI * 2 / Particle * Loop) * Radius, y + 5,
							z + Math.sin(Math.PI * 2 / Particle * Loop) * Radius, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENKEI.get()),
							x + Math.cos(Math.PI * 2 / Particle * Loop) * Radius, y + 7,
							z + Math.sin(Math.PI * 2 / Particle * Loop) * Radius, 1, 0, 0, 0, 0);
				Loop = Loop + 1;
			}
		}
	}
}
