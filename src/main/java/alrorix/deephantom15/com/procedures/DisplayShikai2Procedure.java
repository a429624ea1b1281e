/*
 * Returns stage_I_2 after "§a", Minecraft's formatting code for green text, or returns "" for a
 * null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayShikai2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// String concatenation turns the field into text, whatever its type.
		return "\u00A7a" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).stage_I_2;
	}
}
