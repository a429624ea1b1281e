/*
 * Reports the capability's playerForm_mugetsu flag directly, using a fresh default PlayerVariables
 * when the capability is absent; a null entity yields false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayMugetsuUnlockProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu;
	}
}
