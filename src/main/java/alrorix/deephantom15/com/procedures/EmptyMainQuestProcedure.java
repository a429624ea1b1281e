/*
 * Resets a player's main-quest text. The title is set to the bold formatting code and the three
 * lines to the italic code, and each field is synced right after it is written.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class EmptyMainQuestProcedure {
	public static void execute(Entity entity) {
		// A null entity is ignored.
		if (entity == null)
			return;
		{
			// The title keeps only the "§l" prefix, so any text later appended to it shows in
			// bold.
			String _setval = "§l";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_title = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The three quest lines are each reset to the italic code "§o".
			String _setval = "§o";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_line1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "§o";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_line2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "§o";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_line3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
