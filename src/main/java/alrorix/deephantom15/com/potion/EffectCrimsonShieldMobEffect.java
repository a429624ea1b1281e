package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Crimson shield: while it lasts every hurt event on the entity is cancelled
 * (DamageProecedureProcedure reads it).
 */
public class EffectCrimsonShieldMobEffect extends MobEffect {
	public EffectCrimsonShieldMobEffect() {
		// No hook is needed: the hurt handler checks for this effect itself.
		super(MobEffectCategory.BENEFICIAL, 14423100);
	}
}
