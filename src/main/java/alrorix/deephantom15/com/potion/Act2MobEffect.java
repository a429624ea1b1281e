package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.Act2TickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Act 2: bleeding. Each tick runs Act2TickProcedure, which cuts a tenth of the health every eleventh
 * tick while it is above 30%.
 */
public class Act2MobEffect extends MobEffect {
	public Act2MobEffect() {
		// Harmful category; the int is the colour as packed RGB.
		super(MobEffectCategory.HARMFUL, 9109504);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so every level of the effect ticks alike.
		Act2TickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
