/*
 * Turns a held EXP charm into a timed effect. The stack from m_21205_() is compared against the
 * 20, 50 and 100 charms in that order. For the first match, one item is removed from a player's
 * inventory and the matching EFFECT_EXP effect is applied, with larger charms giving shorter
 * effects.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class UseExpCharmProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// At most one branch runs per call. If none of the three charms is held, nothing changes.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()
				== AlrorixModItems.EXP_CHARM_20.get()) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(AlrorixModItems.EXP_CHARM_20.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_EXP_20.get(), 12000, 1, (false), (false)));
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_()
				== AlrorixModItems.EXP_CHARM_50.get()) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(AlrorixModItems.EXP_CHARM_50.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_EXP_50.get(), 7200, 1, (false), (false)));
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == AlrorixModItems.EXP_CHARM_100.get()) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(AlrorixModItems.EXP_CHARM_100.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_EXP_100.get(), 3600, 1, (false), (false)));
		}
	}
}
