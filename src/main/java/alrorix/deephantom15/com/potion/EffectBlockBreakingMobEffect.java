package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Block breaking: registered with no hook; nothing in the code applies it yet.
 */
public class EffectBlockBreakingMobEffect extends MobEffect {
	public EffectBlockBreakingMobEffect() {
		// Neutral category: counted neither as a buff nor as harm.
		super(MobEffectCategory.NEUTRAL, 8355711);
	}
}
