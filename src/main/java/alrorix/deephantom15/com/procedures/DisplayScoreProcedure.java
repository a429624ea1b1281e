/*
 * Builds a bond progress label such as "[Bond: 5/20]" from stat_playerBond and the bondReq entry
 * of the entity's persistent data.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayScoreProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Both parts round to whole numbers, and bondReq comes from persistent data rather than
		// the player capability.
		return new DecimalFormat("[Bond: ##")
				.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_playerBond)
				+ new DecimalFormat("/##]").format((entity.getPersistentData().m_128459_("bondReq")));
	}
}
