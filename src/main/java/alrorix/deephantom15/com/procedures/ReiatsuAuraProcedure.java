/*
 * Sprays a burst of charge particles around an entity on server levels, choosing the particle type
 * from the entity's soul_weapon capability value.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReiatsuAuraProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only an exact "Nozarashi" match picks PARTICLE_NOZARASHI_CHARGE; every other weapon name
		// gets CHARGING_PARTICLE_BLUE.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")) {
			// Sends 50 particles at the entity's position with spreads of half its width, half its
			// height and half its width, at speed 0.0, so larger entities get a wider cloud.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_NOZARASHI_CHARGE.get()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, entity.m_20205_() / 2, entity.m_20206_() / 2,
						entity.m_20205_() / 2, 0.0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.CHARGING_PARTICLE_BLUE.get()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 50, entity.m_20205_() / 2, entity.m_20206_() / 2, entity.m_20205_() / 2,
						0.0);
		}
	}
}
