/*
 * Builds the text "◆ <visored_Exp>/<visored_mastery × 100>" from the entity's player-variables
 * capability, or from a fresh PlayerVariables if the capability is absent. A null entity gives an
 * empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayVisoredExpProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each "##" pattern prints a whole number rounded half-even, so visored_Exp 42.6 with
		// visored_mastery 3 gives "◆ 43/300".
		return (new DecimalFormat("◆ ##")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_Exp)
				+ (new DecimalFormat("/##")).format(100 * (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery);
	}
}
