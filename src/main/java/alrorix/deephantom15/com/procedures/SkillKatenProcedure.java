/*
 * Runs the combat skill named in the caster's combat_skillName by picking one of six branches,
 * each guarded by form flags and a reiatsu check read from the player-variables capability. A
 * successful branch subtracts combat_skillCost from stat_reiatsu, syncs the capability and starts
 * SkillsCooldownProcedure. It then applies the skill's effect, either at once or through
 * AlrorixMod.queueServerWork, with an animation at delay 1 and the sound plus skill procedure at
 * delay 5. The four sword skills accept Shikai, Bankai or true Zanpakuto, while StageAct and
 * OniGari accept only Bankai or true Zanpakuto. A failed check sends the player a text message
 * instead, and a skill name matching no branch does nothing.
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

import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; every piece of state it reads or changes lives in the entity's capability, so
 * calls share nothing through this class.
 */
public class SkillKatenProcedure {
	/**
	 * x, y and z are captured when called and used later for sounds and skill procedures, even if
	 * the entity has moved by then. Each read re-queries the capability. When the capability is
	 * absent, reads fall back to a fresh default PlayerVariables, whose defaults decide the
	 * checks, and the ifPresent write is skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// equals is called on combat_skillName itself, so that field must be non-null; matching is
		// case-sensitive and only the six exact names below trigger anything.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("Bushogoma")) {
			// Any one of the three form flags lets the sword skill through, although the refusal
			// text in the else branch names only Shikai.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				// The test is >=, so spending all remaining reiatsu is allowed: reiatsu 30 with
				// cost 30 passes and leaves 0, while reiatsu 29.5 with cost 30 fails.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.combat_skillCost) {
					{
						// The new value is computed before the lambda, so the lambda captures a
						// fixed local; for example reiatsu 100 and cost 30 store 70.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							// Sync happens inside ifPresent right after the write, so it runs only
							// when the capability exists and always sees the reduced value.
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _ent = entity;
						// Animation work is queued with delay 1, smaller than the delay of 5 used
						// for the sound and skill effect that follow.
						AlrorixMod.queueServerWork(1, () -> {
							// The side is tested when the queued work runs. When world.m_5776_()
							// is true, the animation is set directly on the local player's layer;
							// otherwise the server sends an animation message to clients.
							if (world.m_5776_()) {
								if (_ent instanceof AbstractClientPlayer player) {
									// The cast assumes whatever is stored under
									// alrorix:player_animation is a ModifierLayer; a null result
									// simply skips the animation.
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
									if (animation != null) {
										// The animation name here and the one in the server
										// message below must stay the same, so both paths play
										// identical keyframes.
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "strong_slash"))));
									}
								}
							} else {
								if (entity instanceof Player && world instanceof ServerLevel _level) {
									// Every server connection is visited, not just those near the
									// caster, so each client passing the two connection checks
									// gets the message.
									List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
									// The loop holds the list's monitor, so other code that locks
									// the same list cannot change it while it is being walked.
									synchronized (connections) {
										for (Connection c : connections) {
											if (!c.m_129537_() && c.m_129536_()) {
												// The message carries the animation name, the
												// caster's m_19879_() and true;
												// SetupAnimationProcedure's message type decides how
												// clients use them.
												AlrorixMod.PACKET_HANDLER.sendTo(
														new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("strong_slash"), _ent.m_19879_(), true),
														c, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						});
					}
					// Sound and skill effect share one task at delay 5, so the effect always runs
					// after the sound call and uses the coordinates captured at cast time.
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Both paths play alrorix:sword_slash at the captured x, y and z.
								// Which call is used depends on _level.m_5776_(), and the registry
								// lookup is repeated in each.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// SkillBushogomaProcedure receives the caster and the original
						// coordinates, not the entity's position at the moment the task runs.
						SkillBushogomaProcedure.execute(world, x, y, z, entity);
					});
					// Cooldown starts immediately, before either queued task, so it is already
					// running when the skill effect fires.
					SkillsCooldownProcedure.execute(entity);
				} else {
					// DecimalFormat keeps the text around ## as prefix and suffix and prints the
					// cost with no decimals, rounding half-even: cost 30 shows Need [30] reiatsu,
					// cost 12.5 shows Need [12] reiatsu.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new java.text.DecimalFormat("Need [##] reiatsu")
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), (true));
				}
			} else {
				// Reached only when none of the three form flags is set; no reiatsu is spent and
				// no cooldown starts.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), (true));
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("Kageoni")) {
			// Kageoni repeats Bushogoma's gating, deduction and timing, with overhead_slash as the
			// animation name on both paths.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _ent = entity;
						AlrorixMod.queueServerWork(1, () -> {
							if (world.m_5776_()) {
								if (_ent instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "overhead_slash"))));
									}
								}
							} else {
								if (entity instanceof Player && world instanceof ServerLevel _level) {
									List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Connection c : connections) {
											if (!c.m_129537_() && c.m_129536_()) {
												AlrorixMod.PACKET_HANDLER.sendTo(
														new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("overhead_slash"), _ent.m_19879_(), true),
														c, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						});
					}
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_slash")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// SkillKageoniProcedure receives only world, y and the caster; x and z are
						// used in this task only for the sound position.
						SkillKageoniProcedure.execute(world, y, entity);
					});
					// As with Bushogoma, cooldown begins before the queued animation and effect
					// run.
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new java.text.DecimalFormat("Need [##] reiatsu")
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), (true));
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("Irooni")) {
			// Irooni uses the same checks and animation path with power_up, but its delayed task
			// plays no sound.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _ent = entity;
						AlrorixMod.queueServerWork(1, () -> {
							if (world.m_5776_()) {
								if (_ent instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "power_up"))));
									}
								}
							} else {
								if (entity instanceof Player && world instanceof ServerLevel _level) {
									List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Connection c : connections) {
											if (!c.m_129537_() && c.m_129536_()) {
												AlrorixMod.PACKET_HANDLER.sendTo(
														new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("power_up"), _ent.m_19879_(), true),
														c, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						});
					}
					AlrorixMod.queueServerWork(5, () -> {
						// SkillIrooniProcedure gets the world and the captured coordinates only,
						// without the caster entity.
						SkillIrooniProcedure.execute(world, x, y, z);
					});
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new java.text.DecimalFormat("Need [##] reiatsu")
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), (true));
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("Daruma")) {
			// Daruma uses the stab animation and plays alrorix:sword_stab_flesh in place of the
			// slash sound.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _ent = entity;
						AlrorixMod.queueServerWork(1, () -> {
							if (world.m_5776_()) {
								if (_ent instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "stab"))));
									}
								}
							} else {
								if (entity instanceof Player && world instanceof ServerLevel _level) {
									List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Connection c : connections) {
											if (!c.m_129537_() && c.m_129536_()) {
												AlrorixMod.PACKET_HANDLER.sendTo(
														new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("stab"), _ent.m_19879_(), true),
														c, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						});
					}
					AlrorixMod.queueServerWork(5, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_stab_flesh")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:sword_stab_flesh")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// SkillDarumaProcedure receives the caster and the original coordinates,
						// after the stab sound call in the same task.
						SkillDarumaProcedure.execute(world, x, y, z, entity);
					});
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new java.text.DecimalFormat("Need [##] reiatsu")
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), (true));
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("StageAct")) {
			// Shikai alone is not enough here: only the Bankai or true Zanpakuto flag lets
			// StageAct through.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// StageAct runs at once, with no animation, sound or queued delay, and it runs
					// before the cooldown is started.
					SkillStageActProcedure.execute(world, x, y, z, entity);
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new java.text.DecimalFormat("Need [##] reiatsu")
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), (true));
				}
			} else {
				// Also shown while only Shikai is active, since that flag is not tested for this
				// skill.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), (true));
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("OniGari")) {
			// OniGari has the same Bankai or true Zanpakuto gate, and it checks the THE_ONI effect
			// before looking at reiatsu.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true || (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON == true) {
				// When m_21023_ reports THE_ONI on the caster, the cast is refused before any cost
				// or cooldown, so recasting cannot refresh the effect while it lasts.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AlrorixModMobEffects.THE_ONI.get())) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You're still playing the Tag"), (true));
				} else {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
							.combat_skillCost) {
						{
							// Reiatsu is spent before the effect is applied, in the same order as
							// the other branches.
							double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
									- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stat_reiatsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The MobEffectInstance gets duration 1600 ticks, which is 80 seconds at
						// 20 ticks per second, amplifier 1, and both trailing flags false. It is
						// applied only when m_9236_().m_5776_() is false.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.THE_ONI.get(), 1600, 1, (false), (false)));
						if ((entity instanceof Player) || ((entity instanceof ServerPlayer))) {
							// Each title command runs from a new command source at the caster's
							// position with permission level 4, and the target is the caster's
							// display name as plain text, so it reaches the caster only if that
							// text resolves as a target.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
										Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("title " + (entity.m_5446_()).getString() + " subtitle \"\u00A74Hit the target to transfer The ONI\""));
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
										Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("title " + (entity.m_5446_()).getString() + " times 111"));
							// The title line is sent last because the vanilla title command shows
							// a stored subtitle only when a title is displayed, so the subtitle
							// set earlier appears alongside this title.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
										Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("title " + (entity.m_5446_()).getString() + " title \"\u00A74\u00A7lYOU ARE THE ONI\""));
						}
						// Cooldown starts after the effect and the title commands, and it is
						// skipped entirely when the caster already had THE_ONI.
						SkillsCooldownProcedure.execute(entity);
					} else {
						// Uses the same ## format as the other skills, so a fractional cost is
						// shown rounded half-even with no decimals.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(new java.text.DecimalFormat("Need [##] reiatsu")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), (true));
					}
				}
			} else {
				// As with StageAct, this refusal also covers a caster who has only Shikai active.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), (true));
			}
		}
	}
}
