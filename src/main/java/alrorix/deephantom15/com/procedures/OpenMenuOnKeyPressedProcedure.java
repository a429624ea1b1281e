package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs when the open-menu key goes down: a player with no path yet gets the path selector (its
 * first page, Shinigami); one with a path gets the player menu on its stat page.
 */
public class OpenMenuOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a new PlayerVariables is read in its place, so its default
		// ba_path_selected decides which menu opens.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_selected) {
			OpenSelectorShinigamiProcedure.execute(world, x, y, z, entity);
		} else {
			ButtonStatProcedure.execute(world, x, y, z, entity);
		}
	}
}
