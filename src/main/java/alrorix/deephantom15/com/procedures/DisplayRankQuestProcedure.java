/*
 * Reports whether the player's quest_type is exactly "rankQ"; a null entity gives false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayRankQuestProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// equals is case-sensitive, so "rankq" yields false.
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).quest_type.equals("rankQ");
	}
}
