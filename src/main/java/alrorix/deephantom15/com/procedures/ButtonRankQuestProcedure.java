/*
 * Sets quest_type to "rankQ" in the player-variables capability and syncs it at once; a null
 * entity returns early, and an entity without the capability is left unchanged.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ButtonRankQuestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "rankQ";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_type = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
