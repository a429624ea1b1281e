/*
 * Trades one mastery point for one level of kido mastery, and leaves both untouched when under one
 * point remains.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class KidoMasteryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Points are doubles, so the guard also rejects a balance like 0.5. Tracing 1 point and
		// kido 4 gives 0 points and kido 5. The second read happens after the first write has
		// synced, and the two writes are independent.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_point >= 1) {
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_point - 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_point = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_kido + 1;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_kido = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
