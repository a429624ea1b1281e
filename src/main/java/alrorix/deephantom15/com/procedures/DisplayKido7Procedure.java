/*
 * Returns the spell_7 string stored in the entity's player-variables capability, read from a new
 * default PlayerVariables when absent, or empty for null.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayKido7Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).spell_7;
	}
}
