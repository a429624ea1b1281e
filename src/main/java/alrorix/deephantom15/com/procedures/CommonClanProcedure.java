/*
 * Adds eight clan names, each beginning with the formatting code §a, to the shared clan_common
 * collection in AlrorixModVariables, calling add once per name on each run.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

public class CommonClanProcedure {
	public static void execute() {
		AlrorixModVariables.clan_common.add("§aOmaeda");
		AlrorixModVariables.clan_common.add("§aKira");
		AlrorixModVariables.clan_common.add("§aAbarai");
		AlrorixModVariables.clan_common.add("§aIse");
		AlrorixModVariables.clan_common.add("§aDomino");
		AlrorixModVariables.clan_common.add("§aDu");
		AlrorixModVariables.clan_common.add("§aGwelle");
		AlrorixModVariables.clan_common.add("§aMcAllon");
	}
}
