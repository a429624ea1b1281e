/*
 * Formats skill_charging in square brackets with the §a code just inside the opening bracket,
 * rounded half-even to a whole number, so 12.5 gives "[§a12]".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayChargingProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new java.text.DecimalFormat("[\u00A7a##]").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_charging);
	}
}
