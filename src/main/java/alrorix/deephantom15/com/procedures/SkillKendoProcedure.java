/*
 * Runs one combat skill for an entity whose stats live in the AlrorixModVariables player
 * capability. It first copies combat_cd into the cooldown field of the slot chosen by
 * combat_skill. Then, only if stat_reiatsu covers combat_skillCost, it deducts the cost and
 * dispatches on combat_skillName to one of six skills. Each skill queues an animation step through
 * AlrorixMod.queueServerWork, runs its own Skill…Procedure either at once or after a delay, and
 * queues ResetSkillChargingProcedure after that. When reiatsu is short, a player may get a message
 * naming the cost instead.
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

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the single static entry point; every value it reads or writes goes through
 * the entity's capability, so separate calls share nothing here.
 */
public class SkillKendoProcedure {
	/**
	 * The x, y, z arguments are captured by every queued lambda, so sounds and skill procedures
	 * use the position passed in at call time, not where the entity is when the work runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity does nothing at all: no cooldown, no cost and no message.
		if (entity == null)
			return;
		// Each read falls back to a fresh PlayerVariables when the capability is absent, so the
		// comparisons still run on default values; the writes use ifPresent and are skipped in
		// that case. combat_skill values 1 to 5 pick slotCD_1 to slotCD_5; any other value sets no
		// slot.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 1) {
			{
				// The value is read before the ifPresent block because the lambda can only capture
				// an effectively final local.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.slotCD_1 = _setval;
							// syncPlayerVariables is called after every single field write, so one
							// skill use can sync up to two times here, once for the slot and once
							// for reiatsu.
							capability.syncPlayerVariables(entity);
						});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 2) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.slotCD_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 3) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.slotCD_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 4) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.slotCD_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 5) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.slotCD_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// The slot cooldown above is written before this check, so it is set whether or not the
		// cost can be paid. The test is inclusive: with stat_reiatsu 20 and combat_skillCost 20
		// the skill runs and leaves 0.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
			{
				// Worked example: stat_reiatsu 50 and combat_skillCost 15 store 35.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - (entity
								.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The cost is already deducted at this point; a combat_skillName matching none of the
			// six strings below spends reiatsu and queues nothing.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("StrongSlash")) {
				// The animation step waits a delay of 1 in queueServerWork, and both of its
				// branches test m_5776_ on the same world, so on any one side at most one of them
				// runs.
				AlrorixMod.queueServerWork(1, () -> {
					// This branch plays the animation locally and needs the entity to be an
					// AbstractClientPlayer for PlayerAnimationAccess.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
						// The lookup under alrorix:player_animation can return null for a player
						// with no such layer; the animation is then skipped.
						if (animation != null) {
							animation.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "strong_slash"))));
						}
					}
					// The other branch does not animate itself; it sends an
					// AlrorixModAnimationMessage with the animation name and the entity's m_19879_
					// id. Each connection that passes the two Connection checks gets it, so every
					// receiving side can play the animation.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvlvl) {
						List<Connection> connections = srvlvl.m_7654_().m_129919_().m_184193_();
						// The connection list is shared with the server's own networking, so
						// iteration holds its lock to avoid changes during the loop.
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									AlrorixMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("strong_slash"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				});
				// With delay 5 the sound and the strike happen together, and the reset is queued
				// one more step later, so it runs at delay 6 from the call.
				AlrorixMod.queueServerWork(5, () -> {
					// Both sound branches use the same sound and arguments; which call is made
					// depends only on the m_5776_ result for this level.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, (float) 1.0, (float) 3);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, (float) 1.0, (float) 3, false);
						}
					}
					// SkillStrongSlashProcedure gets the same world, captured position and entity,
					// so any damage or effects it applies are centred on the original x, y, z.
					SkillStrongSlashProcedure.execute(world, x, y, z, entity);
					// Queuing the reset from inside the delayed task keeps it after the strike,
					// never before.
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Stab")) {
				// Stab follows the same pattern as StrongSlash, with its own animation and sound
				// and the same delays of 1 for the animation, 5 for the strike and 6 for the
				// reset.
				AlrorixMod.queueServerWork(1, () -> {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "stab"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvlvl) {
						List<Connection> connections = srvlvl.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									AlrorixMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("stab"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				});
				// The last float argument is 1 here, against 3 in the StrongSlash sound call.
				AlrorixMod.queueServerWork(5, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_stab_flesh")), SoundSource.NEUTRAL, (float) 1.0, (float) 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_stab_flesh")), SoundSource.NEUTRAL, (float) 1.0, (float) 1, false);
						}
					}
					SkillStabProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("SpinSlash")) {
				// SpinSlash is the only skill that repeats: its animation is still queued at delay
				// 1, but the strikes below start immediately.
				AlrorixMod.queueServerWork(1, () -> {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "spin_slash"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvlvl) {
						List<Connection> connections = srvlvl.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									AlrorixMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("spin_slash"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				});
				{
					// _ticks is the spacing between hits, _tl the number of hits and _ti the
					// starting index.
					final int _ticks = (int) 2;
					final int _tl = (int) 5;
					final int _ti = (int) 0;
					// An anonymous object is used so the method can call itself again from the
					// queued lambda.
					new Object() {
						// Traced with 0, 5 and 2: hits run with index 0 through 4 at delays 0, 2,
						// 4, 6 and 8 from the call. The first hit runs synchronously, before the
						// animation step at delay 1.
						void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, (float) 1.0, (float) 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, (float) 1.0, (float) 1, false);
								}
							}
							// Every one of the five hits plays the sound and calls
							// SkillSpinSlashProcedure again, so its effect is applied five times
							// per use.
							SkillSpinSlashProcedure.execute(world, x, y, z, entity);
							// A reset is queued after each hit, so ResetSkillChargingProcedure
							// runs five times, at delays 1, 3, 5, 7 and 9.
							AlrorixMod.queueServerWork(1, () -> {
								ResetSkillChargingProcedure.execute(entity);
							});
							// The copy gives the lambda an effectively final local to capture.
							int _ticksv = ticks;
							AlrorixMod.queueServerWork(_ticksv, () -> {
								// The loop stops once the next index would reach the total; with
								// total 5 the hit at index 4 queues a task that does nothing.
								if (timedlooptotal > timedloopiterator + 1) {
									timedLoop(timedloopiterator + 1, timedlooptotal, _ticksv);
								}
							});
						}
					}.timedLoop(_ti, _tl, _ticks);
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("SlashBarrage")) {
				AlrorixMod.queueServerWork(1, () -> {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "slash_barrage"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvlvl) {
						List<Connection> connections = srvlvl.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									AlrorixMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("slash_barrage"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				});
				// SlashBarrage applies its effect at once, before its own animation step at delay
				// 1, and plays no sound here.
				SkillSlashBarrageProcedure.execute(world, x, y, z, entity);
				// The reset waits a fixed 15 instead of following a delayed strike.
				AlrorixMod.queueServerWork(15, () -> {
					ResetSkillChargingProcedure.execute(entity);
				});
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlashCut")) {
				AlrorixMod.queueServerWork(1, () -> {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "flash_cut"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvlvl) {
						List<Connection> connections = srvlvl.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									AlrorixMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("flash_cut"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				});
				// FlashCut has the same timing as SlashBarrage: effect immediately, animation at
				// 1, reset at 15.
				SkillFlashCutProcedure.execute(world, x, y, z, entity);
				AlrorixMod.queueServerWork(15, () -> {
					ResetSkillChargingProcedure.execute(entity);
				});
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Ryodan")) {
				AlrorixMod.queueServerWork(1, () -> {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
								.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "ryodan"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvlvl) {
						List<Connection> connections = srvlvl.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									AlrorixMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("ryodan"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				});
				// Ryodan holds the strike longest, delay 8, so its sound and SkillRyodanProcedure
				// run well after the animation starts at 1.
				AlrorixMod.queueServerWork(8, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, (float) 1.0, (float) 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")), SoundSource.NEUTRAL, (float) 1.0, (float) 1, false);
						}
					}
					SkillRyodanProcedure.execute(world, x, y, z, entity);
					// The reset lands at delay 9 from the call.
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			}
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// DecimalFormat treats "Need [" and "] reiatsu" as literal prefix and suffix and
			// prints the cost with no fraction digits. A cost of 20 shows "Need [20] reiatsu", and
			// 12.5 rounds half-even to "Need [12] reiatsu". Nothing is deducted or queued on this
			// path.
			_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu")
					.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
		}
	}
}
