package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.SkillZenlessZoneProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Zenless zone: each tick a zone of blades opens at a random point around the user
 * (SkillZenlessZoneProcedure).
 */
public class EffectZenlessZoneMobEffect extends MobEffect {
	public EffectZenlessZoneMobEffect() {
		// Beneficial, as the user holds it.
		super(MobEffectCategory.BENEFICIAL, 16777215);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Centred on the user's position read this tick, so the random zones follow the user.
		SkillZenlessZoneProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
