/*
 * Appends two §9-prefixed clan names to the shared AlrorixModVariables.clan_rare collection.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

public class RareClanProcedure {
	public static void execute() {
		AlrorixModVariables.clan_rare.add("§9Ukitake");
		AlrorixModVariables.clan_rare.add("§9Opie");
	}
}
