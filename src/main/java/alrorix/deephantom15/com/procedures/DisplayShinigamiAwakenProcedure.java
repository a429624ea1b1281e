/*
 * True only when ba_path_type is exactly "Shinigami", compared case-sensitively; a null entity
 * gives false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayShinigamiAwakenProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// When the capability is absent, the check uses the default ba_path_type of a new
		// PlayerVariables.
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami");
	}
}
