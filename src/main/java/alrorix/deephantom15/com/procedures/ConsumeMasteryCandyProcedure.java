/*
 * Sets both mastery_point and mastery_pointTotal to 60, each through its own capability lookup, so
 * syncPlayerVariables runs twice per use.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ConsumeMasteryCandyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double newValue = 0;
		newValue = 60;
		{
			double _value = newValue;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
				// This is an assignment, not an addition, so any earlier mastery_point is replaced
				// by 60.
				_vars.mastery_point = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
		double newValue2 = 0;
		newValue2 = 60;
		{
			double _value = newValue2;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
				// The total receives the same 60, so when the capability is present the two fields
				// end up equal.
				_vars.mastery_pointTotal = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
	}
}
