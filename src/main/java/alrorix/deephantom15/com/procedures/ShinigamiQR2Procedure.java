/*
 * Fills in the rank-quest display text for a Shinigami player whose quest rank is 2. When both the
 * path type and the rank match, the title and the three description lines stored in the player's
 * capability are overwritten, and each write is synced on its own. Any other path or rank leaves
 * the fields untouched.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ShinigamiQR2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh default object, so the check reads defaults
		// instead of throwing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).quest_rank == (2)) {
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankTitle = ("\u00A7l\u00A74" + "Rank to 3rd seat");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankLine1 = ("\u00A7a" + "-Collect 50 broken gillian mask");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankLine2 = ("\u00A7a");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankLine3 = ("\u00A7a");
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
