/*
 * Builds a strength label of the form "⚒ Str: X/Y", where X is stat_strength scaled by 1 +
 * statTemp_str and Y is stat_currentStrength, both rounded to whole numbers; a null entity gives
 * "".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayStrengthProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// With stat_strength 10 and statTemp_str 0.25, X is 10 + 2.5 = 12.5, which half-even
		// rounding prints as "12".
		return new DecimalFormat("\u2692 Str: ##")
				.format(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_strength
						+ (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_strength
								* (entity
										.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statTemp_str))
				+ new DecimalFormat("/##").format(
						(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentStrength);
	}
}
