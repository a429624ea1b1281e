/*
 * Derives temporary stat bonuses from the entity's soul_weapon name and writes them into the
 * player-variables capability. One stat (statTemp_str, statTemp_def or statTemp_spr) or two are
 * set per matching weapon, to 0.15 or 0.25. Every if reads the capability again, and each write
 * calls syncPlayerVariables, so a weapon that sets two stats syncs twice. A name that matches no
 * branch changes nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ShikaiTempStatProcedure {
	/**
	 * Returns early on null. For a non-null entity without the capability, each read falls back to
	 * a new default PlayerVariables, and each ifPresent write does nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The ifs are not chained with else, but soul_weapon can equal only one of these literals,
		// so at most one branch runs. The match is exact and case-sensitive.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")) {
			{
				// Only the fields named in the matching branch are written. The other statTemp
				// fields keep whatever value they already had, since this method never resets
				// them. For example, "Zangetsu" sets statTemp_str to 0.15 and leaves statTemp_def
				// and statTemp_spr untouched.
				double _setval = (double) 0.25;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Single-stat branch: only statTemp_str, 0.15.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
			{
				double _setval = (double) 0.15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Single-stat branch: only statTemp_spr, 0.25.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")) {
			{
				double _setval = (double) 0.25;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// "RyujinJakka" ends with statTemp_str = 0.25 and statTemp_def = 0.25, which are the
		// highest values used here.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
			{
				double _setval = (double) 0.25;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.25;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Single-stat branch: only statTemp_str, 0.15.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Suzumebachi")) {
			{
				double _setval = (double) 0.15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is a mixed pair: spirit gets 0.15 and defence gets 0.25.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Shirayuki")) {
			{
				double _setval = (double) 0.15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.25;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Both strength and defence are set to 0.15.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")) {
			{
				double _setval = (double) 0.15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_str = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Both spirit and defence are set to 0.25.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("KatenKyokotsu")) {
			{
				double _setval = (double) 0.25;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.25;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Both spirit and defence are set to 0.15. This is the last branch, and the method ends
		// with no default case.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Benihime")) {
			{
				double _setval = (double) 0.15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_spr = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0.15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statTemp_def = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
