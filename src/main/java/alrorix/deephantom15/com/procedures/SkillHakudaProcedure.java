/*
 * Spends a player's reiatsu to cast the combat skill named in their capability data, and starts
 * that skill's cooldown. First, the cooldown slot numbered by combat_skill is set to combat_cd.
 * Then, if stat_reiatsu covers combat_skillCost, the cost is subtracted and combat_skillName
 * selects one of six branches. Most branches play an animation locally, broadcast it to connected
 * clients and queue a sound, the skill's own procedure and ResetSkillChargingProcedure on the
 * server work queue with fixed tick delays. If reiatsu is too low, the player is shown the cost
 * instead.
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

public class SkillHakudaProcedure {
	/**
	 * Every read goes through orElse(new PlayerVariables()), so an entity without the capability
	 * is judged on a fresh object's default values, while each write uses ifPresent and is skipped
	 * for it. x, y and z are used only as the sound position and are passed on to the skill
	 * procedures.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any cooldown or reiatsu change.
		if (entity == null)
			return;
		// Only combat_skill values 1 to 5 select a slot; any other value leaves all five slots
		// unchanged. The cooldown is written before the reiatsu check, so it starts even when the
		// cast is refused below.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 1) {
			{
				// The value is read into a local first because the lambda below can only capture
				// an effectively final variable; each write is followed by syncPlayerVariables.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slotCD_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 2) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slotCD_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 3) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slotCD_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 4) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slotCD_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 5) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slotCD_5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Equality passes: with 30 reiatsu and a cost of 30, the cast goes ahead and leaves 0. The
		// cost is deducted before the name is matched, so a name that fits none of the six
		// branches still spends it but casts nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
						- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_reiatsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// IronPalm: animation and broadcast start at once, and the hit lands 5 ticks later.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("IronPalm")) {
				// The animation is set directly only in the m_5776_ branch, and only when the
				// entity is an AbstractClientPlayer. The layer registered under
				// alrorix:player_animation may be absent for a player, which the null check
				// covers.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer) {
						AbstractClientPlayer player = (AbstractClientPlayer) entity;
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "iron_palm"))));
					}
				}
				// In the other branch, on a ServerLevel, the animation message (animation name,
				// the entity's id, true) is sent to every connection that passes both checks. The
				// connection list's lock is held while it is iterated.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_())
								AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("iron_palm"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// The lambda captures x, y and z from the call, so the sound plays where the cast
				// began even if the player has moved during the 5 ticks.
				// ResetSkillChargingProcedure runs one tick after the skill procedure, at tick 6.
				AlrorixMod.queueServerWork(5, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// In the non-m_5776_ branch, m_5594_ receives a null player argument;
							// the other branch plays the same sound through m_7785_ at the raw
							// coordinates.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:strong_hit")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:strong_hit")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					SkillIronPalmProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("SandbagBeat")) {
				// Replays the animation once per tick, 20 times, via the server work queue
				new Object() {
					// Each call shows the animation and then queues the next call `ticks` later.
					// It stops when iterator + 1 reaches total: with (0, 20, 1), calls run for
					// iterators 0 to 19, the last at tick 19.
					void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer) {
								AbstractClientPlayer player = (AbstractClientPlayer) entity;
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("alrorix", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "sandbag_beat"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								Iterator<Connection> iterator = connections.iterator();
								while (iterator.hasNext()) {
									Connection connection = iterator.next();
									if (!connection.m_129537_() && connection.m_129536_())
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("sandbag_beat"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
						// The delay is copied into a final local so that the queued lambda can
						// capture it.
						final int tick2 = ticks;
						// The continuation check runs inside the queued task, so even the final
						// call queues an empty task before the loop stops.
						AlrorixMod.queueServerWork(tick2, () -> {
							if (timedlooptotal > timedloopiterator + 1) {
								timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
							}
						});
					}
				}.timedLoop(0, 20, 1);
				{
					// combat_useSkill stays false for 20 ticks, the same length as the animation
					// loop. It and ResetSkillChargingProcedure are restored together in one queued
					// task.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_useSkill = false;
						capability.syncPlayerVariables(entity);
					});
					AlrorixMod.queueServerWork(20, () -> {
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_useSkill = true;
							capability.syncPlayerVariables(entity);
						});
						ResetSkillChargingProcedure.execute(entity);
					});
				}
				// Unlike the other delayed skills, SkillSandbagBeatProcedure runs at once, in the
				// same tick as the cast, after the loop and the flag have been set up.
				SkillSandbagBeatProcedure.execute(world, x, y, z, entity);
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("GroundPunch")) {
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer) {
						AbstractClientPlayer player = (AbstractClientPlayer) entity;
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "ground_strike"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_())
								AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("ground_strike"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// GroundPunch waits 8 ticks instead of 5. Its sound id has no namespace, so
				// ResourceLocation resolves it under the minecraft namespace.
				AlrorixMod.queueServerWork(8, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					SkillGroundPunchProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("Ikkotsu")) {
				// For Ikkotsu the animation and broadcast are inside the delayed task as well, so
				// nothing is shown until tick 5, when the sound and the skill effect also happen.
				AlrorixMod.queueServerWork(5, () -> {
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer) {
							AbstractClientPlayer player = (AbstractClientPlayer) entity;
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null)
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "ikkotsu"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_())
									AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("ikkotsu"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:strong_hit")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:strong_hit")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// The reset is queued from inside this task, so it runs at tick 6, as in
					// IronPalm.
					SkillIkkotsuProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("Grab")) {
				// Grab only delegates: this method plays no animation or sound, queues no delay
				// and does not call ResetSkillChargingProcedure for it.
				SkillGrabProcedure.execute(world, x, y, z, entity);
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("Sokotsu")) {
				// Sokotsu follows the IronPalm timing but uses the alrorix:flying_slash sound.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer) {
						AbstractClientPlayer player = (AbstractClientPlayer) entity;
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "sokotsu"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_())
								AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("sokotsu"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				AlrorixMod.queueServerWork(5, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// This procedure receives only world and entity; the cast coordinates are used
					// here only for the sound.
					SkillSokotsuProcedure.execute(world, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			}
		} else {
			// Only a Player whose level fails the m_5776_ check gets the text. The DecimalFormat
			// pattern puts the cost between the literal text around "##" and shows it with no
			// fraction digits: a cost of 30 gives "Need [30] reiatsu", and 12.5 rounds half-even
			// to "Need [12] reiatsu".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new DecimalFormat("Need [##] reiatsu")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
		}
	}
}
