package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.EffectStunTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Stun: each tick the entity is stopped and its cooldowns held (EffectStunTickProcedure).
 */
public class EffectStunMobEffect extends MobEffect {
	public EffectStunMobEffect() {
		// Harmful category; colour as packed RGB.
		super(MobEffectCategory.HARMFUL, 16777045);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Runs with the current level and position; every level of the effect acts alike.
		EffectStunTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
