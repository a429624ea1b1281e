package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Movement cooldown: while it lasts the movement keys do nothing; it has no hook of its own.
 */
public class MovementCDMobEffect extends MobEffect {
	public MovementCDMobEffect() {
		// Harmful category; the key handlers check for it.
		super(MobEffectCategory.HARMFUL, 8421504);
	}
}
