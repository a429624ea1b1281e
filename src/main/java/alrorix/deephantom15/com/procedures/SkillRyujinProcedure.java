/*
 * Runs the active skill named by combat_skillName for one entity. It matches the name against
 * seven fixed strings, checks the form flags that skill needs, and checks that stat_reiatsu covers
 * combat_skillCost. On success it deducts the cost and syncs the capability at once, then queues
 * two tasks through AlrorixMod.queueServerWork: the one with the smaller delay plays or broadcasts
 * an animation, and the other plays a sound and calls the matching effect procedure.
 * SkillsCooldownProcedure is then called right away. If either check fails, the player gets an
 * overlay message, nothing is spent and nothing is queued. All state lives in the entity's
 * PLAYER_VARIABLES_CAPABILITY, and no fields are kept here.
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point. Each skill branch repeats the same four steps with
 * different gates, animation name, sound and effect procedure, so a change to one step usually has
 * to be made in every branch.
 */
public class SkillRyujinProcedure {
	/**
	 * x, y and z are captured by the queued lambdas and used later for the sound and effect calls,
	 * so the effect fires at the position given now, not where the entity stands when the task
	 * runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// This guard comes before any capability lookup, since every later step calls methods on
		// entity.
		if (entity == null)
			return;
		// Each read here and below does its own capability lookup. If the entity has no
		// PLAYER_VARIABLES_CAPABILITY, orElse supplies a fresh PlayerVariables, so the checks see
		// that object's defaults while the ifPresent write further down does nothing. A skill name
		// matching none of the seven strings falls through every branch, and the call has no
		// effect.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlamePrison")) {
			// FlamePrison accepts either form flag: shinigami_shikaiON or shinigami_bankaiON being
			// true is enough to pass.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true) {
				// The cost check uses >=, so an exact match is allowed: reiatsu 20 with cost 20
				// passes and leaves 0.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						// The new value is computed before the write: reiatsu 50 with cost 20
						// gives _setval 30. It is held in a local so the lambda below can capture
						// it as effectively final.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						// The deduction is synced immediately, before any queued task runs, so the
						// reduced reiatsu is in place even if a later task does nothing.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// First delayed task, for the animation. It is queued with a smaller delay
					// argument than the sound-and-effect task below. Both run after this method
					// has returned and the cooldown has been started.
					AlrorixMod.queueServerWork(1, () -> {
						// Local animation branch. Only when world.m_5776_() is true and the entity
						// is an AbstractClientPlayer does it set a new keyframe animation on the
						// layer stored under alrorix:player_animation. A missing layer leaves the
						// animation unchanged.
						if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null)
								animation.setAnimation((IAnimation) new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "strong_slash"))));
						}
						// This is the opposite side of the same test. When m_5776_() is false, the
						// animation is not played here but announced to clients through a packet.
						if (!world.m_5776_() && (entity instanceof Player)) {
							if (world instanceof ServerLevel _level) {
								// Walks the server's connection list. The list is shared with
								// other threads, hence the synchronized block around the
								// iteration.
								List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_conns) {
									for (Connection _conn : _conns) {
										// Only connections passing both predicates get the
										// message. It carries the animation name, the entity's
										// m_19879_() value and the flag true, for
										// SetupAnimationProcedure's message type to act on.
										if (!_conn.m_129537_() && _conn.m_129536_())
											AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("strong_slash"), entity.m_19879_(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// Second delayed task: sound, then effect. When m_5776_() is false, the sound
					// goes through m_5594_ with a null first argument and a block position built
					// from x, y and z. Otherwise it goes through m_7785_ at the exact coordinates.
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// The effect procedure runs inside the delayed task, after the sound, so
						// it sees the world as it is at that later point rather than when execute
						// was called.
						SkillFlamePrisonProcedure.execute(world, x, y, z, entity);
					});
					// The cooldown starts synchronously, right after the tasks are queued and
					// before they run. It is only reached on the success path, so failed attempts
					// set no cooldown.
					SkillsCooldownProcedure.execute(entity);
				} else {
					// Failure path for low reiatsu: nothing is deducted and no tasks are queued.
					// The message goes only to a Player whose own level reports m_5776_() false,
					// with true as the second argument to m_5661_. DecimalFormat treats the text
					// around ## as prefix and suffix and shows no decimals, so cost 20 gives "Need
					// [20] reiatsu" and cost 12.5 rounds half-even to "Need [12] reiatsu".
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				// A form-check failure also spends nothing, queues nothing and sets no cooldown.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlameWave")) {
			// FlameWave uses the same shikai-or-bankai gate as FlamePrison.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same animation step as FlamePrison: strong_slash is used both locally and in
					// the broadcast packet.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null)
								animation.setAnimation((IAnimation) new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "strong_slash"))));
						}
						if (!world.m_5776_() && (entity instanceof Player)) {
							if (world instanceof ServerLevel _level) {
								List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_conns) {
									for (Connection _conn : _conns) {
										if (!_conn.m_129537_() && _conn.m_129536_())
											AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("strong_slash"), entity.m_19879_(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// Unlike the other branches, this delayed task plays no sound. It only calls
					// SkillFlameWaveProcedure with the captured position.
					AlrorixMod.queueServerWork(5, () -> {
						SkillFlameWaveProcedure.execute(world, x, y, z, entity);
					});
					SkillsCooldownProcedure.execute(entity);
				} else {
					// The text depends only on combat_skillCost, not on how much reiatsu is
					// missing: reiatsu 5 with cost 20 still reads "Need [20] reiatsu".
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlamePillar")) {
			// FlamePillar passes when either shinigami_shikaiON or shinigami_bankaiON is set.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null)
								animation.setAnimation((IAnimation) new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "strong_slash"))));
						}
						if (!world.m_5776_() && (entity instanceof Player)) {
							if (world instanceof ServerLevel _level) {
								List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_conns) {
									for (Connection _conn : _conns) {
										if (!_conn.m_129537_() && _conn.m_129536_())
											AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("strong_slash"), entity.m_19879_(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// The sound is looked up as entity.blaze.shoot. A ResourceLocation built
					// without a namespace takes the minecraft namespace.
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// The effect runs after the blaze sound, with the same captured x, y and
						// z.
						SkillFlamePillarProcedure.execute(world, x, y, z, entity);
					});
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				// Reached only when neither form flag is set. The text shown is the Bankai
				// variant.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlameOfSouth")) {
			// From FlameOfSouth on, the gate is shinigami_bankaiON alone, and shinigami_shikaiON
			// no longer counts.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Uses the summon animation instead of strong_slash. The name sent in the
					// packet matches the one played locally, so every side shows the same
					// animation.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null)
								animation.setAnimation((IAnimation) new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "summon"))));
						}
						if (!world.m_5776_() && (entity instanceof Player)) {
							if (world instanceof ServerLevel _level) {
								List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_conns) {
									for (Connection _conn : _conns) {
										if (!_conn.m_129537_() && _conn.m_129536_())
											AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("summon"), entity.m_19879_(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// Volume is 3 here rather than 1, while pitch stays 1. The location string has
					// no namespace, so it resolves under minecraft.
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 3, 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 3, 1, false);
							}
						}
						// SkillFlameOfSouthProcedure takes only x and z. The captured y is used
						// for the sound but is not passed on.
						SkillFlameOfSouthProcedure.execute(world, x, z, entity);
					});
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlameOfNorth")) {
			// FlameOfNorth is gated on bankai alone, like FlameOfSouth, but uses the strong_slash
			// animation and the sword_slash sound at volume 1.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null)
								animation.setAnimation((IAnimation) new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "strong_slash"))));
						}
						if (!world.m_5776_() && (entity instanceof Player)) {
							if (world instanceof ServerLevel _level) {
								List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_conns) {
									for (Connection _conn : _conns) {
										if (!_conn.m_129537_() && _conn.m_129536_())
											AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("strong_slash"), entity.m_19879_(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// The effect is called with the full captured position, after the
						// sword_slash sound.
						SkillFlameOfNorthProcedure.execute(world, x, y, z, entity);
					});
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("HellGuardian")) {
			// HellGuardian and HellStrike need both flags at once: shinigami_bankaiON and
			// shinigami_trueZanpakutoON must both be true, and either one alone leads to the
			// failure message.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same summon animation and packet as FlameOfSouth, followed by the same
					// volume-3 sound.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null)
								animation.setAnimation((IAnimation) new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "summon"))));
						}
						if (!world.m_5776_() && (entity instanceof Player)) {
							if (world instanceof ServerLevel _level) {
								List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_conns) {
									for (Connection _conn : _conns) {
										if (!_conn.m_129537_() && _conn.m_129536_())
											AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("summon"), entity.m_19879_(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 3, 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 3, 1, false);
							}
						}
						// HellGuardian's effect is SkillFlameOfSouthProcedure with x and z only,
						// so edits to that procedure change both this branch and FlameOfSouth.
						SkillFlameOfSouthProcedure.execute(world, x, z, entity);
					});
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				// Shown both when bankai is off and when bankai is on but
				// shinigami_trueZanpakutoON is false. The text is the same in either case.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("HellStrike")) {
			// HellStrike uses the same two-flag gate as HellGuardian.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && (Object) entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null)
								animation.setAnimation((IAnimation) new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "strong_slash"))));
						}
						if (!world.m_5776_() && (entity instanceof Player)) {
							if (world instanceof ServerLevel _level) {
								List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_conns) {
									for (Connection _conn : _conns) {
										if (!_conn.m_129537_() && _conn.m_129536_())
											AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("strong_slash"), entity.m_19879_(), true), _conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// HellStrike's effect is SkillFlameOfNorthProcedure with the full
						// position, so edits to that procedure change both FlameOfNorth and
						// HellStrike.
						SkillFlameOfNorthProcedure.execute(world, x, y, z, entity);
					});
					SkillsCooldownProcedure.execute(entity);
				} else {
					// As in every branch, the cost shown is read again from the capability rather
					// than reused from the check above.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				// The else-if chain ends after this branch, so an unmatched skill name produces no
				// message at all.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		}
	}
}
