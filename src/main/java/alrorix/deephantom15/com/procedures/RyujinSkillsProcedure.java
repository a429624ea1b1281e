package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class RyujinSkillsProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any slot is written.
		if (entity == null)
			return;
		{
			String _setval = "FlamePrison";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "FlameWave";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "FlamePillar";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Slots 4 and 5 of each stage are also overwritten with "Empty", so skills stored
			// there earlier are cleared on every run.
			String _setval = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The flag is read once, before the stage II writes. An entity lacking the capability
		// reads it from a fresh default PlayerVariables, though the writes that follow then do
		// nothing.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto)) {
			{
				// With the flag set, stage II slots 1 and 2 hold the Hell skills; otherwise the
				// branch below stores FlameOfSouth and FlameOfNorth in the same two slots.
				String _setval = "HellGuardian";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "HellStrike";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "FlameOfSouth";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "FlameOfNorth";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			String _setval = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_II_3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_II_4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_II_5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}

}
