package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.EffectExp50ActiveTickProcedure;
import alrorix.deephantom15.com.procedures.EffectExpRunOffProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Experience +50%: each tick sets the bonus to 0.5 (EffectExp50ActiveTickProcedure); at its end the
 * bonus goes back to 0 (EffectExpRunOffProcedure).
 */
public class EffectExp50MobEffect extends MobEffect {
	public EffectExp50MobEffect() {
		// Colour shared with the +20% and +100% effects.
		super(MobEffectCategory.BENEFICIAL, 8388352);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Setting 0.5 each tick, not once, restores it after another effect's reset.
		EffectExp50ActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The same reset as the other two experience effects.
		EffectExpRunOffProcedure.execute(entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
