/*
 * Joins stat_reiatsu then stat_currentReiatsu as "a/b", the slash being a literal prefix of the
 * second pattern, so 80 and 120 give "80/120"; both round to whole numbers and a null entity gives
 * empty text.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerCurrentReiatsuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##")
				.format(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu)
				+ new DecimalFormat("/##").format(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu);
	}
}
