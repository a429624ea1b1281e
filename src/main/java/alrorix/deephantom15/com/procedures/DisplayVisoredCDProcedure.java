/*
 * Shows cd_visored rounded half-even inside brackets, so 7.5 becomes "[8]"; a null entity gives
 * "".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayVisoredCDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The brackets come from the pattern's prefix and suffix, not from string concatenation.
		return new DecimalFormat("[##]")
				.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).cd_visored);
	}
}
