/*
 * Spends one mastery point to raise mastery_hakuda by one, and does nothing when the player has
 * fewer than one point.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class HakudaMasteryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_point >= 1) {
			{
				// Each value is read just before it is written, and each write syncs on its own,
				// so a player with 3 points and 2 mastery ends with 2 and 3 after two syncs.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_point - 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_point = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Without the capability, both reads come from fresh defaults and neither write
				// takes effect.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda + 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_hakuda = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
