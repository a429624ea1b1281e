/*
 * Builds the defence readout: the icon and "Def: " prefix, then the effective defence stat_defense
 * × (1 + statTemp_def) rounded to a whole number, then "/" and stat_currentDefense.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayDefenseProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Worked example: stat_defense 20 and statTemp_def 0.5 give 20 + 20 × 0.5 = 30; with
		// stat_currentDefense 25 the text ends in "Def: 30/25".
		return new java.text.DecimalFormat("\uD83D\uDC8E Def: ##")
				.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_defense
						+ (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_defense
								* (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statTemp_def)
				+ new java.text.DecimalFormat("/##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentDefense);
	}
}
