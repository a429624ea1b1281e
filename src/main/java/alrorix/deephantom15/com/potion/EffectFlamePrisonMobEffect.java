package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.EffectFlamePrisonTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Flame prison: each tick the target is held, slowed and set on fire inside a sphere of flames
 * (EffectFlamePrisonTickProcedure).
 */
public class EffectFlamePrisonMobEffect extends MobEffect {
	public EffectFlamePrisonMobEffect() {
		// Colour as a packed RGB int.
		super(MobEffectCategory.HARMFUL, 16729344);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Position is taken each tick, so the flame sphere is drawn where the target is now; the
		// amplifier is ignored.
		EffectFlamePrisonTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
