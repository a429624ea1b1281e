/*
 * Resets a fixed set of ItemStack fields in the entity's player-variables capability to the same
 * ItemStack.f_41583_ constant. The fields cover armour-like slots (b_ and s_ prefixes), the
 * visored mask, the soul item variants, temp_offhand and trigger_item. Each field is written in
 * its own block through a fresh capability lookup, followed by its own sync. An entity without the
 * capability is left untouched, because every write sits inside ifPresent.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemStackVariableProcedure {
	/**
	 * Can be called with any entity, but it only has an effect when PLAYER_VARIABLES_CAPABILITY is
	 * attached to that entity.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, before any capability lookup.
		if (entity == null)
			return;
		{
			// The value is held in a final local so that the lambda below can capture it.
			final ItemStack _setval = ItemStack.f_41583_;
			// The second argument is a null direction. If the capability is absent, ifPresent
			// skips the body, so the write and the sync are both skipped together.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.b_chest = _setval;
				// Syncing inside every block sends one sync for each field. A caller that stops
				// after some blocks would still leave the earlier fields synced.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.b_foot = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.b_head = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.b_leg = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The s_ fields get the same reset as the b_ fields above.
				capability.s_body = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.s_boot = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.s_head = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.s_leg = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.visored_mask = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The soul item fields are cleared from here on, in base, Shikai and Bankai pairs.
				// Each pair has a 2nd variant.
				capability.soul_item = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul_item2nd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul_itemShikai = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul_itemShikai2nd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul_itemBankai = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soul_itemBankai2nd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// temp_offhand is cleared together with the equipment fields.
				capability.temp_offhand = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.visored_mask = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = ItemStack.f_41583_;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// trigger_item is written last, so it is the final field synced in this call.
				capability.trigger_item = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
