package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Cleave: registered with no hook; nothing in the code applies it yet.
 */
public class EffectCleaveMobEffect extends MobEffect {
	public EffectCleaveMobEffect() {
		// Harmful category; the colour is a packed RGB int.
		super(MobEffectCategory.HARMFUL, 10485760);
	}
}
