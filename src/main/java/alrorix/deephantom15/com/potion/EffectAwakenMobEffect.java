package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Awakening: the short mark that an evolution, an infused heart or a mugetsu essence leaves; the code
 * only tests for it.
 */
public class EffectAwakenMobEffect extends MobEffect {
	public EffectAwakenMobEffect() {
		// Colour as a packed RGB int; beneficial, so it counts as a buff.
		super(MobEffectCategory.BENEFICIAL, 16774576);
	}
}
