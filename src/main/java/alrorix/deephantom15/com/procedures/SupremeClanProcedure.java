/*
 * Appends nine names to the shared clan_supreme collection, each prefixed with the §4 formatting
 * code that shows text in dark red. Every call adds all nine again.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

public class SupremeClanProcedure {
	public static void execute() {
		(AlrorixModVariables.clan_supreme).add("§4Yamamoto");
		(AlrorixModVariables.clan_supreme).add("§4Aizen");
		(AlrorixModVariables.clan_supreme).add("§4Zaraki");
		(AlrorixModVariables.clan_supreme).add("§4Hyosube");
		(AlrorixModVariables.clan_supreme).add("§4Kurosaki");
		(AlrorixModVariables.clan_supreme).add("§4Yhwach");
		(AlrorixModVariables.clan_supreme).add("§4Thoumeaux");
		(AlrorixModVariables.clan_supreme).add("§4Ishida");
		(AlrorixModVariables.clan_supreme).add("§4Haschwalth");
	}
}
