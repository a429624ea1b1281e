/*
 * Passes through the entity's m_5842_ result; a null entity gives false.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class DisplayConOxygenProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.m_5842_();
	}
}
