package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The oni: the game of Katen Kyokotsu being played; the skill refuses a second cast while it lasts.
 */
public class TheOniMobEffect extends MobEffect {
	public TheOniMobEffect() {
		// No hook; the skill's own check is what blocks a recast.
		super(MobEffectCategory.BENEFICIAL, 4915200);
	}
}
