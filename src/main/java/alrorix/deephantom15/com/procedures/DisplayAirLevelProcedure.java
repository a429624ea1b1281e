/*
 * Formats the entity's m_20146_ value as a whole number for display, or returns an empty string
 * for a null entity.
 */
package alrorix.deephantom15.com.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayAirLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##").format((entity.m_20146_())));
	}
}
