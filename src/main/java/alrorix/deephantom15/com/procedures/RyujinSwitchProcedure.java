/*
 * Toggles a weapon mode for an entity whose shinigami_bankaiON flag is set, flipping weapon_mode
 * in the player-variables capability. Switching on sets the geckoAnim tag of a RyujinBankaiItem
 * stack to "flame_on", saves the four worn armor stacks into s_head, s_body, s_leg and s_boot, and
 * puts the Ryujin armor set in their place. Switching off sets the tag to "empty", puts the saved
 * stacks back and queues their clearing five server ticks later. The armor swap in both directions
 * runs only while visored_mastery is not 3, and a Player may be sent a "Flame ON" or "Flame Off"
 * message.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.item.RyujinBankaiItem;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RyujinSwitchProcedure {
	/**
	 * Each read uses orElse with a fresh PlayerVariables, so an entity without the capability is
	 * read with default values while every ifPresent write on it does nothing; the flag checks
	 * then decide only from those defaults.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Nothing happens unless shinigami_bankaiON is set; the branch below then picks on or off
		// from the current weapon_mode, so two calls in a row switch on and then off.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).weapon_mode) {
				{
					// The flag is written before the armor swap, and the sync runs inside the
					// ifPresent callback right after the write.
					boolean _setval = true;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.weapon_mode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Only a stack whose item is a RyujinBankaiItem gets its geckoAnim tag set; any
				// other stack passed in is left as it is.
				if ((itemstack.m_41720_() instanceof RyujinBankaiItem)) {
					itemstack.m_41784_().m_128359_("geckoAnim", ("flame_on"));
				}
				// The worn pieces must be stored before the Ryujin set below overwrites the armor
				// slots, or they would be lost; with visored_mastery at 3 neither the save nor the
				// swap takes place.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery != 3) {
					{
						// A non-living entity has no armor slots, so ItemStack.f_41583_ is stored
						// in their place. Each of the four saves syncs on its own, giving four
						// syncs for the set.
						ItemStack _setval = ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.s_head = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.s_body = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.s_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _setval = ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.s_boot = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// armor list indices: 3 head, 2 chest, 1 legs, 0 feet
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_HELMET.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_CHESTPLATE.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_LEGGINGS.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AlrorixModItems.RYUJIN_ARMOR_BOOTS.get()));
				}
				// The message goes only to a Player, and only when the check on the player's level
				// returns false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Flame ON"), false);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).weapon_mode) {
				{
					// Clearing weapon_mode before queuing the task below means that task sees
					// false unless the mode is switched on again before it runs.
					boolean _setval = false;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.weapon_mode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same rule as when switching on: only a RyujinBankaiItem stack has its geckoAnim
				// tag changed, here to "empty".
				if ((itemstack.m_41720_() instanceof RyujinBankaiItem)) {
					itemstack.m_41784_().m_128359_("geckoAnim", ("empty"));
				}
				// The restore checks visored_mastery at this call, apart from the check made when
				// the armor was saved. A Player gets the saved stacks straight into the armor
				// list, replacing the Ryujin pieces; other living entities get them through
				// m_8061_.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery != 3) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
					// The stored armor is cleared 5 server ticks later rather than at once. A
					// switch back on within those ticks saves the armor anew, and the clear then
					// leaves it for the next "off".
					AlrorixMod.queueServerWork(5, () -> {
						// The capability is read again when the task runs, not when it was queued,
						// and the entity captured is the one passed to this call.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).weapon_mode)
							return;
						{
							// The four saved fields are reset one at a time to ItemStack.f_41583_,
							// each with its own sync.
							ItemStack _setval = ItemStack.f_41583_;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.s_head = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _setval = ItemStack.f_41583_;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.s_body = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _setval = ItemStack.f_41583_;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.s_leg = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _setval = ItemStack.f_41583_;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.s_boot = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					});
				}
				// Same condition as the "Flame ON" message: only a Player, and only when the level
				// check returns false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Flame Off"), false);
			}
		}
	}
}
