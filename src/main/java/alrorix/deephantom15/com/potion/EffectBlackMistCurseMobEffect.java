package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Black mist curse: the mark that the black mist and the damned soul leave on the entities they reach;
 * soul reaper hits those that carry it.
 */
public class EffectBlackMistCurseMobEffect extends MobEffect {
	public EffectBlackMistCurseMobEffect() {
		// Harmful to its holder, unlike the black mist effect that spreads it.
		super(MobEffectCategory.HARMFUL, 3869253);
	}
}
