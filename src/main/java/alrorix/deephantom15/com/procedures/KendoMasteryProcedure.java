/*
 * Spends one mastery point to raise kendo mastery by one, and does nothing when fewer than one
 * point is left.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class KendoMasteryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The >= 1 check keeps mastery_point from going below zero, and a fractional balance such
		// as 0.5 is refused. For example, 3 points and kendo 2 become 2 points and kendo 3. Each
		// value is read again just before its own write, and each write syncs.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_point >= 1) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_point - 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_point = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo + 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_kendo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
