/*
 * Formats soulType_ice as a whole number with no fraction digits, using DecimalFormat's default
 * half-even rounding. A null entity gives an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayIceTypeProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new java.text.DecimalFormat("##").format(
				((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice));
	}
}
