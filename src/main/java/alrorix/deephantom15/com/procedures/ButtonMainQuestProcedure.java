/*
 * Sets the player's quest_type to "mainQ" in the player-variables capability and syncs it.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ButtonMainQuestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = (String) ("mainQ");
		// Nothing is written or synced when the entity has no player-variables capability.
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.quest_type = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
