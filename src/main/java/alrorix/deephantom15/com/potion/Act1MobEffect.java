package alrorix.deephantom15.com.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Act 1: while it lasts, the damage taken is turned back on the attacker (DamageProecedureProcedure
 * reads it). It has no hook of its own.
 */
public class Act1MobEffect extends MobEffect {
	public Act1MobEffect() {
		// Beneficial, since the category is judged from the holder's side.
		super(MobEffectCategory.BENEFICIAL, 12632256);
	}
}
