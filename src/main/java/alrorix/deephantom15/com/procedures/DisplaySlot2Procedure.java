/*
 * Labels skill slot 2 as "S2:" followed by skillSlot_2, or returns "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplaySlot2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The value is appended by concatenation, so a slot holding "Slash" shows "S2:Slash".
		return "S2:" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2;
	}
}
