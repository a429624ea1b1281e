/*
 * Formats mastery_kido from the entity's player-variables capability as "[n]", with the brackets
 * as literal prefix and suffix and no fraction digits, so 7.6 shows "[8]"; null gives empty text.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayKidoMasteryProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("[##]")
				.format(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido);
	}
}
