/*
 * Labels skill slot 5 as "S5:" followed by skillSlot_5, or returns "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplaySlot5Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The value is appended by concatenation, so a slot holding "Slash" shows "S5:Slash".
		return "S5:" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5;
	}
}
