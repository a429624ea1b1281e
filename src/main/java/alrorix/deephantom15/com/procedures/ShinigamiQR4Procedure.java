/*
 * Prepares the rank-quest title and description for a Shinigami player at quest rank 4, the step
 * toward captain. The four text fields are rewritten only when the stored path is "Shinigami" and
 * quest_rank equals 4, and each field is followed by its own sync call.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ShinigamiQR4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).quest_rank == (4)) {
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankTitle = ("\u00A7l\u00A74" + "Rank to captain");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankLine1 = ("\u00A7a" + "-Collect 6 Captain Recommendation");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankLine2 = ("\u00A7a" + "by defeating Shinigami Captain");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The third line gets only the green formatting code, which overwrites whatever
				// text an earlier rank step stored there while showing nothing visible.
				capability.quest_rankLine3 = ("\u00A7a");
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
