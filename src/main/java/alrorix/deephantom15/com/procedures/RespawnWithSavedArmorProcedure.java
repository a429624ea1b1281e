/*
 * Runs on each player respawn to take soul weapons out of the inventory. When keepInventory is on,
 * it also restores armor saved in the capability fields s_head, s_body, s_leg and s_boot. The
 * weapon pass reads slots through the Forge item-handler capability but removes items through the
 * player inventory. Each armor piece has the same block: test the saved stack, put it in the
 * matching armor slot, then queue a task on AlrorixMod's server work queue that empties the saved
 * field one tick later and syncs.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;

@Mod.EventBusSubscriber
public class RespawnWithSavedArmorProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The level comes from the respawned entity, so keepInventory is read from the world the
		// player respawns into.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Remove one of each soul weapon found in the inventory
		{
			// The AtomicReference carries the handler out of the ifPresent lambda; with no
			// item-handler capability it stays null and the pass is skipped.
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					// Each slot's stack is copied before the tag test, so the removal below acts
					// on the live inventory while the loop holds its own copy.
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
					if (itemstackiterator.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = itemstackiterator;
							// Each slot holding a tagged stack triggers removal of one item of
							// that item type, taken wherever the inventory finds it; two slots
							// with the same weapon therefore remove two items.
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
						}
					}
				}
			}
		}
		// With keepInventory on, put the saved armor back and clear the saved copies a tick later
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)) {
			// With keepInventory off none of this runs, and the saved fields keep their contents.
			// A saved piece counts as present only when its item differs from the empty stack's
			// item; an empty saved field is skipped, leaving the current slot as it is.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head
					.m_41720_() != ItemStack.f_41583_.m_41720_()) {
				if (entity instanceof Player _player) {
					// Armor list index 3 is the head; the blocks below use 2 for chest, 1 for legs
					// and 0 for feet, and the call after each set flags the inventory as changed.
					_player.m_150109_().f_35975_
							.set(3,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _setSlotentity) {
					_setSlotentity.m_8061_(EquipmentSlot.HEAD,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
				}
				// The saved field becomes the empty stack one tick later, not at once; the stack
				// already placed in the slot is left as it is.
				AlrorixMod.queueServerWork(1, () -> {
					{
						ItemStack _setval = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.s_head = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
			// Chest, legs and feet repeat the head logic with their own field, index and equipment
			// slot, each checked on its own.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body
					.m_41720_() != ItemStack.f_41583_.m_41720_()) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_
							.set(2,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _setSlotentity) {
					_setSlotentity.m_8061_(EquipmentSlot.CHEST,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
				}
				AlrorixMod.queueServerWork(1, () -> {
					{
						ItemStack _setval = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.s_body = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg
					.m_41720_() != ItemStack.f_41583_.m_41720_()) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_
							.set(1,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _setSlotentity) {
					_setSlotentity.m_8061_(EquipmentSlot.LEGS,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
				}
				AlrorixMod.queueServerWork(1, () -> {
					{
						ItemStack _setval = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.s_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot
					.m_41720_() != ItemStack.f_41583_.m_41720_()) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_
							.set(0,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _setSlotentity) {
					_setSlotentity.m_8061_(EquipmentSlot.FEET,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
				}
				AlrorixMod.queueServerWork(1, () -> {
					{
						ItemStack _setval = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.s_boot = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
	}
}
