/*
 * Builds a race label from ba_path_type, or returns "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayRaceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// No space follows the colon, so a path of "Quincy" shows as "◆ Race:Quincy".
		return "\u25C6 Race:"
				+ (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type;
	}
}
