/*
 * Formats stat_soulCoin as a whole number behind a dollar sign, or returns "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplaySoulCoinProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Here $ is a literal prefix, not a locale currency symbol, so 12.7 shows "$13".
		return new DecimalFormat("$##")
				.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin);
	}
}
