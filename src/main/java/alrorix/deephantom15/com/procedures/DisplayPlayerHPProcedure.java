/*
 * Formats the ratio of m_21223_ to m_21233_ as a percentage, so 0.75 shows "75%"; a non-living
 * entity divides -1 by -1, showing "100%".
 */
package alrorix.deephantom15.com.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DisplayPlayerHPProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##%").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
	}
}
