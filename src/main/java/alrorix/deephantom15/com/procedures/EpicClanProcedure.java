/*
 * Adds six clan names, each with the "§5" purple formatting code, to the shared clan_epic
 * collection in AlrorixModVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

public class EpicClanProcedure {
	public static void execute() {
		// The stored text includes the colour prefix, so any comparison against these entries must
		// include it too.
		AlrorixModVariables.clan_epic.add("§5Feng");
		AlrorixModVariables.clan_epic.add("§5Urahara");
		AlrorixModVariables.clan_epic.add("§5Shiba");
		AlrorixModVariables.clan_epic.add("§5James");
		AlrorixModVariables.clan_epic.add("§5B");
		AlrorixModVariables.clan_epic.add("§5Nodt");
	}
}
