package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.UnleashedOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Unleashed: each tick renews strength, resistance and speed for as long as it lasts
 * (UnleashedOnEffectActiveTickProcedure).
 */
public class UnleashedMobEffect extends MobEffect {
	public UnleashedMobEffect() {
		// Beneficial category; the int is a packed RGB colour.
		super(MobEffectCategory.BENEFICIAL, 16776960);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only level and entity are passed; the buffs are renewed whatever the amplifier.
		UnleashedOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
