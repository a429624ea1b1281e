/*
 * Returns whether the in-game overlay should show: true only while the player has not selected a
 * path.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class StartedDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		// A null entity yields false.
		if (entity == null)
			return false;
		return !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_selected;
	}
}
