/*
 * Returns stat_level from the player-variables capability as a whole-number string, rounded
 * half-even so 2.5 shows "2"; a null entity returns empty text.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##")
				.format(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level);
	}
}
