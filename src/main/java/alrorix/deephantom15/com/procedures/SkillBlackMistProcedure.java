/*
 * Turns on a skill for a living entity by adding the EFFECT_BLACK_MIST effect, giving it four
 * pieces of the invisible armor set and, for a player, passing the text Black Mist ON to m_5661_.
 * For a player, each piece is written straight into the indexed list f_35975_ from m_150109_(),
 * followed by m_6596_(). Any other living entity gets each piece through m_8061_ with an
 * EquipmentSlot. Every piece is a new ItemStack, and a player's previous entry at each index is
 * replaced, not moved elsewhere.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SkillBlackMistProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The effect lasts 200 ticks at amplifier 1 with its ambient and particle flags false. It
		// is only added when m_5776_() returns false.
		if (entity instanceof LivingEntity _entity)
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_BLACK_MIST.get(), 200, 1, false, false));
		if (entity instanceof Player _player) {
			// Index 3 here matches HEAD in the else branch, and indices 2, 1 and 0 below match
			// CHEST, LEGS and FEET.
			_player.m_150109_().f_35975_.set(3, new ItemStack(AlrorixModItems.INVISIBLE_ARMOR_SET_HELMET.get()));
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _setstack)
			_setstack.m_8061_(EquipmentSlot.HEAD, new ItemStack(AlrorixModItems.INVISIBLE_ARMOR_SET_HELMET.get()));
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(2, new ItemStack(AlrorixModItems.INVISIBLE_ARMOR_SET_CHESTPLATE.get()));
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _setstack)
			_setstack.m_8061_(EquipmentSlot.CHEST, new ItemStack(AlrorixModItems.INVISIBLE_ARMOR_SET_CHESTPLATE.get()));
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(1, new ItemStack(AlrorixModItems.INVISIBLE_ARMOR_SET_LEGGINGS.get()));
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _setstack)
			_setstack.m_8061_(EquipmentSlot.LEGS, new ItemStack(AlrorixModItems.INVISIBLE_ARMOR_SET_LEGGINGS.get()));
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(0, new ItemStack(AlrorixModItems.INVISIBLE_ARMOR_SET_BOOTS.get()));
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _setstack)
			_setstack.m_8061_(EquipmentSlot.FEET, new ItemStack(AlrorixModItems.INVISIBLE_ARMOR_SET_BOOTS.get()));
		// The message uses the same m_5776_() check as the effect, so it only goes out when that
		// returns false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Black Mist ON"), false);
	}
}
