/*
 * Formats the persistent-data "meditationTimer" value as "[Timer : n", then appends the literal
 * "/30 Sec]" after formatting.
 */
package alrorix.deephantom15.com.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayMeditationTimerProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("[Timer : ##").format((entity.getPersistentData().m_128459_("meditationTimer"))) + "/30 Sec]";
	}
}
