/*
 * Ends an active bankai by clearing the bankai, orb and true-zanpakuto flags, running
 * BankaiArmoUnequipProcedure, playing the beacon deactivation sound and dropping the mugetsu and
 * visored persistent-data flags. It then restores the shikai weapons by one of three routes. A
 * dual-shikai player holding a soul weapon gets both shikai items in hand, and a single-shikai
 * player with one in the main hand gets the shikai item there. Otherwise, soul weapons are swept
 * from the inventory and the shikai items are given back two ticks later through
 * AlrorixMod.queueServerWork.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class RunningOutOfBankaiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double particleRadius = 0;
		double particleAmount = 0;
		// The flag is cleared inside this branch, so a second call right after the first finds it
		// false and does nothing, which keeps the weapon swap to one run per bankai.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
			{
				boolean _setval = false;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shinigami_bankaiON = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kazeshini_orb = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shinigami_trueZanpakutoON = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			BankaiArmoUnequipProcedure.execute(world, entity);
			if (world instanceof Level _level) {
				// On the server the sound is played for nearby players with no player excluded; on
				// the client it is played only locally, both at volume 1 and pitch 1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Each persistent-data flag is turned off only when the matching form or unlock field
			// is set; those capability fields themselves stay untouched.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu) {
				entity.getPersistentData().m_128379_("mugetsuForm", false);
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
				entity.getPersistentData().m_128379_("visoredON", false);
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).dual_typeShikai) {
				// The tag test covers both hands, so a soul weapon held only in the off hand still
				// takes the in-hand swap instead of the inventory sweep.
				if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_204117_((ItemTags.create(new ResourceLocation("alrorix:soul_weapons"))))
						|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_204117_((ItemTags.create(new ResourceLocation("alrorix:soul_weapons"))))) {
					if (entity instanceof LivingEntity _entity) {
						// The old main-hand stack is copied before it is overwritten, and the
						// stored shikai item is copied and set to a count of one before it is
						// placed.
						ItemStack _prevstack = _entity.m_21205_().m_41777_();
						ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai.m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
						// An ordinary item that either hand held goes back to the inventory.
						if (!_prevstack.m_41619_() && !_prevstack.m_204117_((ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) && _entity instanceof Player _player)
							ItemHandlerHelper.giveItemToPlayer(_player, _prevstack);
					}
					if (entity instanceof LivingEntity _entity) {
						// The off hand gets soul_itemShikai2nd the same way; a soul weapon that
						// was there is simply replaced, not returned.
						ItemStack _prevstack = _entity.m_21206_().m_41777_();
						ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai2nd.m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
						if (!_prevstack.m_41619_() && !_prevstack.m_204117_((ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) && _entity instanceof Player _player)
							ItemHandlerHelper.giveItemToPlayer(_player, _prevstack);
					}
				} else {
					// With no soul weapon in either hand, every slot of the entity's item handler
					// is scanned; an entity without that capability skips the sweep entirely.
					AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
					IItemHandler itemHandlerToClear = _iitemhandlerref.get();
					if (itemHandlerToClear != null) {
						boolean _shikaiQueued = false;
						for (int _idx = 0; _idx < itemHandlerToClear.getSlots(); _idx++) {
							// Each slot is read as a copy, so the stack keeps its item after the
							// removal below empties the slot; later slots of the same item usually
							// read empty because the first match already removed up to 99 of it.
							ItemStack itemstackiterator = (itemHandlerToClear.getStackInSlot(_idx)).m_41777_();
							if (itemstackiterator.m_204117_((ItemTags.create(new ResourceLocation("alrorix:soul_weapons"))))) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = itemstackiterator;
									// Stacks whose item matches are removed from the player's
									// inventory, up to 99 items in all, matching on the item alone
									// so differing stack data does not matter.
									_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 99, _player.f_36095_.m_39730_());
								}
								// hand the shikai weapons back a couple of ticks after removal,
								// once however many soul weapon types were removed
								if (_shikaiQueued)
									continue;
								_shikaiQueued = true;
								// The capability is read when the delayed task runs, not when it
								// is queued, so the player receives whatever shikai items are
								// stored at that moment; giveItemToPlayer drops an item that does
								// not fit.
								AlrorixMod.queueServerWork(2, () -> {
									if (entity instanceof Player _player) {
										ItemStack _hstkToDrop = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai.m_41777_();
										_hstkToDrop.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _hstkToDrop);
									}
									if (entity instanceof Player _player) {
										ItemStack _hstkToDrop = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai2nd.m_41777_();
										_hstkToDrop.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _hstkToDrop);
									}
								});
							}
						}
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_204117_((ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))))
	{
				// Reached only for single-shikai players holding a soul weapon in the main hand;
				// the held stack is overwritten without being returned, since it is itself a soul
				// weapon.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai.m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else {
				// A single-shikai player with no soul weapon in the main hand, even with one in
				// the off hand, goes through this sweep, which removes items like the dual sweep
				// above.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				IItemHandler itemHandlerToClear = _iitemhandlerref.get();
				if (itemHandlerToClear != null) {
					boolean _shikaiQueued = false;
					for (int _idx = 0; _idx < itemHandlerToClear.getSlots(); _idx++) {
						ItemStack itemstackiterator = (itemHandlerToClear.getStackInSlot(_idx)).m_41777_();
						if (itemstackiterator.m_204117_((ItemTags.create(new ResourceLocation("alrorix:soul_weapons"))))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 99, _player.f_36095_.m_39730_());
							}
							// Unlike the dual branch, only the first shikai item is given back,
							// and only once.
							if (_shikaiQueued)
								continue;
							_shikaiQueued = true;
							AlrorixMod.queueServerWork(2, () -> {
								if (entity instanceof Player _player) {
									ItemStack _hstkToDrop = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai.m_41777_();
									_hstkToDrop.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _hstkToDrop);
								}
							});
						}
					}
				}
			}
		}
	}
}
