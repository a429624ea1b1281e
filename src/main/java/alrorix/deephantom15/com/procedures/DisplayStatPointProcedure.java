/*
 * Builds a stat-point label such as "SP : 3/10" from stat_point followed by stat_pointTotal, or
 * returns "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayStatPointProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each number gets its own formatter and rounds half-even to a whole value, so 2.5 out of
		// 10.0 reads "SP : 2/10".
		return new DecimalFormat("SP : ##")
				.format(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_point)) + new DecimalFormat(
								"/##")
										.format(((entity
												.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
												.orElse(new AlrorixModVariables.PlayerVariables()))
														.stat_pointTotal));
	}
}
