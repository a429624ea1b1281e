/*
 * Builds "❤ Vit: <stat_health>/<stat_currentHealth>" from the player-variables capability, with
 * each value rounded half-even to a whole number, so 20 and 14.5 give "❤ Vit: 20/14". A null
 * entity gives an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayVitalityProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("❤ Vit: ##")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_health)
				+ (new DecimalFormat("/##")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentHealth);
	}
}
