/*
 * True only when the reiBond value read through m_128459_ is exactly 3; a null entity gives false.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class DisplayBond3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128459_("reiBond") == 3;
	}
}
