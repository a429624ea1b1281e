/*
 * Applies a periodic damage tick to an entity and emits PARTICLE_BLEEDING at the given position,
 * keeping its count in the entity's persistent data under "bleedtimer".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class Act2TickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Runs only while m_6084_ holds and m_21223_ exceeds 0.3 times m_21233_. A non-living
		// entity gets -1 for both, and -1 <= -0.3 makes it skip.
		if ((entity.m_6084_() && !((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.3))) {
			// The counter climbs by one per call from 0, so on the 11th call it reads 10. It then
			// resets and deals 0.1 of the m_21223_ value, e.g. 2 for 20.
			if (entity.getPersistentData().m_128459_("bleedtimer") >= 10) {
				entity.getPersistentData().m_128347_("bleedtimer", 0);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
						(float) ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) * 0.1));
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_BLEEDING.get()), x, y, z, 25, entity.m_20205_(), entity.m_20206_() * 0.5, entity.m_20205_(), 0.1);
			} else {
				entity.getPersistentData().m_128347_("bleedtimer", (entity.getPersistentData().m_128459_("bleedtimer") + 1));
			}
		}
	}
}
