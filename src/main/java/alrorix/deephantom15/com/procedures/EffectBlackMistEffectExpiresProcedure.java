/*
 * Sets combat_useSkill to true, clears player_invisible, turns the invulnerability flag off and
 * equips a fresh fusion Kazeshini armor set. Players get each piece written straight into their
 * armor list. Other living entities get each piece through its equipment slot. An entity that is
 * neither keeps its gear and gets only the flag changes, and one without the capability gets no
 * variable changes.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EffectBlackMistEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.combat_useSkill = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_invisible = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Also ends the invulnerability that each tick of the effect set.
		entity.m_20331_(false);
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				// In the player's armor list, index 3 holds the head piece, matching
				// EquipmentSlot.HEAD in the branch below. The blocks that follow use 2, 1 and 0
				// for chest, legs and feet. The set replaces the stack in that slot, and this code
				// does not put the old stack anywhere.
				_player.m_150109_().f_35975_.set(3, new ItemStack(AlrorixModItems.FUSION_KAZESHINI_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (_ent instanceof LivingEntity _setSlotEntity) {
				// A non-player living entity takes the same item through the HEAD equipment slot.
				_setSlotEntity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AlrorixModItems.FUSION_KAZESHINI_HELMET.get()));
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(AlrorixModItems.FUSION_KAZESHINI_CHESTPLATE.get()));
				_player.m_150109_().m_6596_();
			} else if (_ent instanceof LivingEntity _setSlotEntity) {
				_setSlotEntity.m_8061_(EquipmentSlot.CHEST, new ItemStack(AlrorixModItems.FUSION_KAZESHINI_CHESTPLATE.get()));
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack(AlrorixModItems.FUSION_KAZESHINI_LEGGINGS.get()));
				_player.m_150109_().m_6596_();
			} else if (_ent instanceof LivingEntity _setSlotEntity) {
				_setSlotEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(AlrorixModItems.FUSION_KAZESHINI_LEGGINGS.get()));
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, new ItemStack(AlrorixModItems.FUSION_KAZESHINI_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (_ent instanceof LivingEntity _setSlotEntity) {
				_setSlotEntity.m_8061_(EquipmentSlot.FEET, new ItemStack(AlrorixModItems.FUSION_KAZESHINI_BOOTS.get()));
			}
		}
	}
}
