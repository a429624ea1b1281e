/*
 * Formats soulType_speed as a whole number without decimals or grouping, or returns "" for a null
 * entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplaySpeedTypeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rounding is half-even, so 1.5 shows "2" and 0.5 shows "0".
		return new DecimalFormat("##")
				.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed);
	}
}
