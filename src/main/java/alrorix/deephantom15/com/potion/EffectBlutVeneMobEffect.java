package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Blut Vene: the Quincy guard; the kido skill and the bankai effects test for it.
 */
public class EffectBlutVeneMobEffect extends MobEffect {
	public EffectBlutVeneMobEffect() {
		// Beneficial, with no hook; its presence alone is what counts.
		super(MobEffectCategory.BENEFICIAL, 1982366);
	}
}
