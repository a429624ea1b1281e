/*
 * Builds a label of "◆ ", the capability's player_clan, a space, then the string from m_5446_(); a
 * null entity yields an empty string.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("◆ " + (((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan + " "
				+ entity.m_5446_().getString()));
	}
}
