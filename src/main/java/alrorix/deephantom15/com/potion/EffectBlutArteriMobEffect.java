package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.EffectBlutArteriTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Blut Arteri: each tick refreshes the strength it grants (EffectBlutArteriTickProcedure).
 */
public class EffectBlutArteriMobEffect extends MobEffect {
	public EffectBlutArteriMobEffect() {
		// Colour given as a packed RGB int.
		super(MobEffectCategory.BENEFICIAL, 11534336);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed; neither position nor amplifier matter to the procedure.
		EffectBlutArteriTickProcedure.execute(entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
