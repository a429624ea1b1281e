/*
 * Picks which type-specific roll procedure to run from the player's soul-type scores, then
 * recomputes the two dual-weapon flags from whatever soul_weapon the player has afterwards.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RollZanpakutoTypeProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The scores are tested in a fixed order and only the first one at 50 or more wins: with
		// power at 60 and wind at 80, the power roll runs and wind is never checked.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_power >= 50) {
			RollPowerTypeProcedure.execute(world, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_speed >= 50) {
			RollSpeedTypeProcedure.execute(world, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_mind >= 50) {
			RollMindTypeProcedure.execute(world, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_fire >= 50) {
			RollFireTypeProcedure.execute(world, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_poison >= 50) {
			RollPoisonTypeProcedure.execute(world, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_ice >= 50) {
			RollIceTypeProcedure.execute(world, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_wind >= 50) {
			RollWindTypeProcedure.execute(world, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_dark >= 50) {
			RollDarkTypeProcedure.execute(world, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soulType_light >= 50) {
			RollLightTypeProcedure.execute(world, entity);
		}
		// Only Katen Kyokotsu and Kazeshini are dual; a roll that lands on another type clears
		// the flags that an earlier roll left.
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// These flags are written whenever the capability is present, even when no score
			// reached 50 and no roll ran, so they follow the current soul_weapon; dual_type
			// implies dual_typeShikai, so KatenKyokotsu gets both and Kazeshini only the shikai
			// one.
			capability.dual_type = capability.soul_weapon.equals("KatenKyokotsu");
			capability.dual_typeShikai = capability.dual_type || capability.soul_weapon.equals("Kazeshini");
			capability.syncPlayerVariables(entity);
		});
	}
}
