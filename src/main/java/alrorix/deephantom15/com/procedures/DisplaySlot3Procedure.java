/*
 * Labels skill slot 3 as "S3:" followed by skillSlot_3, or returns "" for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplaySlot3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The value is appended by concatenation, so a slot holding "Slash" shows "S3:Slash".
		return "S3:" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3;
	}
}
