/*
 * Shows bankai bar progress as the player's bar_bankai over the world's config_bankaiBarMax, each
 * rounded to a whole number, so 40 and 100 give "40/100".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DisplayBankaiBarAmountProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return new java.text.DecimalFormat("##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).bar_bankai)
				+ new java.text.DecimalFormat("/##").format((AlrorixModVariables.MapVariables.get(world)).config_bankaiBarMax);
	}
}
