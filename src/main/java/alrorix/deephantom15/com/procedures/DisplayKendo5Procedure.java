/*
 * Returns the sword_5 label stored in the player variables, such as the one DisplayKendoProcedure
 * writes, or "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayKendo5Procedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).sword_5);
	}
}
