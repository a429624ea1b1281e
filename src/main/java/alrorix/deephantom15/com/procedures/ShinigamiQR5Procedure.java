/*
 * Writes the final rank-quest text, toward head captain, for a Shinigami player at quest rank 5.
 * The player's capability is looked up afresh for the path check, the rank check and each of the
 * four writes. Without a capability, the checks see a default object and the writes are skipped.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ShinigamiQR5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).quest_rank == (5)) {
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankTitle = ("\u00A7l\u00A74" + "Rank to head captain");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankLine1 = ("\u00A7a" + "-Collect 1 Broken sword");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rankLine2 = ("\u00A7a" + "by defeating Shinigami Head Captain");
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Unlike the other rank steps, this blank third line uses the italic formatting
				// code rather than the green one, so it still renders as empty text.
				capability.quest_rankLine3 = ("\u00A7o");
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
