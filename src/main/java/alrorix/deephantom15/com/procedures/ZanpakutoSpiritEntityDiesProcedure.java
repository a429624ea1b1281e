/*
 * Sets the inCombat flag to false in the persistent data of the given source entity, and does
 * nothing when that entity is null.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class ZanpakutoSpiritEntityDiesProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null) return;
		sourceentity.getPersistentData().m_128379_("inCombat", false);
	}
}
