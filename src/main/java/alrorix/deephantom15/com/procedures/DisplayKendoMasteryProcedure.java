/*
 * Formats mastery_kendo as a whole number between literal square brackets, so 12 becomes "[12]". A
 * null entity yields an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayKendoMasteryProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new java.text.DecimalFormat("[##]")
				.format(((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo));
	}
}
