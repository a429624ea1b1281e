/*
 * Flips the player's Qhud_toggle flag from true to false or from false to true. After each change
 * it calls syncPlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class PinQuestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability makes this read a default instance. Because the write goes through
		// ifPresent, that case changes nothing and skips the sync.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).Qhud_toggle) {
			boolean _setval = false;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Qhud_toggle = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).Qhud_toggle) {
			boolean _setval = true;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Qhud_toggle = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
