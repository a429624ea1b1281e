/*
 * Sets the entity's stat_playerBond to the fixed value 5000 and syncs it; a null entity is
 * ignored.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ConsumeBondCandyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double newValue = 0;
		newValue = 5000;
		{
			double _value = newValue;
			// The write and the sync both run inside ifPresent, so an entity lacking the
			// capability gets neither.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables _vars = (alrorix.deephantom15.com.network.AlrorixModVariables.PlayerVariables) capability;
				_vars.stat_playerBond = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
	}
}
