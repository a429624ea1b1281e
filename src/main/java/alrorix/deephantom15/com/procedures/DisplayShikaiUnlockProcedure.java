/*
 * Returns the shinigami_shikai flag, or false for a null entity; if the capability is missing, the
 * flag is read from a fresh PlayerVariables instead.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayShikaiUnlockProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikai;
	}
}
