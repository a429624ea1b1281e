package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.EffectFreezingEffectExpiresProcedure;
import alrorix.deephantom15.com.procedures.EffectFreezingTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Freezing: each tick the entity is stopped and its skills locked (EffectFreezingTickProcedure); at
 * its end it is set free (EffectFreezingEffectExpiresProcedure).
 */
public class EffectFreezingMobEffect extends MobEffect {
	public EffectFreezingMobEffect() {
		// Harmful category; the int is a packed RGB colour.
		super(MobEffectCategory.HARMFUL, 10875635);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed; the procedure needs no position.
		EffectFreezingTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Base call kept first; the release procedure runs after it.
		super.m_6386_(entity, attributeMap, amplifier);
		EffectFreezingEffectExpiresProcedure.execute(entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
