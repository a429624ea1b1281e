package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ZangetsuSKillsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = ("GetsugaTensho");
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The flag reads use orElse with a fresh PlayerVariables, so an entity lacking the
		// capability reads default flags, and the writes that follow still do nothing for it.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			{
				String _setval = ("GetsugaJujiso");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_I_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = ("Empty");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_I_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			String _setval = ("Empty");
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("Empty");
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("Empty");
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// trueZanpakuto is checked before mugetsu, so a player with both flags gets GranRaySlash,
		// not FinalGetsuga; with neither flag the slot is Empty.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			{
				String _setval = ("GranRaySlash");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu) {
			{
				String _setval = ("FinalGetsuga");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = ("Empty");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Stage II slots 2 to 5 are always cleared.
			String _setval = ("Empty");
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_II_2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("Empty");
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_II_3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("Empty");
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_II_4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("Empty");
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_II_5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
