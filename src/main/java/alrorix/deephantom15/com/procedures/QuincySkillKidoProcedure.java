/*
 * Runs the skill a player has just triggered. First it starts the cooldown of the slot named by
 * combat_skill. Then, unless combat_skillName is BlutVene or BlutArteri, it takes combat_skillCost
 * from stat_reiatsu and hands off to one of five spell procedures after a short queued delay. The
 * two Blut names take their own path: they spend the same cost, grant a timed effect, and refuse
 * to run while the other Blut effect is active. Each accepted spell or Blut path plays an
 * animation on the client, broadcasts the same animation name from the server, and queues
 * ResetSkillChargingProcedure one step after its work. All state is read from and written to the
 * player variables capability, and each write is followed by a sync.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

/**
 * Holds only the static entry point and keeps no state of its own; everything it reads or changes
 * lives in the entity's player variables capability.
 */
public class QuincySkillKidoProcedure {
	/**
	 * Expects combat_skill, combat_cd, combat_skillName and combat_skillCost to be filled in
	 * before this runs; the coordinates are only passed on to the spell procedures. If the entity
	 * has no capability, every read falls back to a fresh PlayerVariables object and every
	 * ifPresent write is skipped, so nothing is charged and no slot cooldown is stored.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// put the used slot on cooldown
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 1) {
			// Copies combat_cd into the one slot field that matches combat_skill: for example,
			// combat_skill 3 with combat_cd 40 sets slotCD_3 to 40. A value outside 1 to 5 changes
			// no slot. This runs before any cost check, so the slot is already cooling down when
			// the skill is later refused for lack of reiatsu.
			double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slotCD_1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 2) {
			double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slotCD_2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 3) {
			double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slotCD_3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 4) {
			double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slotCD_4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 5) {
			double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.slotCD_5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Every name except the two Blut names goes through this branch. A name that matches none
		// of the five spells below still pays the cost, but it queues no spell and no reset.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("BlutVene")
				&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("BlutArteri")) {
			// for reiatsu skill
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
				// Cost is deducted only when stat_reiatsu is at least combat_skillCost, so this
				// subtraction cannot take a non-negative pool below zero. For example, 30 reiatsu
				// with cost 25 leaves 5, and exactly 25 with cost 25 is accepted and leaves 0.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
						- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
				// Writes through ifPresent and syncs at once, so the lowered reiatsu is sent out
				// before any animation or spell work below begins.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_reiatsu = _setval;
					capability.syncPlayerVariables(entity);
				});
				//spellShadow
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Shadow")) {
					// The client-side branch starts the caster's own animation directly. It needs
					// the entity to be a client player object, so other entity types skip it.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						// Looks up the layer stored under alrorix:player_animation in the player's
						// associated animation data; the cast assumes that entry is a
						// ModifierLayer.
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player)
								.get(new ResourceLocation("alrorix", "player_animation"));
						// The lookup gives null when nothing is stored under that key for this
						// player, and then no animation is started.
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
						}
					}
					// On the server, only players trigger the broadcast, and the level must be a
					// ServerLevel to reach its connection list.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {//server side
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						// Iterates while holding the list's monitor, so code that changes the list
						// under the same lock cannot do so mid-loop.
						synchronized (connections) {
							for (Connection connection : connections) {
								// Only connections that pass both state checks get the message. It
								// carries the animation name, an identifier of the caster and the
								// true flag, and it goes to every such connection, not just the
								// caster's.
								if (!connection.m_129537_() && connection.m_129536_()) {
									AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// Shadow and Qualkreis fire their spell after 10 queued steps, and the three
					// bow_shoot spells after 5. The nested queue schedules the reset one step
					// after the spell has run, so the reset never comes before the spell.
					AlrorixMod.queueServerWork(10, () -> {
						SpellShadowProcedure.execute(world, x, y, z, entity);
						AlrorixMod.queueServerWork(1, () -> {
							ResetSkillChargingProcedure.execute(entity);
						});
					});
				}
				//spellChargedArrow
				else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("ChargedArrow")) {
					// ChargedArrow, Klavier and LichtRegen share the bow_shoot animation, the same
					// broadcast and the 5-step delay; only the procedure they call differs.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player)
								.get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "bow_shoot"))));
						}
					}
					// Same server broadcast as for Shadow, except that the name sent to clients is
					// bow_shoot.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {//server side
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("bow_shoot"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					AlrorixMod.queueServerWork(5, () -> {
						SpellChargedArrowProcedure.execute(world, x, y, z, entity);
						AlrorixMod.queueServerWork(1, () -> {
							ResetSkillChargingProcedure.execute(entity);
						});
					});
				}
				//spellKlavier
				else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Klavier")) {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player)
								.get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "bow_shoot"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {//server side
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("bow_shoot"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					AlrorixMod.queueServerWork(5, () -> {
						SkillKlavierProcedure.execute(world, x, y, z, entity);
						AlrorixMod.queueServerWork(1, () -> {
							ResetSkillChargingProcedure.execute(entity);
						});
					});
				}
				//spellLichtRegen
				else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("LichtRegen")) {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player)
								.get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "bow_shoot"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {//server side
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("bow_shoot"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					AlrorixMod.queueServerWork(5, () -> {
						SpellLictRegenProcedure.execute(world, x, y, z, entity);
						AlrorixMod.queueServerWork(1, () -> {
							ResetSkillChargingProcedure.execute(entity);
						});
					});
				}
				//spellQualkreis
				else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Qualkreis")) {
					// Qualkreis uses the same kido animation and 10-step delay as Shadow.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player)
								.get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {//server side
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					AlrorixMod.queueServerWork(10, () -> {
						// Unlike the other spells, Qualkreis is given only the x and z
						// coordinates.
						SpellQualkreisProcedure.execute(world, x, z, entity);
						AlrorixMod.queueServerWork(1, () -> {
							ResetSkillChargingProcedure.execute(entity);
						});
					});
				}
			} else {
				// Refusal path: no reiatsu is spent, though the slot cooldown set above still
				// stands. On the server the player is told the cost through a pattern whose
				// literal text surrounds a whole-number field, so a cost of 25 reads Need [25]
				// reiatsu, and 12.7 is rounded to Need [13] reiatsu. The true flag shows it on the
				// action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("BlutVene")) {
			//blutvene
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AlrorixModMobEffects.EFFECT_BLUT_ARTERI.get())) {
				// BlutVene and BlutArteri exclude each other. While the Arteri effect is active
				// this path only sends a chat message: it spends no reiatsu and applies nothing,
				// though the slot cooldown was already set.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("can't use this skill while blut arteri are active"), false);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
						- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_reiatsu = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Past the cost check the Blut paths match the spell paths, except that both play
				// power_up and apply their effect at once instead of queuing a spell procedure.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player)
							.get(new ResourceLocation("alrorix", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "power_up"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {//server side
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("power_up"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// Adds the effect only on the server. It lasts 250 ticks at amplifier 1, with the
				// ambient and visible flags both false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_BLUT_VENE.get(), 250, 1, false, false));
				// With no spell delay, the reset is queued just one step after the effect is
				// applied.
				AlrorixMod.queueServerWork(1, () -> {
					ResetSkillChargingProcedure.execute(entity);
				});
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("BlutArteri")) {
			//blutArteri
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AlrorixModMobEffects.EFFECT_BLUT_VENE.get())) {
				// Mirrors the BlutVene check: an active BlutVene effect blocks BlutArteri, with
				// the same chat-only refusal.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("can't use this skill while blut vene are active"), false);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
						- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_reiatsu = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player)
							.get(new ResourceLocation("alrorix", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "power_up"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {//server side
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("power_up"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// Uses the same duration and amplifier as BlutVene. This effect is what the
				// BlutVene branch checks for when it refuses.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_BLUT_ARTERI.get(), 250, 1, false, false));
				AlrorixMod.queueServerWork(1, () -> {
					ResetSkillChargingProcedure.execute(entity);
				});
			} else {
				// Same cost message as the other refusal paths, sent only on the server and shown
				// on the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
			}
		}
	}
}
