package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

public class LegendaryClanProcedure {
	public static void execute() {
		// Calling this again adds the same names a second time.
		AlrorixModVariables.clan_legendary.add("\u00a76Kuchiki");
		AlrorixModVariables.clan_legendary.add("\u00a76Kyoraku");
		AlrorixModVariables.clan_legendary.add("\u00a76Shioin");
		AlrorixModVariables.clan_legendary.add("\u00a76Barro");
		AlrorixModVariables.clan_legendary.add("\u00a76Le Vaar");
		AlrorixModVariables.clan_legendary.add("\u00a76Valkyrie");
	}
}
