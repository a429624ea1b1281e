/*
 * Builds the agility text as current over maximum after the Agi: label, with each value rounded to
 * a whole number by the ## pattern. For example, 12 and 30 show as 12/30. A null entity gives an
 * empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayAgilityProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("\u2604 Agi: ##").format((entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_agility))
				+ new DecimalFormat("/##").format((entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxAgility)));
	}
}
