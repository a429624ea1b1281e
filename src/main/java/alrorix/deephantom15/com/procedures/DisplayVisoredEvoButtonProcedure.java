/*
 * True once visored_Exp reaches 100 times visored_mastery, so mastery 3 needs at least 300; a null
 * entity gives false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayVisoredEvoButtonProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With mastery 0 the threshold is 0, so any visored_Exp of zero or more passes.
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).visored_Exp >= 100 * (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery;
	}
}
