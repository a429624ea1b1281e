/*
 * Writes the quest-6 display text, only for a "Shinigami" path with quest_number 6. Any other
 * case, including a Quincy player at quest 6, leaves all quest fields unchanged. The title and
 * three lines are each written and synced separately.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class Quest6Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Path and quest number are tested in one condition, unlike quests 4 and 5, so there is no
		// Quincy branch here.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 6) {
			{
				String _setval = ("\u00A7l\u00A76Unlock Bankai I");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_title = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("\u00A7a-Reach Lieutenant rank");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("\u00A7aCheck Advancement tab");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Blanks the third line to a color code so that quest 5's bond warning does not
				// carry over.
				String _setval = ("\u00A7a");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
