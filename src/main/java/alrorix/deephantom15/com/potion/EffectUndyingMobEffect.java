package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.UndyingEffectTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Undying: each tick keeps a strong regeneration as long as itself (UndyingEffectTickProcedure).
 */
public class EffectUndyingMobEffect extends MobEffect {
	public EffectUndyingMobEffect() {
		// Beneficial category; colour as a packed RGB int.
		super(MobEffectCategory.BENEFICIAL, 16737095);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed; the amplifier is not handed on.
		UndyingEffectTickProcedure.execute(entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
