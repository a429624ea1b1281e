/*
 * Carries out the entity's currently selected combat skill. It reads combat_skillName from the
 * player-variables capability and picks one of five named branches; any other name does nothing.
 * Each branch first checks the required transformation flags, then whether stat_reiatsu covers
 * combat_skillCost, and shows the player a text message if either check fails. On success it
 * subtracts the cost and syncs the capability, then queues a task that either starts a keyframe
 * animation on the client or sends an animation packet to connected clients from the server. It
 * also plays a sound, hands off to the skill's own procedure or effect, and starts the cooldown.
 * The cost and the cooldown apply at once, while the animation, sound and skill effects may run
 * later through AlrorixMod.queueServerWork.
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
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static entry point and no state; all state lives in the entity's capability and in the
 * queued tasks.
 */
public class SkillKazeshiniProcedure {

	/**
	 * The world and x, y, z give the sound origin and are passed on to the SoulReaper and
	 * ReaperSlash procedures; the entity supplies the capability and receives the messages,
	 * animation and effects.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability lookup.
		if (entity == null)
			return;
		// Every read below repeats the capability lookup. When the capability is absent, orElse
		// supplies a fresh default PlayerVariables, so the checks run on default values while the
		// ifPresent writes further down do nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Kubikake")) {
			// Kubikake is refused only when shikaiON, bankaiON and trueZanpakutoON are all false,
			// so any one of them being true lets it proceed. The other four skills instead need
			// both bankaiON and trueZanpakutoON.
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
				// The message is sent only when the player's level is not client-side, so a call
				// made on both sides produces one message, not two.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
					.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
				{
					// The comparison above uses >=, so reiatsu equal to the cost is enough: with
					// stat_reiatsu 30 and combat_skillCost 30 the new value is 0, and with 100 and
					// 30 it is 70.
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
							- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
					// The write and the sync both sit inside ifPresent, so the deduction only
					// touches a real capability, and syncPlayerVariables runs right after the
					// field changes so the new value is the one sent.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_reiatsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The animation task gets a delay of 1, smaller than the 5 used for the sound and
				// the Kubikake effect below, so the swing is set up before the hit is applied.
				AlrorixMod.queueServerWork(1, () -> {
					// In the client branch, only a client-side level holding an
					// AbstractClientPlayer can reach the player-animation layer registered under
					// alrorix:player_animation.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("alrorix", "player_animation"));
						// A player without that layer gets no local animation; the rest of the
						// cast is unaffected.
						if (animationContainer != null) {
							// The animation is looked up by id in PlayerAnimationRegistry on each
							// cast and wrapped in a new KeyframeAnimationPlayer, which replaces
							// whatever the layer held.
							KeyframeAnimationPlayer modifierLayer = new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "overhead_slash")));
							animationContainer.setAnimation((KeyframeAnimationPlayer) modifierLayer);
						}
					}
					// In the server branch, the Player check and the ServerLevel pattern both gate
					// the broadcast, and the pattern binding gives access to the server's
					// connection list.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
						// broadcast the animation to every open connection
						List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
						// The loop holds the list's monitor, so any code that changes the list
						// under the same monitor waits until the loop ends.
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								// Only connections that pass both state checks get the packet; the
								// others are skipped without being removed.
								if (!connection.m_129537_() && connection.m_129536_()) {
									// The message carries the animation name as text, the caster's
									// entity id so receivers know which player to animate, and a
									// true flag. The caster's own connection is included.
									AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("overhead_slash"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				});
				// Delay 5 comes after the animation's delay of 1. The sound and
				// SkillKubikakeProcedure run together in this task and use the x, y, z captured
				// when execute was called.
				AlrorixMod.queueServerWork(5, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// On the server, the sound plays at the block position containing x,
							// y, z with a null player, so no listener is excluded; volume and
							// pitch are both 1.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
						} else {
							// On the client, the sound plays only locally at the exact
							// coordinates, with no distance delay.
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Runs after the sound in the same task, on the entity captured at call time.
					SkillKubikakeProcedure.execute(entity);
				});
				// The cooldown procedure is called immediately, before any of the queued
				// animation, sound or skill tasks run.
				SkillsCooldownProcedure.execute(entity);
			} else {
				// The DecimalFormat pattern keeps "Need [" and "] reiatsu" as prefix and suffix
				// and prints the cost as a whole number. A cost of 30.0 gives "Need [30] reiatsu",
				// and 12.5 rounds half-even to "Need [12] reiatsu".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
							true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("BlackMist")) {
			// BlackMist needs both bankaiON and trueZanpakutoON; if either is false, control falls
			// through to the message in the outer else.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
				// Same reiatsu rule as Kubikake: the cost is taken whenever reiatsu is at least
				// the cost.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						// Reiatsu is deducted and synced before any animation or effect, so it is
						// already lowered when SkillBlackMistProcedure runs.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same two-sided animation task as Kubikake, using the power_up animation in
					// both the client layer and the broadcast packet.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("alrorix", "player_animation"));
							if (animationContainer != null) {
								KeyframeAnimationPlayer modifierLayer = new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "power_up")));
								animationContainer.setAnimation((KeyframeAnimationPlayer) modifierLayer);
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
							// broadcast the animation to every open connection
							List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								Iterator<Connection> iterator = connections.iterator();
								while (iterator.hasNext()) {
									Connection connection = iterator.next();
									if (!connection.m_129537_() && connection.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("power_up"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// Unlike Kubikake, the beacon-activation sound plays at once instead of being
					// queued, so it can start before the delayed animation.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// SkillBlackMistProcedure runs immediately within this call, without the delay
					// the animation gets.
					SkillBlackMistProcedure.execute(entity);
					SkillsCooldownProcedure.execute(entity);
				} else {
					// Shown only when the transformation check passed but reiatsu is below the
					// cost.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
				}
			} else {
				// Reached when bankaiON or trueZanpakutoON is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("DamnedSoul")) {
			// DamnedSoul uses the same gate as BlackMist: both bankaiON and trueZanpakutoON must
			// be true.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same animation task, using the kido animation.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("alrorix", "player_animation"));
							if (animationContainer != null) {
								KeyframeAnimationPlayer modifierLayer = new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido")));
								animationContainer.setAnimation((KeyframeAnimationPlayer) modifierLayer);
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
							// broadcast the animation to every open connection
							List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								Iterator<Connection> iterator = connections.iterator();
								while (iterator.hasNext()) {
									Connection connection = iterator.next();
									if (!connection.m_129537_() && connection.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// Delay 10, the longest in this method, holds back the sound and the effect
					// until well after the delay-1 animation task.
					AlrorixMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1,
										false);
							}
						}
						// The effect is applied only on the server side; the instance lasts 120
						// ticks at amplifier 1 (level II), with ambient and visible both false.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_DAMNED_SOUL.get(), 120, 1, false, false));
					});
					// The cooldown starts now, while the effect is still waiting in the delay-10
					// task.
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
				}
			} else {
				// Reached when bankaiON or trueZanpakutoON is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("SoulReaper")) {
			// SoulReaper uses the same two-flag gate and reiatsu rule; it plays no sound here and
			// leaves the rest to SkillSoulReaperProcedure.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same animation task as BlackMist, using power_up.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("alrorix", "player_animation"));
							if (animationContainer != null) {
								KeyframeAnimationPlayer modifierLayer = new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "power_up")));
								animationContainer.setAnimation((KeyframeAnimationPlayer) modifierLayer);
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
							// broadcast the animation to every open connection
							List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								Iterator<Connection> iterator = connections.iterator();
								while (iterator.hasNext()) {
									Connection connection = iterator.next();
									if (!connection.m_129537_() && connection.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("power_up"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// Runs at once with the caller's world and position, before the queued
					// animation task fires.
					SkillSoulReaperProcedure.execute(world, x, y, z, entity);
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("ReaperSlash")) {
			// ReaperSlash uses the same gate and cost rule; its animation is strong_slash.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The animation task at delay 1 runs ahead of the delay-5 skill task below.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("alrorix", "player_animation"));
							if (animationContainer != null) {
								KeyframeAnimationPlayer modifierLayer = new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "strong_slash")));
								animationContainer.setAnimation((KeyframeAnimationPlayer) modifierLayer);
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
							// broadcast the animation to every open connection
							List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								Iterator<Connection> iterator = connections.iterator();
								while (iterator.hasNext()) {
									Connection connection = iterator.next();
									if (!connection.m_129537_() && connection.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("strong_slash"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// SkillReaperSlashProcedure receives the position captured when execute was
					// called, not where the entity stands when the task runs.
					AlrorixMod.queueServerWork(5, () -> {
						SkillReaperSlashProcedure.execute(world, x, y, z, entity);
					});
					// The cooldown starts immediately, while the slash is still queued.
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
				}
			} else {
				// Reached when bankaiON or trueZanpakutoON is false; a skill name matching none of
				// the five branches gets no message at all.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		}
	}
}
