package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.EffectDefenseModeEffectExpiresProcedure;
import alrorix.deephantom15.com.procedures.EffectDefenseModeTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Defense mode: each tick the user stands in a sphere of blades (EffectDefenseModeTickProcedure); at
 * its end skills and attacks are allowed again (EffectDefenseModeEffectExpiresProcedure).
 */
public class EffectDefenseModeMobEffect extends MobEffect {
	public EffectDefenseModeMobEffect() {
		// Beneficial category, as the user holds it.
		super(MobEffectCategory.BENEFICIAL, 16758725);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The sphere is centred on the current position each tick; the amplifier does not change
		// it.
		EffectDefenseModeTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The super call stays first; the procedure runs after the base removal.
		super.m_6386_(entity, attributeMap, amplifier);
		EffectDefenseModeEffectExpiresProcedure.execute(entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
