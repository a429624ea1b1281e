package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Equips the held item as the player's item trigger (trigger_item), from which EquipWeaponProcedureProcedure brings out the soul
 * weapon. The Quincy crosses and the Wandenreich emblem are for the Quincy path, the badges for the Shinigami path. The item stays
 * in the inventory; equipping another trigger replaces it. Refused while the soul weapon is out, since the weapon that is out came
 * from the trigger.
 */
public class EquipItemTriggerProcedure {
	/**
	 * The checks run in order, and the first one that fails sends its message and stops: a path
	 * must be chosen, the path must match the item, the soul weapon must not be out, and the item
	 * must not already be equipped. Every message goes to the server side only.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack held = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		// Any held item that is not one of these three counts as a Shinigami trigger.
		boolean quincyTrigger = held.m_41720_() == AlrorixModItems.QUINCY_CROSS_0.get() || held.m_41720_() == AlrorixModItems.QUINCY_CROSS_1.get()
				|| held.m_41720_() == AlrorixModItems.WANDENREICH_EMBLEM.get();
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_selected) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Choose your path first"), false);
		} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
				.equals(quincyTrigger ? "Quincy" : "Shinigami")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(quincyTrigger ? "Only Quincy can use this item trigger" : "Only Shinigami can use this item trigger"), false);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount != 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Unequip your soul weapon first [Sneak + Z]"), false);
		} else if (held.m_41720_() == (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).trigger_item.m_41720_()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Item trigger already equipped"), false);
		} else {
			{
				// The stack given to the player variables is kept apart from the held one, so the
				// item stays in the inventory.
				ItemStack _setval = held.m_41777_();
				_setval.m_41764_(1);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trigger_item = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Item trigger equipped : " + held.m_41786_().getString()), false);
		}
	}
}
