/*
 * Handles one press of the mask key for an entity, branching on the ba_path_type string held in
 * the player-variables capability. For "Shinigami" a non-sneaking press puts the visored mask on
 * and a sneaking press takes it off. Either way it writes visored_ON, visored_timer or cd_visored,
 * starts the mask_on animation locally and broadcasts it, shows a status message and queues a
 * conduit sound. For "Quincy" it flips weapon_switch between 0 and 1 and names the selected spirit
 * weapon in a message. Each write goes through the capability's ifPresent and is followed by
 * syncPlayerVariables, and any other path type leaves everything unchanged.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static entry points and keeps no state between presses; everything a press reads or
 * changes lives in the entity's capability.
 */
public class UseMaskKeyProcedure {

	/**
	 * Derives the sneaking flag from entity.m_6144_(), checking for null first so the delegate can
	 * return early instead of throwing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(world, x, y, z, entity, entity != null && entity.m_6144_());
	}

	/**
	 * A press of the mask key, sneaking or not; TransformationTimerProcedure presses it sneaking
	 * to take the mask off when visored_timer runs out.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, boolean sneaking) {
		// A null entity has no capability to read, so the press is ignored.
		if (entity == null)
			return;
		ItemStack t_mask = ItemStack.f_41583_;
		ItemStack mask = ItemStack.f_41583_;
		// Each capability read uses orElse with a fresh PlayerVariables, so an entity without the
		// capability is judged by default values while every ifPresent write below does nothing.
		// The guards nest as path type, then cooldown, then unlock; failing either of the last two
		// shows the matching message at the bottom of this branch.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).cd_visored == 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
					// The sneaking branch, which takes the mask off, also sits behind the
					// cd_visored == 0 and visored_unlock checks, so a sneaking press during
					// cooldown only shows the cooldown message.
					if (!sneaking) {
						// A non-sneaking press while visored_ON is already true falls through with
						// no effect and no message.
						if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_ON) {
							// Without bankai the mask can go on at any mastery level; the bankai
							// case below adds a mastery limit.
							if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
								{
									// Each write calls syncPlayerVariables on its own, so turning
									// the mask on sends one sync for visored_ON and another for
									// visored_timer.
									boolean _setval = true;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.visored_ON = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Mastery picks the mask duration: 1 gives 350, 2 gives 600, 3
								// gives 1200. Any other value, such as 0, leaves visored_timer
								// holding whatever it had, so the mask turns on with the old
								// timer.
								if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 1) {
									{
										double _setval = 350;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_timer = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 2) {
									{
										double _setval = 600;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_timer = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 3) {
									{
										double _setval = 1200;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_timer = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								// The animation is started directly only where world.m_5776_() is
								// true and the entity is an AbstractClientPlayer. When no layer is
								// stored under alrorix:player_animation the lookup yields null and
								// nothing plays.
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> modifierlayerAnimation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
									if (modifierlayerAnimation != null)
										modifierlayerAnimation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "mask_on"))));
								}
								// Where m_5776_() is false and the world is a ServerLevel, each
								// connection passing the m_129537_/m_129536_ test is sent an
								// AlrorixModAnimationMessage. The message carries the animation
								// name and this entity's id from m_19879_, so receivers can play
								// mask_on on this player.
								if (!world.m_5776_()) {
									if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
										List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
										// Iteration holds the list's monitor, so code that also
										// synchronizes on it cannot change the list mid-loop.
										synchronized (connections) {
											for (Connection con : connections) {
												if (!con.m_129537_() && con.m_129536_())
													AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("mask_on"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
								// The status message is only sent where m_5776_() is false, so a
								// press handled on both sides shows it once.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Visored ON"), true);
								// The sound is deferred by 5 through queueServerWork. The lambda
								// captures world and x, y, z, so it plays at the position of the
								// press, not wherever the entity is later.
								AlrorixMod.queueServerWork(5, () -> {
									if (world instanceof Level _level) {
										// With m_5776_() false the sound goes through m_5594_ with
										// a null player; otherwise m_7785_ plays it locally.
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
								});
							} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
								// With bankai active the mask only goes on below mastery 3; for
								// example, mastery 2 turns it on with a timer of 600. At mastery 3
								// the press is refused with "Can't use it right now" and no state
								// changes.
								if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 3)) {
									{
										boolean _setval = true;
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.visored_ON = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 1) {
										{
											double _setval = 350;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.visored_timer = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 2) {
										{
											double _setval = 600;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.visored_timer = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 3) {
										{
											double _setval = 1200;
											entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.visored_timer = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
									// Same local animation, broadcast, status message and delayed
									// sound as the non-bankai path above.
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> modifierlayerAnimation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
										if (modifierlayerAnimation != null)
											modifierlayerAnimation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "mask_on"))));
									}
									if (!world.m_5776_()) {
										if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
											List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
											synchronized (connections) {
												for (Connection con : connections) {
													if (!con.m_129537_() && con.m_129536_())
														AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("mask_on"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Visored ON"), true);
									AlrorixMod.queueServerWork(5, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
									});
								} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Can't use it right now"), true);
							}
						}
					} else if (sneaking) {
						// Only an active mask is removed; a sneaking press with visored_ON false
						// does nothing.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_ON) {
							{
								boolean _setval = false;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.visored_ON = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Zeroing visored_timer and setting cd_visored to 30 starts the
								// cooldown. While cd_visored is non-zero, every later press of
								// either kind only gets the cooldown message.
								double _setval = 0;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.visored_timer = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 30;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.cd_visored = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> modifierlayerAnimation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
								if (modifierlayerAnimation != null)
									modifierlayerAnimation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "mask_on"))));
							}
							if (!world.m_5776_()) {
								if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
									List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Connection con : connections) {
											if (!con.m_129537_() && con.m_129536_())
												AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("mask_on"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Visored Off"), true);
							// Same delayed sound mechanism as turning the mask on, but with the
							// deactivate sound.
							AlrorixMod.queueServerWork(5, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.deactivate")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.deactivate")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							});
						}
					}
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Unlock Visored first"), true);
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Visored on cooldown"), true);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			// The Quincy toggle needs soul_itemAmount == 0; any other count only shows "Unequip
			// your weapon first" and leaves weapon_switch alone.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount == 0) {
				// weapon_switch alternates: below 1 it is raised by one, otherwise it is reset to
				// 0. Starting from 0, one press gives 1 and the next gives 0; a stored 2 is also
				// reset to 0.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).weapon_switch < 1) {
					{
						// The new value comes from a fresh read of the double field, so 0.0 + 1
						// gives 1.0, which fails the < 1 test on the next press and resets.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).weapon_switch + 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.weapon_switch = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// With WANDENREICH_EMBLEM as the trigger_item's m_41720_(), slot 1 is named
					// after the stored soul_item2nd through m_41611_(). Otherwise the fixed name
					// Reishi Sword is shown.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.WANDENREICH_EMBLEM.get()) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Spirit Weapon : " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_item2nd.m_41611_().getString()), false);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Spirit Weapon : Reishi Sword"), false);
					}
				} else {
					{
						double _setval = 0;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.weapon_switch = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Slot 0 is named after soul_item when the emblem is the trigger item, and
					// Spirit Bow otherwise.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_() == AlrorixModItems.WANDENREICH_EMBLEM.get()) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Spirit Weapon : " + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_item.m_41611_().getString()), false);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Spirit Weapon : Spirit Bow"), false);
					}
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Unequip your weapon first"), true);
		}
	}
}
