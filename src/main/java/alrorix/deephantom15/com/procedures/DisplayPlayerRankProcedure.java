/*
 * Prefixes the capability's stat_rank with "◆ " for display, concatenated as-is with no number
 * formatting; a null entity produces an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerRankProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "◆ "
				+ ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_rank;
	}
}
