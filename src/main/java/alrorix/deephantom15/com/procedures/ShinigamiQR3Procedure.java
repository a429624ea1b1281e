/*
 * Sets the rank-quest text shown to a Shinigami player at quest rank 3, aimed at the Lieutenant
 * rank. The path and rank are read through a default fallback. The title and three lines are then
 * each written and synced through separate capability lookups, and any other path or rank changes
 * nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ShinigamiQR3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).quest_rank == (3)) {
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankTitle = ("\u00A7l\u00A74" + "Rank to Lieutenant");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The requirement sentence runs on through quest_rankLine2 and quest_rankLine3, so
				// the trailing space here keeps the words apart when the three fields are shown in
				// order.
				capability.quest_rankLine1 = ("\u00A7a" + "-Collect 10 Lieutenant ");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankLine2 = ("\u00A7a" + "Recommendation paper by defeating");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankLine3 = ("\u00A7a" + "Lieutenant shinigami");
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
