/*
 * Returns true for any entity that is not an FxHolyTurretEntity, and false for a turret or for
 * null.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.FxHolyTurretEntity;

import net.minecraft.world.entity.Entity;

public class CheckForHolyTurretProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof FxHolyTurretEntity);
	}
}
