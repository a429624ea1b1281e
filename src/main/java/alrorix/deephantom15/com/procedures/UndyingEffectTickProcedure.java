/*
 * Keeps a vanilla effect on a living entity for exactly the time left on the mod's undying effect.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UndyingEffectTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This runs only on the server. The duration is the undying effect's remaining duration,
		// or 0 when it is absent, with amplifier 9, and the effect is neither ambient nor visible.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_,
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AlrorixModMobEffects.EFFECT_UNDYING.get())) ? _livEnt.m_21124_(AlrorixModMobEffects.EFFECT_UNDYING.get()).m_19557_() : 0, 9, false, false));
	}
}
