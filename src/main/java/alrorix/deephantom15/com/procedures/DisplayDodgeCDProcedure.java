/*
 * Shows the cd_dodge cooldown in square brackets, rounded half-even to a whole number, so 12.5
 * gives "[12]" and 13.5 gives "[14]".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayDodgeCDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new java.text.DecimalFormat("[##]").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).cd_dodge);
	}
}
