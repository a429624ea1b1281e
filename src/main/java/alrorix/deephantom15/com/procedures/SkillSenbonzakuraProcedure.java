/*
 * Runs the combat skill whose name is stored in the entity's player-variables capability
 * (combat_skillName) and does nothing if the name matches none of the six handled skills. Each
 * branch checks form flags, and for two skills also the held item, then compares stat_reiatsu with
 * combat_skillCost. On success it deducts the cost, syncs the capability and queues a "kido"
 * animation plus delayed skill work through AlrorixMod.queueServerWork. Four of the six skills
 * then start the cooldown via SkillsCooldownProcedure. Any failed check only posts an action-bar
 * message to a server-side player, with no cost or effect.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for one static entry point; every piece of state it reads or writes lives in
 * the entity's capability or persistent NBT.
 */
public class SkillSenbonzakuraProcedure {
	/**
	 * The coordinates are not read live; they are captured by the queued lambdas, so delayed
	 * sounds and skill procedures use the caster's position at activation time.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without this guard every capability lookup below would throw before any branch could be
		// chosen.
		if (entity == null)
			return;
		// Each read builds a fresh PlayerVariables as a fallback when the capability is absent, so
		// an entity without it is judged on default values, while the later ifPresent write
		// silently does nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("IkkaSenjinka")) {
			// IkkaSenjinka needs only the Bankai flag, but the held item is also checked below, so
			// both must hold before reiatsu is considered.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
				// For a non-living entity the empty-stack fallback ItemStack.f_41583_ is compared,
				// which can never match the blade, so such an entity falls to the Senkei message.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == AlrorixModItems.SENKEI_BLADE.get()) {
					// The comparison is inclusive: with stat_reiatsu 30 and combat_skillCost 30
					// the skill fires and leaves exactly 0.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
									.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
						{
							// The new value is computed before the write, from two separate
							// capability reads; for example 50 reiatsu and a cost of 30 gives
							// _setval 20.
							double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
									- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
							// syncPlayerVariables runs inside the same lambda right after the
							// assignment, so the client copy is updated with the already-reduced
							// value.
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stat_reiatsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Delay 1 task shared by every branch: the side flagged by m_5776_ plays
						// the "kido" animation locally, and the other side broadcasts it so other
						// clients can play it too.
						AlrorixMod.queueServerWork(1, () -> {
							// Only an AbstractClientPlayer carries the animation layer; on that
							// side other entity types are skipped.
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								// The layer is looked up under "alrorix:player_animation" and may
								// be absent if it was never registered for this player, hence the
								// null check below.
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
										.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
								// A missing layer just means no animation, with no error; the
								// reiatsu cost has already been paid at this point.
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
								}
							}
							// Broadcasting needs a ServerLevel to reach the server's connection
							// list, and is limited to Player casters.
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
								// The list is the server's live set of network connections, not
								// only players near the caster.
								List<Connection> _listcon = _level.m_7654_().m_129919_().m_184193_();
								// Iteration holds the list's own lock so another thread cannot
								// change it mid-loop and throw a concurrent-modification error.
								synchronized (_listcon) {
									for (Iterator<Connection> iterator = _listcon.iterator(); iterator.hasNext();) {
										Connection _con = iterator.next();
										// Connections failing either state check are skipped, so
										// no packet is sent on them.
										if (!_con.m_129537_() && _con.m_129536_()) {
											// The message carries the animation name "kido", the
											// caster's numeric entity id and true, which lets each
											// receiving client find which entity to animate.
											AlrorixMod.PACKET_HANDLER.sendTo(
													new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true), _con,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						});
						// Queued after the delay-1 animation task, so the IkkaSenjinka effect in
						// SkillIkkaSenjikaProcedure starts once the pose is under way, using the
						// captured x, y, z.
						AlrorixMod.queueServerWork(10, () -> {
							SkillIkkaSenjikaProcedure.execute(world, x, y, z, entity);
						});
						// The cooldown starts immediately, not after the delayed skill, so it runs
						// alongside the queued work.
						SkillsCooldownProcedure.execute(entity);
					} else {
						// The pattern "Need [##] reiatsu" keeps its prefix and suffix and formats
						// the cost with no decimals, so a cost of 30 shows "Need [30] reiatsu";
						// the second argument true sends it to the action bar.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									new java.text.DecimalFormat("Need [##] reiatsu").format(
											(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
									true);
					}
				} else {
					// Reached when Bankai is on but the held item is not SENKEI_BLADE.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Can only be use while in Senkei mode"), true);
				}
			} else {
				// Only server-side players get these messages, so a call on both sides still shows
				// each message once.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("WhiteOut")) {
			// WhiteOut needs both Bankai and true-zanpakuto flags at once; either flag alone leads
			// to the Bankai[Fusion] message.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
				// Same inclusive cost test as the other skills, with no held-item requirement for
				// this one.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
								.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Identical animation and broadcast step to the first skill, again queued one
					// delay unit ahead of the skill work.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> _listcon = _level.m_7654_().m_129919_().m_184193_();
							synchronized (_listcon) {
								for (Iterator<Connection> iterator = _listcon.iterator(); iterator.hasNext();) {
									Connection _con = iterator.next();
									if (!_con.m_129537_() && _con.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(
												new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true), _con,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// This branch does not call SkillsCooldownProcedure, so the delayed sound and
					// SkillWhiteoutProcedure are its only further effects.
					AlrorixMod.queueServerWork(10, () -> {
						// The sound is played only when the accessor is a full Level; on other
						// accessors it is skipped but the skill procedure below still runs.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Server side: the sound is broadcast from the block containing x,
								// y, z with a null source player, so no player is excluded from
								// hearing it.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL,
										1, 1);
							} else {
								// Client side: the sound is played locally at the exact
								// coordinates, and false disables distance delay.
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
						// Runs after the sound inside the same task, so the cue and the WhiteOut
						// effect start on the same delay.
						SkillWhiteoutProcedure.execute(world, x, y, z, entity);
					});
				} else {
					// Insufficient reiatsu leaves the capability untouched and queues nothing.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new java.text.DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				// Reached when either Bankai or the true-zanpakuto flag is off.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai[Fusion]"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Block")) {
			// Block is the only skill that also accepts Shikai: either flag is enough.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
				// Same inclusive reiatsu test as the other skills before anything is spent.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
								.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same delay-1 animation broadcast; the rest of Block runs at once rather than
					// queued.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> _listcon = _level.m_7654_().m_129919_().m_184193_();
							synchronized (_listcon) {
								for (Iterator<Connection> iterator = _listcon.iterator(); iterator.hasNext();) {
									Connection _con = iterator.next();
									if (!_con.m_129537_() && _con.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(
												new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true), _con,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// The beacon sound plays immediately, unlike the delayed sounds of the
					// attacking skills.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					// Sets a persistent NBT flag that this procedure never clears; whatever reads
					// stopAttack is responsible for resetting it.
					entity.getPersistentData().m_128379_("stopAttack", true);
					// The effect is applied server side only; duration 100 ticks (5 seconds),
					// amplifier 1, with ambient and visible both false, so no particles show.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(
								new MobEffectInstance((MobEffect) AlrorixModMobEffects.EFFECT_DEFENSE_MODE.get(), 100, 1, false, false));
					}
					// Cooldown starts in the same call, after the flag and effect are already in
					// place.
					SkillsCooldownProcedure.execute(entity);
				} else {
					// Same reiatsu message path; the cost is formatted with no decimal places.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new java.text.DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				// Reached only when neither Bankai nor Shikai is on.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Gokei")) {
			// Gokei, like IkkaSenjinka, requires Bankai and then a specific held item before
			// reiatsu is checked.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
				// The held item must be SENBONZAKURA_BANKAI; any other stack, or the empty
				// fallback for non-living entities, leads to the mode message.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == AlrorixModItems.SENBONZAKURA_BANKAI.get()) {
					// Inclusive comparison, so reiatsu equal to the cost is enough.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
									.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
						{
							double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
									- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stat_reiatsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Same delay-1 "kido" animation and broadcast as the other skills.
						AlrorixMod.queueServerWork(1, () -> {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
										.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
								}
							}
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> _listcon = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_listcon) {
									for (Iterator<Connection> iterator = _listcon.iterator(); iterator.hasNext();) {
										Connection _con = iterator.next();
										if (!_con.m_129537_() && _con.m_129536_()) {
											AlrorixMod.PACKET_HANDLER.sendTo(
													new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true), _con,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						});
						// sakuraMode is set immediately and cleared by the delay-60 task below, so
						// it stays true across the delay-10 Gokei call.
						entity.getPersistentData().m_128379_("sakuraMode", true);
						// The reset is unconditional; if Gokei is cast again before it fires, the
						// earlier reset still clears the flag at its own time.
						AlrorixMod.queueServerWork(60, () -> {
							entity.getPersistentData().m_128379_("sakuraMode", false);
						});
						// Delay-10 task: blaze-shoot sound at the captured position, then
						// SkillGokeiProcedure with the same coordinates.
						AlrorixMod.queueServerWork(10, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL,
											1, 1);
								} else {
									_level.m_7785_(x, y, z,
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL,
											1, 1, false);
								}
							}
							// Runs even when world is not a Level, because only the sound sits
							// inside that check.
							SkillGokeiProcedure.execute(world, x, y, z, entity);
						});
						// Cooldown starts right away, before the delayed Gokei work runs.
						SkillsCooldownProcedure.execute(entity);
					} else {
						// No reiatsu is deducted and sakuraMode stays untouched on this path.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									new java.text.DecimalFormat("Need [##] reiatsu").format(
											(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
									true);
					}
				} else {
					// Reached when Bankai is on but the held item is not SENBONZAKURA_BANKAI.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Can only be use while in Attack/Defense mode"), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("ZenStrike")) {
			// ZenStrike has the same Bankai-and-true-zanpakuto gate as WhiteOut.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
				// Same inclusive reiatsu test; nothing is spent or queued if it fails.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
								.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same delay-1 animation and broadcast step.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> _listcon = _level.m_7654_().m_129919_().m_184193_();
							synchronized (_listcon) {
								for (Iterator<Connection> iterator = _listcon.iterator(); iterator.hasNext();) {
									Connection _con = iterator.next();
									if (!_con.m_129537_() && _con.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(
												new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true), _con,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// Like WhiteOut, this branch queues the sound and skill together and never
					// calls SkillsCooldownProcedure.
					AlrorixMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL,
										1, 1);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
						// Receives the coordinates captured at activation, not the caster's
						// position when the task runs.
						SkillZenlessStrikeProcedure.execute(world, x, y, z, entity);
					});
				} else {
					// The formatted cost message is posted only to server-side players.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new java.text.DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				// Reached when either Bankai or the true-zanpakuto flag is off.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai [Fusion]"), true);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("ZenlessZero")) {
			// ZenlessZero requires both Bankai and the true-zanpakuto flag.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
				// Inclusive reiatsu test, as in every branch.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
								.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
								- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stat_reiatsu = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same delay-1 animation and broadcast step.
					AlrorixMod.queueServerWork(1, () -> {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("alrorix", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
							List<Connection> _listcon = _level.m_7654_().m_129919_().m_184193_();
							synchronized (_listcon) {
								for (Iterator<Connection> iterator = _listcon.iterator(); iterator.hasNext();) {
									Connection _con = iterator.next();
									if (!_con.m_129537_() && _con.m_129536_()) {
										AlrorixMod.PACKET_HANDLER.sendTo(
												new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("kido"), entity.m_19879_(), true), _con,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					});
					// The delay-10 task plays the elder-guardian curse sound and then applies the
					// zone effect, rather than calling a separate skill procedure.
					AlrorixMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.curse")), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
						// Server-side living entities get EFFECT_ZENLESS_ZONE for 250 ticks at
						// amplifier 1, using the default ambient and visibility settings.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance((MobEffect) AlrorixModMobEffects.EFFECT_ZENLESS_ZONE.get(), 250, 1));
						}
					});
					// Cooldown starts in this call, ten delay units before the effect is applied.
					SkillsCooldownProcedure.execute(entity);
				} else {
					// Failure here leaves reiatsu unchanged and queues neither the sound nor the
					// effect.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new java.text.DecimalFormat("Need [##] reiatsu").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost)),
								true);
				}
			} else {
				// Reached when either Bankai or the true-zanpakuto flag is off; an unmatched skill
				// name falls past this chain and does nothing.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Can only be use while in Bankai [Fusion]"), true);
			}
		}
	}
}
