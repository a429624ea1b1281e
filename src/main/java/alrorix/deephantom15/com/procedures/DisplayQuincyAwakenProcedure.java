/*
 * Returns true when the capability's ba_path_type is exactly "Quincy", the same test
 * DisplayKidoShinigamiProcedure uses to pick Quincy spell names; null gives false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayQuincyAwakenProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
				.equals("Quincy");
	}
}
