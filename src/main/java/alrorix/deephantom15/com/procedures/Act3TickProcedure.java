/*
 * Drains one stat_reiatsu per call from an entity's player-variables capability and emits
 * PARTICLE_REI at the given position while the value is above zero.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Act3TickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Reads fall back to a fresh PlayerVariables when the capability is absent, but the write
		// below runs only through ifPresent, so such entities stay untouched. The test is > 0, so
		// 0.5 drops to -0.5.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_reiatsu <= 0)) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_reiatsu
						- 1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_reiatsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_REI.get()), x, y, z, 25, entity.m_20205_(), entity.m_20206_() * 0.5, entity.m_20205_(), 0.1);
		}
	}
}
