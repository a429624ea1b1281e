/*
 * Returns true when either Qhud_toggle or quest_pinned is set in the player-variables capability,
 * read from a default instance when absent; a null entity returns false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayQuestHUDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).Qhud_toggle) {
			return true;
		} else if (!((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).Qhud_toggle
				&& ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_pinned) {
			return true;
		}
		return false;
	}
}
