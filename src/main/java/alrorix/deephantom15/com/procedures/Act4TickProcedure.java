/*
 * Draws a flat ring of PARTICLE_WHITE_RING particles around an entity. While the entity carries
 * the ACT_4 effect, it also zeroes the entity's motion vector and applies MOVEMENT_CD for the same
 * remaining time.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Act4TickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Loop = 0;
		double xRadius = 0;
		double zRadius = 0;
		double particleAmount = 0;
		Loop = 0;
		particleAmount = 50;
		xRadius = entity.m_20205_();
		zRadius = entity.m_20205_();
		// Each of the 50 steps advances the angle by 2π/50 (7.2°), so Loop 0 sits at +x and Loop
		// 25 at -x. The radius is m_20205_ and the height is 0.75 of m_20206_.
		for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_WHITE_RING.get()), x + Math.cos(Math.PI * 2 / particleAmount * Loop) * xRadius, y + entity.m_20206_() * 0.75,
						z + Math.sin(Math.PI * 2 / particleAmount * Loop) * zRadius, 10, 0, 0, 0, 0);
			Loop = Loop + 1;
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((AlrorixModMobEffects.ACT_4.get())) : false) {
			entity.m_20256_(new Vec3(0, 0, 0));
			// MOVEMENT_CD is added only where m_5776_ is false, at amplifier 1 with both flags
			// false. It takes the m_19557_ value of the current ACT_4 instance as its duration, or
			// 0 if that effect is gone.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.MOVEMENT_CD.get(),
						entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(AlrorixModMobEffects.ACT_4.get()) ? _livEnt10.m_21124_(AlrorixModMobEffects.ACT_4.get()).m_19557_() : 0, 1, false, false));
		}
	}
}
