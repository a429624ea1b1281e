/*
 * Returns the spell_10 string from the player variables, read from a fresh default instance when
 * the capability is absent, or "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayKido10Procedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).spell_10);
	}
}
