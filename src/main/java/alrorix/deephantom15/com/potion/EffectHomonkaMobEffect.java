package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Homonka: the death mark of Suzumebachi; the skill removes it when it strikes the mark again.
 */
public class EffectHomonkaMobEffect extends MobEffect {
	public EffectHomonkaMobEffect() {
		// No hook: the mark does nothing until the skill strikes it.
		super(MobEffectCategory.HARMFUL, 2105376);
	}
}
