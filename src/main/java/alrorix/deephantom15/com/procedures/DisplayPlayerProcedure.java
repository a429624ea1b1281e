/*
 * Returns the given entity unchanged; null input simply returns null.
 */
package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;

public class DisplayPlayerProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
