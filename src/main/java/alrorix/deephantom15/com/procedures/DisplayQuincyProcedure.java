/*
 * Formats path_quincy as a whole-number percentage label, or returns "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayQuincyProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The % suffix multiplies by 100, which undoes the division: 45.0 becomes 0.45 and prints
		// as "45%".
		return new DecimalFormat("##%")
				.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).path_quincy / 100);
	}
}
