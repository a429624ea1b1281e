package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.EffectHainawaTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Hainawa: each tick the rope rings are drawn and the entity is bound (EffectHainawaTickProcedure).
 */
public class EffectHainawaMobEffect extends MobEffect {
	public EffectHainawaMobEffect() {
		// Colour given as packed RGB.
		super(MobEffectCategory.HARMFUL, 16766720);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The rings are drawn at the entity's position read this tick; the amplifier has no
		// effect.
		EffectHainawaTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
