package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.DamnedSoulProcProcedure;
import alrorix.deephantom15.com.procedures.EffectDamnedSoulEffectExpiresProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Damned soul: each tick the caster sends the spirit wave along its view (DamnedSoulProcProcedure); at
 * its end skill use comes back (EffectDamnedSoulEffectExpiresProcedure).
 */
public class EffectDamnedSoulMobEffect extends MobEffect {
	public EffectDamnedSoulMobEffect() {
		// Beneficial: the caster holds it, not the targets.
		super(MobEffectCategory.BENEFICIAL, 3016788);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Position is read each tick, so the wave starts where the caster is now.
		DamnedSoulProcProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Keep the base call before the procedure so the base removal still runs.
		super.m_6386_(entity, attributeMap, amplifier);
		EffectDamnedSoulEffectExpiresProcedure.execute(entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
