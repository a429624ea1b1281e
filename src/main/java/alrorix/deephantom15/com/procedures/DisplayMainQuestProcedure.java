/*
 * Returns true when the capability's quest_type is exactly "mainQ", compared case-sensitively; a
 * null entity returns false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayMainQuestProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_type
				.equals("mainQ");
	}
}
