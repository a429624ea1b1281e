/*
 * Renders soulType_mind from the player-variables capability as a whole number, so 7.5 shows "8"
 * under half-even rounding; a null entity gives an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayMindTypeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##")
				.format(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind);
	}
}
