/*
 * Returns the player's stage_II_5 value prefixed with the §a formatting code, or an empty string
 * when the entity is null.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayBankai5Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "\u00A7a" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_II_5;
	}
}
