/*
 * Turns the combat skill named in the entity's player-variables capability into its effect, for
 * five skill names. Each branch checks the form flags: any of shikai, bankai or true zanpakuto for
 * the first three names, and bankai or true zanpakuto for the last two. It then compares reiatsu
 * with combat_skillCost, deducts the cost and syncs. Next it queues a delay-1 task that starts a
 * player animation and a delay-5 task that plays a sound and runs the skill's effect, then calls
 * SkillsCooldownProcedure. When a check fails, a server-side Player gets an action-bar message
 * instead and no cost is taken.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state between calls; every value it reads
 * or writes lives in the entity's capability.
 */
public class SkillBenihimeProcedure {
	/**
	 * The x, y and z values are captured by the queued lambdas, so the sound plays where the call
	 * was made, not where the entity stands when the task runs. A combat_skillName matching none
	 * of the five names falls through every branch and does nothing: no cost, no cooldown, no
	 * message.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning here comes before any capability read, since every read below dereferences the
		// entity.
		if (entity == null)
			return;
		// Each read falls back to a fresh default PlayerVariables when the capability is absent,
		// so the checks still run, against default values; the name comparison is exact and
		// case-sensitive.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("CrimsonScream")) {
			// Crimson Scream is allowed in any of the three forms; the flags are checked
			// independently, so any single true flag passes.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				// The comparison is inclusive: a cost equal to the remaining reiatsu is accepted
				// and leaves exactly 0.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						// The new value is computed before the write, e.g. reiatsu 50 and cost 30
						// give 20.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						// When the capability is absent, ifPresent skips both the write and the
						// sync; when present, syncPlayerVariables runs in the same lambda, so it
						// sees the value just written.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Animation task, queued with delay 1 so it comes ahead of the delay-5 task
					// below; it has two independent halves because this procedure may run on
					// either logical side.
					AlrorixMod.queueServerWork(1, () -> {
						// Client half: only an AbstractClientPlayer in a client-side world starts
						// the keyframe animation locally, on its alrorix:player_animation layer.
						if (world.m_5776_() && entity instanceof net.minecraft.client.player.AbstractClientPlayer player) {
							// The lookup can yield null when no layer is stored under that key for
							// this player, hence the null check before setAnimation.
							ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (modifierLayer != null)
								modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "strong_slash"))));
						}
						// Server half: the animation is broadcast only when the world is a
						// ServerLevel and the entity is a Player.
						if (world.m_5776_() == false && entity instanceof Player && world instanceof ServerLevel serverLevel) {
							List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								// Every connection passing the two state checks gets the message,
								// so all connected clients, not only nearby ones, are told to
								// animate this entity.
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										// The message carries the animation name as a text
										// component, the entity's network id so receivers can find
										// the player, and a true flag whose handling lives in
										// SetupAnimationProcedure.
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("strong_slash"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// Effect task, queued with delay 5 so it follows the animation task: the sound
					// first, then the skill effect.
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The server side plays at the block position with no excluded
								// player, so nearby clients hear it; volume and pitch are both 1.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
							} else {
								// The client side plays a local sound at the exact coordinates,
								// heard only by this client; the false argument turns off the
								// distance delay.
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// The Crimson Scream effect itself is delegated here with the same world,
						// call-time position and entity.
						SkillCrimsonScreamProcedure.execute(world, x, y, z, entity);
					});
					// The cooldown is applied immediately, in the same call as the deduction, not
					// when the queued tasks run.
					SkillsCooldownProcedure.execute(entity);
				} else {
					// Shown only to a Player on the server side, on the action bar (the true
					// argument). The pattern puts literal text around the number and allows no
					// fraction digits, e.g. cost 30.0 gives "Need [30] reiatsu" and 12.6 rounds to
					// 13.
					if (entity instanceof Player player && !player.m_9236_().m_5776_())
						player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
				}
			} else {
				// Same side and action-bar rules as the reiatsu message; reached when none of the
				// three form flags is set.
				if (entity instanceof Player player && !player.m_9236_().m_5776_())
					player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("CrimsonShield")) {
			// Crimson Shield uses the same three-form gate and the same cost rule as Crimson
			// Scream; only the animation and the delegated effect differ.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AlrorixMod.queueServerWork(1, () -> {
						// The client animation here is kido rather than a slash, though the
						// delay-5 task still plays sword_slash.
						if (world.m_5776_() && entity instanceof net.minecraft.client.player.AbstractClientPlayer player) {
							ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (modifierLayer != null)
								modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
						}
						if (world.m_5776_() == false && entity instanceof Player && world instanceof ServerLevel serverLevel) {
							List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										// The broadcast name must match the kido animation started
										// on the client half above, so that every client plays the
										// same animation.
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Delegates the shield effect after the same delay of 5.
						SkillCrimsonShieldProcedure.execute(world, x, y, z, entity);
					});
					// As in the first branch, the cooldown starts now even though the shield
					// effect is still queued.
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player player && !player.m_9236_().m_5776_())
						player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
				}
			} else {
				if (entity instanceof Player player && !player.m_9236_().m_5776_())
					player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("CrimsonSlash")) {
			// Crimson Slash passes the same three-form gate first; the cost check and the queued
			// work sit in the inner else branch.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true && !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
					if (entity instanceof Player player && !player.m_9236_().m_5776_())
						player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
				} else {
					// Same inclusive cost check and deduction as in the other branches.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
						{
							double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
									- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stat_reiatsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						AlrorixMod.queueServerWork(1, () -> {
							// Crimson Slash and Crimson Cleave share the overhead_slash animation.
							if (world.m_5776_() && entity instanceof net.minecraft.client.player.AbstractClientPlayer player) {
								ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
								if (modifierLayer != null)
									modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "overhead_slash"))));
							}
							if (world.m_5776_() == false && entity instanceof Player && world instanceof ServerLevel serverLevel) {
								List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("overhead_slash"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						});
						AlrorixMod.queueServerWork(5, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// The slash effect runs from SkillCrimsonSlashesProcedure, after the
							// sound.
							SkillCrimsonSlashesProcedure.execute(world, x, y, z, entity);
						});
						SkillsCooldownProcedure.execute(entity);
					} else {
						// Same formatted cost message as the other branches, e.g. cost 25 gives
						// "Need [25] reiatsu".
						if (entity instanceof Player player && !player.m_9236_().m_5776_())
							player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
					}
				}
			} else {
				if (entity instanceof Player player && !player.m_9236_().m_5776_())
					player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("CrimsonCleave")) {
			// Crimson Cleave needs bankai or true zanpakuto; shikai alone fails this gate and gets
			// the Bankai message.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				// Inclusive check against the shared combat_skillCost field, so this skill costs
				// whatever value that field currently holds.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && entity instanceof net.minecraft.client.player.AbstractClientPlayer player) {
							ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (modifierLayer != null)
								modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "overhead_slash"))));
						}
						if (world.m_5776_() == false && entity instanceof Player && world instanceof ServerLevel serverLevel) {
							List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("overhead_slash"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Delegates the cleave effect with the call-time position.
						SkillCrimsonCleaveProcedure.execute(world, x, y, z, entity);
					});
					// The cooldown is applied before either queued task runs.
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player player && !player.m_9236_().m_5776_())
						player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
				}
			} else {
				// Shown when neither bankai nor true zanpakuto is on, including while only shikai
				// is active.
				if (entity instanceof Player player && !player.m_9236_().m_5776_())
					player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("CrimsonBlood")) {
			// Crimson Blood has the same bankai-or-true-zanpakuto gate as Crimson Cleave but calls
			// no separate skill procedure; its whole effect sits in the delay-5 task.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AlrorixMod.queueServerWork(1, () -> {
						// The power_up animation is used here, set on the same player_animation
						// layer as the slash animations.
						if (world.m_5776_() && entity instanceof net.minecraft.client.player.AbstractClientPlayer player) {
							ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (modifierLayer != null)
								modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "power_up"))));
						}
						if (world.m_5776_() == false && entity instanceof Player && world instanceof ServerLevel serverLevel) {
							List<Connection> connections = serverLevel.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("power_up"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// The sound here is the vanilla zombie villager cure sound instead of
					// sword_slash.
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// The effect is added only to a LivingEntity on the server side, lasting
						// 220 ticks (11 seconds at 20 ticks per second) with amplifier 4, which is
						// level 5; a non-living entity gets the sound but no effect.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 220, 4));
					});
					// The cooldown applies now, while the sound and the effect land only when the
					// delay-5 task runs.
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player player && !player.m_9236_().m_5776_())
						player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
				}
			} else {
				// Same message as Crimson Cleave's gate, since both skills need bankai or true
				// zanpakuto.
				if (entity instanceof Player player && !player.m_9236_().m_5776_())
					player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		}
	}
}
