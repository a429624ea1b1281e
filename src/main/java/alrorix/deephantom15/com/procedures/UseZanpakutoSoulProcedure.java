/*
 * Handles using a true-soul item. A player in survival whose name matches the item's TrueSoul tag,
 * or any player in creative, is checked against a fixed chain of player-variable conditions. On
 * success the player gets the awaken effect and loses one item of that kind. Once the effect runs
 * out, the player is granted the true zanpakuto flag, the unlock_true_bankai advancement and
 * on-screen titles. Each failed condition stops the chain and sends its own chat message from the
 * server side, and both game-mode branches repeat the same chain, so a change to one must be
 * copied to the other. Players in any other game mode get neither an effect nor a message.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class UseZanpakutoSoulProcedure {
	/**
	 * A null entity returns at once, but itemstack must be non-null because its tag and item type
	 * are read. world is used only to decide whether the title commands can run, which needs a
	 * ServerLevel.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The game-mode check works on both sides. On the server it reads the ServerPlayer's own
		// game mode, and on the client it looks the player up in the connection's player list. It
		// returns false for non-players or when the client has no entry for them.
		if ((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				return false;
			}
		}.checkGamemode(entity))) {
			// Only the survival branch checks ownership: the text stored under the item's TrueSoul
			// tag must equal the user's display name exactly, including case.
			if ((itemstack.m_41784_().m_128461_("TrueSoul")).equals(entity.m_5446_().getString())) {
				// Each read falls back to a fresh default PlayerVariables when the capability is
				// missing, so an entity without it is judged on the defaults. soul_itemAmount must
				// be exactly 0 to go on; any other value ends with the turn-off-your-power
				// message.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount == 0) {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
						// Balance rule: all four path values must equal 25.0 exactly, so a single
						// value of 24.9 or 26 in any of them sends the balance message instead.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).path_shinigami == 25.0
								&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).path_hollow == 25.0
								&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).path_fullbringer == 25.0
								&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).path_quincy == 25.0) {
							// Visored and mugetsu each block the unlock, and bankai must already
							// be unlocked. The order of these checks decides which message a
							// player who fails several of them sees: the visored message comes
							// first, then mugetsu, then bankai.
							if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
								if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu) {
									if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankai) {
										// Applies awaken for 40 ticks at amplifier 1, on the
										// server only. Its remaining duration becomes the delay
										// for the queued work below, so this must run before the
										// queue call.
										if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance((MobEffect) AlrorixModMobEffects.EFFECT_AWAKEN.get(), (int) 40, (int) 1));
										if (entity instanceof Player _player) {
											ItemStack _stktoremove = itemstack;
											// Removes at most one item whose item type matches the
											// used stack, taken from anywhere in the inventory, so
											// it need not be this exact stack.
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
										}
										// The delay is read after the effect was added, so on the
										// server it is normally 40 ticks and the reward arrives as
										// the effect ends. Where the entity has no awaken effect,
										// as on the client, the delay is 0.
										AlrorixMod.queueServerWork(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AlrorixModMobEffects.EFFECT_AWAKEN.get())
												? _livEnt.m_21124_((MobEffect) AlrorixModMobEffects.EFFECT_AWAKEN.get()).m_19557_() : 0, () -> {
													boolean _setval = true;
													// Unlike the reads above there is no default
													// fallback here: the flag is set and synced only
													// when the entity carries the capability.
													entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.shinigami_trueZanpakuto = _setval;
														capability.syncPlayerVariables(entity);
													});
													if (entity instanceof ServerPlayer _player) {
														// Awards every criterion still missing on the
														// unlock_true_bankai advancement, which completes
														// it; progress that is already complete is left as
														// it is.
														Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_true_bankai"));
														AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
														if (!_ap.m_8193_()) {
															for (String criteria : _ap.m_8219_())
																_player.m_8960_().m_135988_(_adv, criteria);
														}
													}
													// Both procedures run after shinigami_trueZanpakuto
													// is set, so they see the new value. This branch
													// calls SkillNamesVariables first, while the
													// creative branch calls ZanpakutoSoulType first.
													SkillNamesVariablesProcedure.execute(entity);
													ZanpakutoSoulTypeProcedure.execute(entity);
													if ((entity instanceof Player) || (entity instanceof ServerPlayer)) {
														// Each title command runs at permission level 4 with
														// its output suppressed, at the player's position,
														// and targets the player by display name. The
														// subtitle and timing are sent before the main title
														// because the pending subtitle only shows once the
														// title itself arrives.
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																	Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
																	(("title " + entity.m_5446_().getString()) + " subtitle " + ("\"" + "§4" + "You become one with your zanpakuto" + "\"")));
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																	Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
																	("title " + entity.m_5446_().getString() + " times " + "111"));
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																	Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
																	("title " + entity.m_5446_().getString() + " title " + "\"" + "§4§o" + "THE BLADE §l" + "IS " + "§o" + "ME" + "\""));
													}
												});
									} else {
										// Each failure message is sent only on the server, so the
										// player sees it once even when the procedure also runs on
										// the client.
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Unlock Bankai First"), false);
									}
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Your soul refuse to use this [Already unlock mugetsu]"), false);
								}
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Your soul refuse to use this [Already become Visored]"), false);
							}
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Your soul are not ballance[All race soul 25]"), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Your soul are not Shinigami"), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Turn off your power first"), false);
				}
			} else {
				// The refusal repeats the item's TrueSoul value, so the player can see whose soul
				// the item carries.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\"" + "This true soul is not your's" + "\"")
							+ ("[" + ("TrueSoul :" + itemstack.m_41784_().m_128461_("TrueSoul")) + "]")), false);
			}
		} else if ((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity))) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount == 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).path_shinigami == 25.0
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).path_hollow == 25.0
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).path_fullbringer == 25.0
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).path_quincy == 25.0) {
						if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
							if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu) {
								if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankai) {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance((MobEffect) AlrorixModMobEffects.EFFECT_AWAKEN.get(), (int) 40, (int) 1));
									if (entity instanceof Player _player) {
										ItemStack _stktoremove = itemstack;
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
									}
									// Same delayed reward as the survival branch, again timed by
									// the awaken effect's remaining duration.
									AlrorixMod.queueServerWork(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AlrorixModMobEffects.EFFECT_AWAKEN.get())
											? _livEnt.m_21124_((MobEffect) AlrorixModMobEffects.EFFECT_AWAKEN.get()).m_19557_() : 0, () -> {
												boolean _setval = true;
												entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.shinigami_trueZanpakuto = _setval;
													capability.syncPlayerVariables(entity);
												});
												if (entity instanceof ServerPlayer _player) {
													Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_true_bankai"));
													AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
													if (!_ap.m_8193_()) {
														for (String criteria : _ap.m_8219_())
															_player.m_8960_().m_135988_(_adv, criteria);
													}
												}
												ZanpakutoSoulTypeProcedure.execute(entity);
												SkillNamesVariablesProcedure.execute(entity);
												if ((entity instanceof Player) || (entity instanceof ServerPlayer)) {
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
																(("title " + entity.m_5446_().getString()) + " subtitle " + ("\"" + "§4" + "You become one with your zanpakuto" + "\"")));
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
																("title " + entity.m_5446_().getString() + " times " + "111"));
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
																("title " + entity.m_5446_().getString() + " title " + "\"" + "§4§o" + "THE BLADE §l" + "IS " + "§o" + "ME" + "\""));
												}
											});
								} else {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Unlock Bankai First"), false);
								}
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Your soul refuse to use this [Already unlock mugetsu]"), false);
							}
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Your soul refuse to use this [Already become Visored]"), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Your soul are not ballance[All race soul 25]"), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your soul are not Shinigami"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Turn off your power first"), false);
			}
		}
	}
}
