/*
 * Picks the stage-one title from ba_path_type: "SHIKAI" for Shinigami, "SCHRIFT" for Quincy,
 * otherwise "STAGE I"; a null entity yields "".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayStageINameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The first matching branch returns, so the Quincy check runs only when the path is not
		// "Shinigami".
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			return "SHIKAI";
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			return "SCHRIFT";
		}
		return "STAGE I";
	}
}
