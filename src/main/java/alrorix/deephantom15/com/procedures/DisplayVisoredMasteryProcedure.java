/*
 * Formats the entity's visored_mastery as "◆ " and a whole number rounded half-even, reading a
 * fresh PlayerVariables if the capability is absent. A null entity gives an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayVisoredMasteryProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("◆ ##")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery);
	}
}
