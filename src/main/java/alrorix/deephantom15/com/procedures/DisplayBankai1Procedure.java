package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayBankai1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Prefixed with the green colour code; a null stage_II_1 would print as "null".
		return ("\u00A7a" + (entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).stage_II_1));
	}
}
