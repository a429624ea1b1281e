package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Target: the mark on what a grab has caught (SkillGrabProcedure); it has no hook of its own.
 */
public class EffectTargetMobEffect extends MobEffect {
	public EffectTargetMobEffect() {
		// Harmful category, as it marks the caught entity.
		super(MobEffectCategory.HARMFUL, 16711680);
	}
}
