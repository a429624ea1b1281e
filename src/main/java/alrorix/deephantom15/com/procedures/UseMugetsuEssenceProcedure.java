/*
 * Checks a chain of player conditions and, when all of them hold, consumes one Mugetsu essence and
 * later sets the player's Mugetsu form and its stored Dangai blade and armor. Every check reads
 * the player-variables capability afresh, and falls back to a new default PlayerVariables when the
 * entity has none. The first failing check decides which chat message is sent. On success, one
 * essence is removed and a short awaken effect is applied. A queued task then writes the mugetsu
 * flag and the bankai item and armor stacks into the capability, syncing after each write.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class UseMugetsuEssenceProcedure {
	/**
	 * A null entity returns at once. Messages only go to players and only on the server side, so a
	 * client-side call that fails a check does nothing visible.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).shinigami_bankai) {
			// The Quincy path must equal exactly 50, so a value of 49 or 51 both fail here.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).path_quincy == 50) {
				// soul_itemAmount must be 0; any other value gives the "Turn off your power first"
				// message.
				if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).soul_itemAmount == 0) {
					if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables()).visored_unlock) {
						if (!entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).shinigami_trueZanpakuto) {
							if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Shinigami")) {
								if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables()).soul_weapon.equals("Zangetsu")) {
									// Removes at most one matching stack entry count (max 1) from
									// the whole inventory, crafting grid included; if the player
									// holds none, nothing is removed but the rest still runs.
									if (entity instanceof Player _player) {
										ItemStack _stktoremove = new ItemStack(AlrorixModItems.MUGETSU_ESSENCE.get());
										_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1,
												_player.inventoryMenu.getCraftSlots());
									}
									// The effect is added only server-side, for 40 ticks at
									// amplifier 1.
									if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(AlrorixModMobEffects.EFFECT_AWAKEN.get(), 40, 1));
									// The delay is the awaken effect's remaining duration, read
									// right after adding it: 40 ticks on the server in the normal
									// case. When the entity has no such effect, as on the client
									// where it was never added, the delay is 0.
									AlrorixMod.queueServerWork(
											entity instanceof LivingEntity livingEntity
													&& livingEntity.hasEffect(AlrorixModMobEffects.EFFECT_AWAKEN.get())
															? livingEntity.getEffect(AlrorixModMobEffects.EFFECT_AWAKEN.get())
																	.getDuration()
															: 0,
											() -> {
												{
													// Each block below writes one field only if the
													// capability is present, and syncs immediately, so
													// six syncs are sent in total.
													boolean _setval = true;
													entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.playerForm_mugetsu = _setval;
																capability.syncPlayerVariables(entity);
															});
												}
												{
													// The Dangai blade becomes the stored first bankai
													// item, while the second bankai slot is cleared with
													// an air stack.
													ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_DANGAI.get());
													entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.soul_itemBankai = _setval;
																capability.syncPlayerVariables(entity);
															});
												}
												{
													ItemStack _setval = new ItemStack(Blocks.AIR);
													entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.soul_itemBankai2nd = _setval;
																capability.syncPlayerVariables(entity);
															});
												}
												{
													// These four armor stacks are what
													// UseMugetsuProcedure later puts back into the
													// player's armor slots.
													ItemStack _setval = new ItemStack(AlrorixModItems.DANGAI_ZANGETSU_ARMOR_HELMET.get());
													entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.b_head = _setval;
																capability.syncPlayerVariables(entity);
															});
												}
												{
													ItemStack _setval = new ItemStack(AlrorixModItems.DANGAI_ZANGETSU_ARMOR_CHESTPLATE.get());
													entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.b_chest = _setval;
																capability.syncPlayerVariables(entity);
															});
												}
												{
													ItemStack _setval = new ItemStack(AlrorixModItems.DANGAI_ZANGETSU_ARMOR_LEGGINGS.get());
													entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.b_leg = _setval;
																capability.syncPlayerVariables(entity);
															});
												}
												{
													ItemStack _setval = new ItemStack(AlrorixModItems.DANGAI_ZANGETSU_ARMOR_BOOTS.get());
													entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.b_foot = _setval;
																capability.syncPlayerVariables(entity);
															});
												}
											});
								} else {
									if (entity instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal("Can't use this item"), false);
								}
							} else {
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("Your soul are not Shinigami"), false);
							}
						} else {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Your soul refuse to use this [Already fused with your zanpakuto]"), false);
						}
					} else {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Your soul refuse to use this [Already become Visored]"), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Turn off your power first"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You need to have 50 point in Quincy path"), false);
			}
		} else {
			// Reached when bankai is not unlocked, the first and outermost condition.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("too weak for this [Unlock Bankai]"), false);
		}
	}
}
