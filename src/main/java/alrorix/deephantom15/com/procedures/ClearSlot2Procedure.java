/*
 * Resets skill slot 2 to "Empty" and syncs it when slotCD_2 is 0. While the slot's cooldown is
 * still running, the server tells the player the skill cannot be removed.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ClearSlot2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_2 == 0) {
			if (true) {
				String _setval = ("Empty");
				// The capability is written only if present, whereas the check above reads default
				// values when it is absent.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillSlot_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Can't remove skills while on Cooldown")), (false));
		}
	}
}
