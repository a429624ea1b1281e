/*
 * Fills the entity's bar_bankai up to the world's config_bankaiBarMax from the shared map
 * variables and syncs it. Entities without the player capability stay unchanged, and nothing
 * happens for null.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ConsumeBankaiCandyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (AlrorixModVariables.MapVariables.get(world).config_bankaiBarMax);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bar_bankai = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
