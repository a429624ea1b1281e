/*
 * Lets a player who has chosen a path either summon or put away a soul weapon bound to their
 * trigger item, using per-player capability fields: path type, trigger_item, soul_item,
 * soul_item2nd, dual_type, weapon_switch and the soul_itemAmount counter. When the player is not
 * sneaking and soul_itemAmount is 0, equipping checks that the hands are empty, plays a sound,
 * sets the counter to 1 and puts copies of the stored weapons in hand. When sneaking with the
 * counter at 1, unequipping checks that sealed weapons are held, plays a sound, calls
 * UnequipZanpakutoProcedure, resets the counter to 0 and clears the hands one tick later. Failed
 * checks send the player a chat message from the server side only.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EquipWeaponProcedureProcedure {
	/**
	 * A null entity returns at once. Each read of a player variable fetches the capability again
	 * and falls back to a fresh default PlayerVariables if it is absent, while each write uses
	 * ifPresent, so an entity without the capability is only read from, never written to.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack temp_offhand = ItemStack.f_41583_;
		// Every branch below depends on a path having been chosen; otherwise the only effect is
		// the "Select your path first" message.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_selected) {
			// The item of trigger_item is compared with the empty stack's item, so any stack count
			// counts as set and only an empty trigger item is rejected.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() != ItemStack.f_41583_.m_41720_()) {
				// Not sneaking: equip the soul weapon
				if (!entity.m_6144_()) {
					// A trigger item outside the alrorix:trigger_items tag does nothing and
					// sends no message.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_204117_(ItemTags.create(new ResourceLocation("alrorix:trigger_items")))) {
						// First equip grants the path's advancement
						if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).first_weapon) {
							// The flag is set before the path type is checked, so a path type
							// other than "Shinigami" or "Quincy" also uses up the first-equip step
							// without granting any advancement.
							boolean _setval = true;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.first_weapon = _setval;
								capability.syncPlayerVariables(entity);
							});
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
								if (entity instanceof ServerPlayer _player) {
									// Only a ServerPlayer can be granted an advancement. Each
									// criterion still remaining is awarded, which completes the
									// advancement, and the isDone check skips players who already
									// have it.
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:first_zanpakuto"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
								if (entity instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:first_holy_weapon"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
						}
						// Equipping requires the counter to be exactly 0, and unequipping requires
						// exactly 1, so any other value blocks both actions.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount == 0) {
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
								if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).dual_type) {
									// Both hands count as empty only when their items equal the
									// empty stack's item, so a dual-type Shinigami holding
									// anything in either hand gets the "both hand" message
									// instead.
									if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
											&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
										// On the server the sound is played at the block
										// containing (x, y, z) for nearby players; on the client
										// it is played locally at the exact coordinates, so
										// whichever side calls this hears the sound.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										// The counter is set and synced before the weapons are
										// placed, so later equip attempts see 1 and get the
										// "already equiped" message.
										double _setval = 1;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.soul_itemAmount = _setval;
											capability.syncPlayerVariables(entity);
										});
										if (entity instanceof LivingEntity _entity) {
											// The stored stack is copied and its count forced to
											// 1, so the held item is a separate stack and, for
											// example, a stored count of 3 still yields a single
											// weapon.
											ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_item.m_41777_();
											_setstack.m_41764_(1);
											_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										// The off hand gets soul_item2nd, pairing with soul_item
										// in the main hand for a dual-type player.
										if (entity instanceof LivingEntity _entity) {
											ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_item2nd.m_41777_();
											_setstack.m_41764_(1);
											_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
									} else {
										// The message is sent only when the player's level is not
										// client-side, so a call on both sides prints it once.
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Need to have empty handed on both hand"), false);
									}
								} else {
									// A non-dual Shinigami only needs an empty main hand; whatever
									// is in the off hand is left as it is.
									if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										double _setval = 1;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.soul_itemAmount = _setval;
											capability.syncPlayerVariables(entity);
										});
										if (entity instanceof LivingEntity _entity) {
											ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_item.m_41777_();
											_setstack.m_41764_(1);
											_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Need to have empty handed "), false);
									}
								}
							} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
								// A Quincy also only needs an empty main hand, but the weapon
								// given is chosen from weapon_switch and the trigger item instead
								// of always being soul_item.
								if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
									// The counter becomes 1 before the weapon is chosen, so if
									// weapon_switch is neither 0 nor 1, or the trigger item
									// matches none of the listed items, the sound plays and the
									// counter is set but no weapon appears in hand.
									double _setval = 1;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.soul_itemAmount = _setval;
										capability.syncPlayerVariables(entity);
									});
									// The weapon given depends on the selected weapon slot and the trigger item
									if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).weapon_switch == 0) {
										// With weapon_switch 0, QUINCY_CROSS_1 gives a new KOJAKU
										// and QUINCY_CROSS_0 gives a new KOJAKU_2; these stacks
										// are built fresh rather than copied from the stored
										// soul_item.
										if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.QUINCY_CROSS_1.get()) {
											if (entity instanceof LivingEntity _entity) {
												ItemStack _setstack = new ItemStack(AlrorixModItems.KOJAKU.get()).m_41777_();
												_setstack.m_41764_(1);
												_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
												if (_entity instanceof Player _player)
													_player.m_150109_().m_6596_();
											}
										} else {
											if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.QUINCY_CROSS_0.get()) {
												if (entity instanceof LivingEntity _entity) {
													ItemStack _setstack = new ItemStack(AlrorixModItems.KOJAKU_2.get()).m_41777_();
													_setstack.m_41764_(1);
													_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
													if (_entity instanceof Player _player)
														_player.m_150109_().m_6596_();
												}
											} else {
												// Only the WANDENREICH_EMBLEM trigger falls back to
												// the player's stored soul_item in slot 0.
												if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.WANDENREICH_EMBLEM.get()) {
													if (entity instanceof LivingEntity _entity) {
														ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_item.m_41777_();
														_setstack.m_41764_(1);
														_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
														if (_entity instanceof Player _player)
															_player.m_150109_().m_6596_();
													}
												}
											}
										}
									} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).weapon_switch == 1) {
										// With weapon_switch 1, either Quincy cross gives a new
										// REISHI_SWORD, while the emblem instead uses
										// soul_item2nd.
										if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.QUINCY_CROSS_1.get()
												|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.QUINCY_CROSS_0.get()) {
											if (entity instanceof LivingEntity _entity) {
												ItemStack _setstack = new ItemStack(AlrorixModItems.REISHI_SWORD.get()).m_41777_();
												_setstack.m_41764_(1);
												_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
												if (_entity instanceof Player _player)
													_player.m_150109_().m_6596_();
											}
										} else {
											if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.WANDENREICH_EMBLEM.get()) {
												if (entity instanceof LivingEntity _entity) {
													// For a Quincy, soul_item2nd goes into the main
													// hand, not the off hand as it does for a dual-type
													// Shinigami.
													ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_item2nd.m_41777_();
													_setstack.m_41764_(1);
													_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
													if (_entity instanceof Player _player)
														_player.m_150109_().m_6596_();
												}
											}
										}
									}
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Need to have empty handed "), false);
								}
							}
						} else {
							// Reached whenever the counter is non-zero, including values other
							// than 1.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("You already equiped your soul weapon"), false);
						}
					}
				} else {
					// Sneaking: unequip the soul weapon
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_204117_(ItemTags.create(new ResourceLocation("alrorix:trigger_items")))
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount == 1) {
						// The sneaking branch needs both a trigger item in alrorix:trigger_items
						// and a counter of exactly 1; if either check fails, nothing happens and
						// no message is sent.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).dual_type) {
							// A dual-type player must hold items from alrorix:sealed_weapons
							// in both hands. A released or different weapon in either hand blocks
							// unequipping.
							if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:sealed_weapons")))
									&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:sealed_weapons")))) {
								// A different sound from the equip sound is played, using the same
								// server/client split.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// The unequip procedure runs while the sealed weapons are still in
								// hand, because clearing the hands is deferred below.
								UnequipZanpakutoProcedure.execute(world, x, y, z, entity);
								// The counter is reset right away, so an equip attempt before the
								// queued clearing runs already passes the counter check.
								double _setval = 0;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.soul_itemAmount = _setval;
									capability.syncPlayerVariables(entity);
								});
								// Empty both hands on the next tick
								AlrorixMod.queueServerWork(1, () -> {
									// This runs one tick after execute returns and uses the
									// captured entity. Each hand is set to a copy of the empty
									// stack, and the inventory is marked changed for players.
									if (entity instanceof LivingEntity _entity) {
										ItemStack _setstack = ItemStack.f_41583_.m_41777_();
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
									if (entity instanceof LivingEntity _entity) {
										ItemStack _setstack = ItemStack.f_41583_.m_41777_();
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								});
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Need to have soul weapon in both hand"), false);
							}
						} else {
							// A non-dual player only needs a sealed weapon in the main hand; the
							// off hand is neither checked nor cleared.
							if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:sealed_weapons")))) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// As in the dual branch, this runs before the counter reset and
								// before the main hand is cleared.
								UnequipZanpakutoProcedure.execute(world, x, y, z, entity);
								double _setval = 0;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.soul_itemAmount = _setval;
									capability.syncPlayerVariables(entity);
								});
								// Empty the main hand on the next tick
								AlrorixMod.queueServerWork(1, () -> {
									// Only the main hand is emptied here, one tick later.
									if (entity instanceof LivingEntity _entity) {
										ItemStack _setstack = ItemStack.f_41583_.m_41777_();
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								});
							} else {
								// The counter stays at 1 in this case, so the weapon remains
								// counted as equipped.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Need to have soul weapon in main-hand"), false);
							}
						}
					}
				}
			} else {
				// An empty trigger item blocks both equipping and unequipping.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Need to equip your item trigger first"), false);
			}
		} else {
			// Without a selected path, no trigger, counter or hand checks are made.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Select your path first"), false);
		}
	}
}
