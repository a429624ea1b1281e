/*
 * Divides path_hollow by 100 and formats it with a percent pattern, which multiplies back by 100,
 * so 45 becomes "45%". A null entity gives "".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayHollowProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// No fraction digits are kept and the default rounding is half-even, so 12.5 gives "12%".
		return new java.text.DecimalFormat("##%")
				.format((((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).path_hollow) / 100.0));
	}
}
