/*
 * Returns the entity's visored_unlock flag from its player-variables capability, or from a fresh
 * PlayerVariables if the capability is absent. A null entity gives false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayVisoredIProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock;
	}
}
