/*
 * Strengthens an entity that carries the UNLEASHED effect. Each call reapplies three vanilla
 * MobEffects at amplifier 2 for the time UNLEASHED has left. On a server level it also emits a
 * small burst of PARTICLE_D_REI_Y around the entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class UnleashedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each buff lasts as long as the remaining Unleashed duration
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// This block and the next two run only when m_5776_() on the entity's own level is
			// false. If UNLEASHED is already gone, the duration argument falls back to 0 instead
			// of failing.
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AlrorixModMobEffects.UNLEASHED.get()))
							? _livEnt.m_21124_(AlrorixModMobEffects.UNLEASHED.get()).m_19557_()
							: 0,
					2));
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_,
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AlrorixModMobEffects.UNLEASHED.get()))
							? _livEnt.m_21124_(AlrorixModMobEffects.UNLEASHED.get()).m_19557_()
							: 0,
					2));
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AlrorixModMobEffects.UNLEASHED.get()))
							? _livEnt.m_21124_(AlrorixModMobEffects.UNLEASHED.get()).m_19557_()
							: 0,
					2));
		}
		// Sends five particles centred on the entity with speed 0. The x and z spread are half of
		// m_20205_() and the y spread is half of m_20206_(), so values of 0.6 and 1.8 give spreads
		// of 0.3, 0.9 and 0.3.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(AlrorixModParticleTypes.PARTICLE_D_REI_Y.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5,
					(entity.m_20205_() / 2), (entity.m_20206_() / 2), (entity.m_20205_() / 2), 0);
	}
}
