/*
 * Routes to ShinigamiSpellNamesProcedure or QuincySpellNamesProcedure according to the
 * capability's ba_path_type, compared case-sensitively; any other path, or a null entity, does
 * nothing. Each test re-reads the capability, falling back to default PlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayKidoShinigamiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
				.equals("Shinigami")) {
			ShinigamiSpellNamesProcedure.execute(entity);
		} else if (((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type
				.equals("Quincy")) {
			QuincySpellNamesProcedure.execute(entity);
		}
	}
}
