/*
 * Shows the "meditation" value read from the entity's persistent data, rounded to a whole number
 * and wrapped as "[CD : n]".
 */
package alrorix.deephantom15.com.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayMeditationCDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("[CD : ##]").format((entity.getPersistentData().m_128459_("meditation")));
	}
}
