/*
 * Sets temporary stat values in the player's capability according to soul_weapon: each recognised
 * weapon writes fixed numbers into one or two of statTemp_str, statTemp_def and statTemp_spr,
 * syncing after every write. The weapon checks are independent ifs, but since equals compares
 * against distinct literals, at most one block runs, and an unrecognised weapon changes nothing.
 * Fields a weapon does not name keep their existing value; nothing here resets them.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class BankaiTempStatProcedure {
	/**
	 * A null entity returns at once. Reads use orElse with a fresh default PlayerVariables, but
	 * writes use ifPresent, so an entity without the capability can match a weapon yet have
	 * nothing stored or synced.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// These literals are compared case-sensitively, as are the same weapon names in
		// BankaiBuffProcedure.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")) {
			{
				// Each write has its own block and its own _setval because the lambda needs an
				// effectively final local; reusing one variable across assignments would not
				// compile.
				double _setval = (double) 0.45d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					// syncPlayerVariables runs after every single field write, so a weapon that
					// sets two stats, such as Nozarashi, syncs twice in one call.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.2d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Zangetsu sets only statTemp_str; if an earlier Nozarashi call left statTemp_def at 0.2,
		// it stays at 0.2.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
			{
				double _setval = (double) 0.35d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Senbonzakura is the only weapon here that writes statTemp_spr alone.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")) {
			{
				double _setval = (double) 0.4d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
			{
				double _setval = (double) 0.4d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.35d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Suzumebachi and Zangetsu are the two weapons that write only statTemp_str, both with
		// 0.35.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Suzumebachi")) {
			{
				double _setval = (double) 0.35d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Shirayuki and Kazeshini both set statTemp_def to 0.25 but differ in the other stat:
		// statTemp_spr for Shirayuki and statTemp_str for Kazeshini, each 0.35.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Shirayuki")) {
			{
				double _setval = (double) 0.35d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.25d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")) {
			{
				double _setval = (double) 0.35d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.25d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("KatenKyokotsu")) {
			{
				// KatenKyokotsu's 0.45 ties Nozarashi's as the largest value set here.
				double _setval = (double) 0.45d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.3d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Benihime is the only weapon that gives the same value, 0.3, to both of its stats.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Benihime")) {
			{
				double _setval = (double) 0.3d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.3d;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
