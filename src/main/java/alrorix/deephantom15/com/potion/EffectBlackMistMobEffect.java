package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.EffectBlackMistEffectExpiresProcedure;
import alrorix.deephantom15.com.procedures.EffectBlackMistOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Black mist: each tick the user is hidden and dashes forward, cursing what is near
 * (EffectBlackMistOnEffectActiveTickProcedure); at its end the user is seen again and gets the fusion
 * armor back (EffectBlackMistEffectExpiresProcedure).
 */
public class EffectBlackMistMobEffect extends MobEffect {
	public EffectBlackMistMobEffect() {
		// Beneficial: it helps the user who casts it.
		super(MobEffectCategory.BENEFICIAL, 1118481);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Runs every tick the effect lasts, at the user's current position; the amplifier is
		// ignored.
		EffectBlackMistOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Keep the super call first; the procedure then runs after the base removal step.
		super.m_6386_(entity, attributeMap, amplifier);
		EffectBlackMistEffectExpiresProcedure.execute(entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
