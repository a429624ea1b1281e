/*
 * Handles activation of the Suzumebachi skill set: it reads the entity's capability variables,
 * picks a branch by combat_skillName among four names, and checks the release flags and reiatsu
 * before acting. A successful use subtracts combat_skillCost from stat_reiatsu and syncs it, then
 * queues a one-tick animation step. On a client world that step plays the keyframe animation
 * locally, and on a server world it broadcasts an animation message. The skill's own effect
 * follows, then SkillsCooldownProcedure. DoubleStrike and HornetBarrage hand the effect to their
 * own procedures, while CounterPoison and HornetInstinct change the entity's effects here. A
 * failed check only sends the player a text message and changes nothing.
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
 * Holds no state; all work is in the static execute, so callers never need an instance.
 */
public class SkillSuzumebachiProcedure {
	/**
	 * The x, y, z coordinates set where sounds play and are passed on unchanged to the delegated
	 * skill procedures, and world decides whether client or server behaviour runs. Each capability
	 * read falls back to a fresh default PlayerVariables when the capability is absent, so checks
	 * then see default values while the ifPresent writes below are skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns before any capability access, so a null entity does nothing.
		if (entity == null)
			return;
		// Dispatches on combat_skillName; a name matching none of the four branches falls through
		// and the method has no effect.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("DoubleStrike")) {
			// Rejects only when none of the three release flags is set, so any one of Shikai,
			// Bankai or true zanpakuto lets DoubleStrike through, even though the message names
			// Shikai.
			if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON)
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON)
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON)) {
				// The message is sent only from the server side, so a call made on both sides
				// shows it once.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu) >= ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)) {
				{
					// Equal reiatsu and cost is accepted and leaves zero; e.g. stat_reiatsu 50
					// with combat_skillCost 20 stores 30.
					double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost));
					// The write and the sync both happen inside ifPresent, so client copies stay
					// in step; an entity without the capability loses no reiatsu.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_reiatsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Deferred by one tick, and the closure checks the side itself: a client world
				// starts the animation locally, a server world tells the connected clients.
				AlrorixMod.queueServerWork(1, () -> {
					if ((world.m_5776_())) {
						if ((entity instanceof AbstractClientPlayer player)) {
							// The layer registered under alrorix:player_animation may be missing
							// for this player, hence the null check before swapping in the
							// iron_palm keyframes.
							ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (anim != null) {
								anim.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "iron_palm")))));
							}
						}
					}
					// Only a player triggers the broadcast; the message carries the animation name
					// and the entity id so each receiving client can find the right player.
					if ((!world.m_5776_()) && ((entity instanceof Player)) && world instanceof ServerLevel _serverLevel) {
						List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
						// Holds the connection list's lock while iterating, so code locking the
						// same list cannot change it mid-loop.
						synchronized (_connections) {
							for (Connection _connection : _connections) {
								if (!_connection.m_129537_() && _connection.m_129536_()) {
									AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("iron_palm"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				});
				// Runs four ticks after the animation step: first the punch sound, then the strike
				// itself through SkillDoubleStrikeProcedure with the original coordinates and
				// entity.
				AlrorixMod.queueServerWork(5, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server plays the sound at the block containing x, y, z with no
							// player excluded, so nearby players hear it; the client branch plays
							// it only locally.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:punching")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:punching")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					SkillDoubleStrikeProcedure.execute(world, x, y, z, entity);
				});
				// The cooldown starts in this same tick, before either queued task has run.
				SkillsCooldownProcedure.execute(entity);
			} else {
				// DecimalFormat prints the cost without fraction digits, e.g. a cost of 20.0
				// becomes Need [20] reiatsu.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("CounterPoison")) {
			// A different gate from DoubleStrike: the use is refused when Shikai is off unless
			// both Bankai and true zanpakuto are on. E.g. with Shikai off, Bankai on and true
			// zanpakuto off, the check is true && (false || true), so the use is refused. With
			// Shikai on it always passes.
			if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON)
					&& (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON)
					|| !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Shikai"), true);
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu) >= ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)) {
				{
					// Same deduction as in DoubleStrike: the cost comes off stat_reiatsu and is
					// synced only when the capability is present.
					double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost));
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_reiatsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same one-tick animation step as DoubleStrike, here with the aiming animation.
				AlrorixMod.queueServerWork(1, () -> {
					if ((world.m_5776_())) {
						if ((entity instanceof AbstractClientPlayer player)) {
							ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
							if (anim != null) {
								anim.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "aiming")))));
							}
						}
					}
					if ((!world.m_5776_()) && ((entity instanceof Player)) && world instanceof ServerLevel _serverLevel) {
						List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
						synchronized (_connections) {
							for (Connection _connection : _connections) {
								if (!_connection.m_129537_() && _connection.m_129536_()) {
									AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("aiming"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				});
				// Unlike DoubleStrike, the sound and the effect changes run immediately, a tick
				// before the animation step.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Passes the mod's EFFECT_HOMONKA and then two vanilla effects to m_21195_; each
				// call has its own LivingEntity check, so a non-living entity skips all three.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((AlrorixModMobEffects.EFFECT_HOMONKA.get()));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19612_);
				// The cooldown starts only after the effect calls, and only on this successful
				// path.
				SkillsCooldownProcedure.execute(entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("HornetInstinct")) {
			// HornetInstinct needs both Bankai and true zanpakuto at once; Shikai alone, or either
			// flag on its own, is refused with the Bankai message.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) && ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON)) {
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu) >= ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)) {
					{
						// Deducted before the buff check below, so this cost is spent even when
						// that check ends the use.
						double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost));
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// One-tick animation step with the power_up animation, queued before the buff
					// check, so it plays whether or not the buffs are granted.
					AlrorixMod.queueServerWork(1, () -> {
						if ((world.m_5776_())) {
							if ((entity instanceof AbstractClientPlayer player)) {
								ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
								if (anim != null) {
									anim.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "power_up")))));
								}
							}
						}
						if ((!world.m_5776_()) && ((entity instanceof Player)) && world instanceof ServerLevel _serverLevel) {
							List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
							synchronized (_connections) {
								for (Connection _connection : _connections) {
									if (!_connection.m_129537_() && _connection.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("power_up"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// The buffs are only applied when they are not both active already
					if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19600_) : false) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19596_) : false))) {
						// When both effects are already present, control skips this block: no
						// sound, no buffs and no cooldown, though reiatsu has already been
						// deducted and the animation queued.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Duration 350 ticks, which is 17.5 seconds at 20 ticks per second, at
						// amplifier 3. The two false flags are MobEffectInstance's ambient and
						// visible arguments. The effect is added only on the server side.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 350, 3, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 350, 3, false, false));
						// The cooldown starts only when the buffs are actually granted.
						SkillsCooldownProcedure.execute(entity);
					}
				} else {
					// Reached when Bankai and true zanpakuto are both on but reiatsu is below the
					// cost; nothing is deducted.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("HornetBarrage")) {
			// Same gate as HornetInstinct: both Bankai and true zanpakuto must be on.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) && ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON)) {
				if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu) >= ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)) {
					{
						// The cost is deducted and synced before the barrage runs, using the same
						// rules as the other branches.
						double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu - ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost));
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// One-tick animation step with the aiming animation, the same one
					// CounterPoison uses.
					AlrorixMod.queueServerWork(1, () -> {
						if ((world.m_5776_())) {
							if ((entity instanceof AbstractClientPlayer player)) {
								ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
								if (anim != null) {
									anim.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "aiming")))));
								}
							}
						}
						if ((!world.m_5776_()) && ((entity instanceof Player)) && world instanceof ServerLevel _serverLevel) {
							List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
							synchronized (_connections) {
								for (Connection _connection : _connections) {
									if (!_connection.m_129537_() && _connection.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("aiming"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// The barrage runs in this same tick, one tick ahead of its animation step and
					// before the cooldown starts, with the original coordinates passed on.
					SkillHornetBarrageProcedure.execute(world, x, y, z, entity);
					SkillsCooldownProcedure.execute(entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(new DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)), true);
				}
			} else {
				// The refusal text is sent only from the server side, as in the other branches.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		}
	}
}
