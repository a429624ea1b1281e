/*
 * Builds "MP:[points/total]" from mastery_point and mastery_pointTotal, each rounded to a whole
 * number; "MP:[" and "/" are the literal prefix and suffix of the first pattern, "]" of the
 * second, so 3 and 10 give "MP:[3/10]".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayMasteryPointProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("MP:[##/")
				.format(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_point)
				+ new DecimalFormat("##]").format(
						((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_pointTotal);
	}
}
