/*
 * Fills in the rank-up quest text for a Shinigami player whose quest_rank is 1, writing a title
 * and three description lines into the AlrorixModVariables capability. Any other path type or rank
 * leaves those fields unchanged.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ShinigamiQR1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Reads fall back to default PlayerVariables; without the capability, the ifPresent
		// setters below write nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
				.ba_path_type.equals("Shinigami")
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.quest_rank == 1) {
			{
				String _setval = "\u00A7l\u00A74Rank to 4th seat";
				// Each field is set and synced in its own ifPresent call, so syncPlayerVariables
				// runs four times per successful call.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_rankTitle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "\u00A7a-Get 25 broken shinigami badges";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_rankLine1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "\u00A7afrom rouge shinigamis";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_rankLine2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// quest_rankLine3 is overwritten too, so text left there by an earlier step does
				// not remain.
				String _setval = "\u00A7a";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_rankLine3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
