/*
 * Sets a player's temporary stat multipliers from the name stored in soul_weapon on the
 * player-variables capability. execute compares that name against a fixed list. On a match it
 * writes one or two of statTemp_str, statTemp_def and statTemp_spr, and calls syncPlayerVariables
 * after each single write. Fields a weapon does not set keep whatever value they had before, so
 * values left by an earlier weapon can remain. A name outside the list changes nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class FusionTempStatProcedure {
	/**
	 * Each check reads the capability again. When the entity lacks it, orElse supplies a fresh
	 * PlayerVariables for the comparison while every ifPresent write is skipped, so nothing is
	 * stored.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nozarashi writes statTemp_str = 0.75 and statTemp_def = 0.4. Each write is followed by
		// its own sync, so this branch syncs twice.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")) {
			{
				double _setval = 0.75;
				// _setval is captured by the lambda, so it must stay effectively final; each block
				// declares its own copy in a nested scope.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.4;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The checks are separate ifs rather than else-if. Only one can match, since soul_weapon
		// holds one string, but every comparison still runs.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
			{
				double _setval = 0.45;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Senbonzakura writes only statTemp_spr = 0.65; statTemp_str and statTemp_def are left as
		// they were.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")) {
			{
				double _setval = 0.65;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
			{
				double _setval = 0.55;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.4;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Suzumebachi, like Zangetsu, touches only statTemp_str (0.4).
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Suzumebachi")) {
			{
				double _setval = 0.4;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Shirayuki")) {
			{
				double _setval = 0.4;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.35;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Kazeshini gives the lowest statTemp_def in the list, 0.25, alongside statTemp_str 0.4.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")) {
			{
				double _setval = 0.4;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.25;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// KatenKyokotsu matches Senbonzakura's statTemp_spr of 0.65 and adds statTemp_def 0.4.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("KatenKyokotsu")) {
			{
				double _setval = 0.65;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.4;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Benihime, the last check, sets statTemp_spr and statTemp_def to the same 0.5.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Benihime")) {
			{
				double _setval = 0.5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0.5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
