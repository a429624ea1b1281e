/*
 * Builds a spirit label of the form emoji, then "Spr: X/Y", where X is stat_spirit raised by the
 * statTemp_spr multiplier and Y is stat_currentSpirit. Both numbers round to whole values, and a
 * null entity gives "".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplaySpiritProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// X is stat_spirit * (1 + statTemp_spr): 20 with 0.5 gives 30, so the label reads "Spr:
		// 30/..."; a statTemp_spr of 0 leaves the base value unchanged.
		return new DecimalFormat("\uD83D\uDD25 Spr: ##")
				.format(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_spirit
						+ (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_spirit
								* (entity
										.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).statTemp_spr))
				+ new DecimalFormat("/##").format(
						(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentSpirit);
	}
}
