/*
 * Shows meditationTimer from persistent data as "[N/50 Sec]" with a fixed 50, so 12.6 gives
 * "[13/50 Sec]"; a null entity gives "".
 */
package alrorix.deephantom15.com.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DisplayTimerProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("[##").format((entity.getPersistentData().m_128459_("meditationTimer"))) + "/50 Sec]";
	}
}
