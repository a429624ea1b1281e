/*
 * Performs the Mugetsu attack for an entity already flagged with the "mugetsuForm" persistent
 * boolean, charging 30% of its stat_currentReiatsu from stat_reiatsu. After paying, the client
 * plays the overhead_slash animation locally, and the server broadcasts the same animation to
 * every open connection. Five ticks later a queued task runs the remaining steps in order. It
 * plays the slash sound, runs SkillMugetsuProcedure, and clears the form flag. It then puts a
 * single Dangai blade in the main hand and re-equips the armor stored in the capability's b_head,
 * b_chest, b_leg and b_foot. Finally, for players it starts a 100-tick cooldown on the Mugetsu
 * blade.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class UseMugetsuProcedure {
	/**
	 * x, y and z are used only as the sound position and are passed on to SkillMugetsuProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flag is read from persistent NBT data, not from the capability, and is reset to
		// false inside the queued task.
		if (entity.getPersistentData().getBoolean("mugetsuForm")) {
			// The cost is stat_currentReiatsu * 0.3. For example, 200 current reiatsu costs 60, so
			// stat_reiatsu must be at least 60, and 100 drops to 40.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.stat_reiatsu >= entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentReiatsu * 0.3) {
				{
					// The cost is recomputed from the capability here rather than reused, and the
					// write is skipped when the capability is absent.
					double _setval = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).stat_reiatsu
							- entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentReiatsu * 0.3;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_reiatsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The animation layer is looked up by id, and the animation is set only when that
				// layer exists for this client player.
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("alrorix", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "overhead_slash"))));
					}
				}
				// Only players trigger the broadcast, and each packet carries the entity id so
				// clients can animate the right player.
				if (!world.isClientSide()) {
					if (entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _conns = _level.getServer().getConnection().getConnections();
						// The server's connection list is iterated while holding its lock.
						synchronized (_conns) {
							for (Iterator<Connection> iterator = _conns.iterator(); iterator.hasNext();) {
								Connection _nc = iterator.next();
								// Connections still connecting or already closed are skipped.
								if (!_nc.isConnecting() && _nc.isConnected())
									AlrorixMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.literal("overhead_slash"), entity.getId(), true),
											_nc,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// All of the following waits 5 ticks, so the sound, the skill and the re-equip
				// happen after the animation starts.
				AlrorixMod.queueServerWork(5, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// With a null player argument, the server sound is sent to every
							// nearby listener, the user included.
							_level.playSound(null, BlockPos.containing(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:flying_slash")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// SkillMugetsuProcedure runs before the form flag is cleared, so it still sees
					// "mugetsuForm" as true.
					SkillMugetsuProcedure.execute(world, x, y, z, entity);
					entity.getPersistentData().putBoolean("mugetsuForm", false);
					if (entity instanceof LivingEntity _entity) {
						// This replaces whatever was in the main hand with a single Dangai blade.
						ItemStack _setstack = new ItemStack(AlrorixModItems.ZANGETSU_DANGAI.get()).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// Player armor indices run from feet at 0 to head at 3, so 3 here is the
						// helmet. Non-player living entities use the matching EquipmentSlot
						// instead.
						_player.getInventory().armor.set(3,
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).b_head);
						_player.getInventory().setChanged();
					} else if (_ent instanceof LivingEntity _livEnt) {
						_livEnt.setItemSlot(EquipmentSlot.HEAD,
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).b_head);
					}
					_ent = entity;
					if (_ent instanceof Player _player) {
						_player.getInventory().armor.set(2,
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).b_chest);
						_player.getInventory().setChanged();
					} else if (_ent instanceof LivingEntity _livEnt) {
						_livEnt.setItemSlot(EquipmentSlot.CHEST,
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).b_chest);
					}
					_ent = entity;
					if (_ent instanceof Player _player) {
						_player.getInventory().armor.set(1,
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).b_leg);
						_player.getInventory().setChanged();
					} else if (_ent instanceof LivingEntity _livEnt) {
						_livEnt.setItemSlot(EquipmentSlot.LEGS,
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).b_leg);
					}
					_ent = entity;
					if (_ent instanceof Player _player) {
						_player.getInventory().armor.set(0,
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).b_foot);
						_player.getInventory().setChanged();
					} else if (_ent instanceof LivingEntity _livEnt) {
						_livEnt.setItemSlot(EquipmentSlot.FEET,
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).b_foot);
					}
					// The cooldown lasts 100 ticks and applies to players only.
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(AlrorixModItems.MUGETSU_BLADE.get(), 100);
				});
			} else {
				// The required amount is shown on the action bar, rounded to a whole number. For
				// example, 150 current reiatsu shows "Need [45] reiatsu".
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component
							.literal(new DecimalFormat("Need [##] reiatsu")
									.format(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
											.stat_currentReiatsu * 0.3)),
							true);
			}
		} else {
			// Reached when the "mugetsuForm" persistent flag is false or missing.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Can only be use while in Final Getsuga form"), true);
		}
	}
}
