/*
 * Decides whether the awakening bar shows. It is true when either shinigami_bankai or
 * unlock_stage3 is set, read from the capability or from a fresh PlayerVariables when the entity
 * has none. A null entity gives false.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayAwakeningBarProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).shinigami_bankai
				|| entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).unlock_stage3);
	}
}
