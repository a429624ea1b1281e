/*
 * Sets the player's current health, strength, spirit and defense to 10% of the matching maximum,
 * rounded up, and syncs after each write. Each block reads the maximum from the capability. When
 * the capability is absent, it falls back to a fresh PlayerVariables, and ifPresent then skips the
 * write.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class IncreaseLvl10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double increase = 0;
		// With 0.1, a maximum of 95 gives ceil(9.5) = 10. That value replaces the current stat
		// rather than being added to it.
		increase = 0.1;
		{
			double _setval = Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxHealth
					* increase);
			// Because the sync sits inside each block, one call sends four updates, one per stat.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_currentHealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxStrength
					* increase);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_currentStrength = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxSpirit * increase);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_currentSpirit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Math.ceil(((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxDefense * increase);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_currentDefense = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
