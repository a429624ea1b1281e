/*
 * Runs the combat skill named in the player's combat_skillName, handling StarFlash, StarPunch and
 * SuperNova and doing nothing for any other name. Each branch first checks the stage flags, then
 * compares stat_reiatsu with combat_skillCost. On success it deducts the cost and syncs it, queues
 * an animation task at delay 1 and a sound-plus-SkillCrimsonScreamProcedure task at delay 5, and
 * starts the cooldown at once. If either check fails, a player gets an overlay message, sent only
 * from the server side. The shared state is the player-variables capability, re-read at each
 * access; when the entity lacks it, a fresh default PlayerVariables is read instead and the
 * deduction is skipped.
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
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SkillSuperstarProcedure {
	/**
	 * The coordinates are used for the delayed sound and are passed unchanged to
	 * SkillCrimsonScreamProcedure; the entity is the caster who pays the cost. The queued tasks
	 * branch on the world's side, so the same call path serves client and server.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability read, so nothing is charged, queued or put
		// on cooldown.
		if (entity == null)
			return;
		// The match is exact and case-sensitive, and the names are tested in order, so at most one
		// branch runs per call.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("StarFlash")) {
			// StarFlash and StarPunch accept either stage flag, while SuperNova further down needs
			// stage3_ON.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON) {
				// Equality passes, so a player with 30 reiatsu can cast a skill costing 30 and is
				// left with 0.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						// The new value is computed before the lambda because a lambda can only
						// capture an effectively final local; with 100 reiatsu and cost 30, 70 is
						// stored and then synced so the client copy matches.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The animation task runs after a delay of 1, ahead of the delay-5 sound task,
					// so the pose starts before the effect fires.
					AlrorixMod
							.queueServerWork(1,
									() -> {
										// On the client side the "kido" animation is set directly
										// on the player's "player_animation" layer; the null check
										// leaves a player without that layer untouched.
										if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("alrorix", "player_animation"));
											if (animation != null)
												animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
										}
										// On the server side nothing is played locally; a message
										// carrying the animation name, the entity id and true is
										// sent to every connection that passes the two checks
										// below.
										if (!world.m_5776_() && (entity instanceof Player _plr) && world instanceof ServerLevel _level) {
											List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
											// The connection list's lock is held for the whole
											// loop so the iteration is done under that monitor.
											synchronized (connections) {
												for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
													Connection connection = iterator.next();
													if (!connection.m_129537_() && connection.m_129536_()) {
														AlrorixMod.PACKET_HANDLER.sendTo(
																new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true),
																connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									});
					// After a delay of 5 the sound is played and then SkillCrimsonScreamProcedure
					// runs; all three skill names end in that same call, and only the sound and
					// animation differ between branches.
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							// The server plays the sound at the block position with no excluded
							// player; the client instead plays a local sound at the exact
							// coordinates with no distance delay.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						SkillCrimsonScreamProcedure.execute(world, x, y, z, entity);
					});
					// The cooldown starts when the skill is cast, not when the delayed effect
					// fires.
					SkillsCooldownProcedure.execute(entity);
				} else {
					// The pattern wraps the cost in literal text with no fraction digits, so a
					// cost of 30 shows "Need [30] reiatsu" and 12.5 rounds half-even to "12".
					// Sending only from the server keeps the overlay message from appearing twice.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu")
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								(true));
				}
			} else {
				// Reached when neither stage2_ON nor stage3_ON is set; no reiatsu is taken and no
				// cooldown starts.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use whiie Schrift Are activate"), (true));
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("StarPunch")) {
			// StarPunch follows the StarFlash flow exactly, but uses the iron_palm animation and
			// the alrorix:strong_hit sound.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						// Same deduction as above: the difference is stored and synced only if the
						// capability is present.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Delay-1 animation task; both the local path and the broadcast path use the
					// name "iron_palm".
					AlrorixMod
							.queueServerWork(1,
									() -> {
										if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("alrorix", "player_animation"));
											if (animation != null)
												animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "iron_palm"))));
										}
										// Server-side broadcast of the animation name and entity
										// id to each connection passing the two checks, done under
										// the list's lock.
										if (!world.m_5776_() && (entity instanceof Player _plr) && world instanceof ServerLevel _level) {
											List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
											synchronized (connections) {
												for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
													Connection connection = iterator.next();
													if (!connection.m_129537_() && connection.m_129536_()) {
														AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(
																Component.m_237113_("iron_palm"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									});
					// Delay-5 task: strong_hit sound, then the shared SkillCrimsonScreamProcedure
					// call.
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:strong_hit")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:strong_hit")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						SkillCrimsonScreamProcedure.execute(world, x, y, z, entity);
					});
					// Cooldown starts at cast time, as in the other branches.
					SkillsCooldownProcedure.execute(entity);
				} else {
					// Overlay message with the formatted cost, sent only from the server side.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu")
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								(true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use whiie Schrift Are activate"), (true));
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("SuperNova")) {
			// SuperNova accepts only stage3_ON; with only stage2_ON set it falls to the
			// Vollstandig message below.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						// Same deduction: for example, 80 reiatsu with cost 50 stores 30 and syncs
						// it.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AlrorixMod
							.queueServerWork(1,
									() -> {
										// SuperNova reuses the iron_palm animation on the client
										// layer.
										if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("alrorix", "player_animation"));
											if (animation != null)
												animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "iron_palm"))));
										}
										// Broadcasts the same iron_palm message to each connection
										// passing the two checks.
										if (!world.m_5776_() && (entity instanceof Player _plr) && world instanceof ServerLevel _level) {
											List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
											synchronized (connections) {
												for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
													Connection connection = iterator.next();
													if (!connection.m_129537_() && connection.m_129536_()) {
														AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(
																Component.m_237113_("iron_palm"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									});
					// Same strong_hit sound and SkillCrimsonScreamProcedure call as StarPunch
					// after a delay of 5.
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:strong_hit")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:strong_hit")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						SkillCrimsonScreamProcedure.execute(world, x, y, z, entity);
					});
					// Cooldown starts immediately, before either queued task runs.
					SkillsCooldownProcedure.execute(entity);
				} else {
					// Overlay message with the cost when reiatsu is short; nothing is deducted in
					// that case.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu")
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								(true));
				}
			} else {
				// The SuperNova stage gate failed; the message differs from the one the other two
				// skills send.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use whiie Vollstandig Are activate"), (true));
			}
		}
	}
}
