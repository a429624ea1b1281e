/*
 * Shows shinigami path progress as a percentage. path_shinigami is divided by 100 and the %
 * pattern multiplies it back, so 45 shows as 45% and fractions are rounded to a whole percent.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class DislpayShinigamiProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##%")
				.format((entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).path_shinigami / 100d)));
	}
}
