/*
 * Marks a point in front of a charging entity and emits particles there depending on the selected
 * combat skill. The point is saved in persistent data as parX, parY and parZ before the particle
 * calls read it back, so the values stay on the entity afterwards. Skill names other than the two
 * checked here only update the stored point.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ChargingSkillsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double velocity = 0;
		// Example: an entity at (10, 64, 5) with a m_20154_ vector of (0, 0, 1) gives (10, 65.5,
		// 6), one unit ahead and 1.5 higher.
		entity.getPersistentData().m_128347_("parX", (entity.m_20185_() + (entity.m_20154_()).f_82479_));
		entity.getPersistentData().m_128347_("parY", entity.m_20186_() + 1.5 + (entity.m_20154_()).f_82480_);
		entity.getPersistentData().m_128347_("parZ", entity.m_20189_() + (entity.m_20154_()).f_82481_);
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
				.equals("Shakkaho")) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_RED.get()), entity.getPersistentData().m_128459_("parX"),
						entity.getPersistentData().m_128459_("parY"), entity.getPersistentData().m_128459_("parZ"), 5, 0.01, 0.01, 0.01, 0.0001);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName
				.equals("Byakurai")) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SMALL_BLUE.get()), entity.getPersistentData().m_128459_("parX"),
						entity.getPersistentData().m_128459_("parY"), entity.getPersistentData().m_128459_("parZ"), 5, 0.01, 0.01, 0.01, 0.0001);
			// Byakurai adds a second particle type with the wider spread of 0.03.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.SMALL_LIGHTNING.get()), entity.getPersistentData().m_128459_("parX"),
						entity.getPersistentData().m_128459_("parY"), entity.getPersistentData().m_128459_("parZ"), 5, 0.03, 0.03, 0.03, 0.0001);
		}
	}
}
