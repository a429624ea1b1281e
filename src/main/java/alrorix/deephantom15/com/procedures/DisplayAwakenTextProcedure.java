/*
 * Picks the awakening message by ba_path_type. Only the exact, case-sensitive string Shinigami
 * gets the Zanpakuto message. Quincy and every other type get the same general message. A null
 * entity gives an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayAwakenTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type
				.equals("Shinigami")) {
			return "Your Zanpakuto is ready to awaken";
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type
				.equals("Quincy")) {
			return ("You are ready to Awaken");
		} else {
			return ("You are ready to Awaken");
		}
	}
}
