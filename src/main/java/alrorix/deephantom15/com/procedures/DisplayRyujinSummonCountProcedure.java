/*
 * Formats player_summon as a whole number with no grouping, or returns "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayRyujinSummonCountProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##" keeps no decimals and rounds half-even, so 2.5 shows "2" and 3.5 shows "4".
		return new DecimalFormat("##")
				.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).player_summon);
	}
}
