package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Grabbed: put on the grabbing user while the grab lasts (SkillGrabProcedure); it has no hook of its
 * own.
 */
public class EffectGrabedMobEffect extends MobEffect {
	public EffectGrabedMobEffect() {
		// Harmful category, though it marks the grabbing user.
		super(MobEffectCategory.HARMFUL, 5921370);
	}
}
