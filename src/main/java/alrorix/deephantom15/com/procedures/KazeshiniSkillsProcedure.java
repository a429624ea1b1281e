package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class KazeshiniSkillsProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// These slot names are the same strings KazeshiniSkillCostProcedure matches to price a
			// skill. Renaming one side without the other leaves that skill with no cost or
			// cooldown set.
			String _setval = "Kubikake";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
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
		// The flag is read through orElse with a default PlayerVariables, so an entity without the
		// capability takes the else branch, although its ifPresent writes then have no effect.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			{
				String _setval = "BlackMist";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "DamnedSoul";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "SoulReaper";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "ReaperSlash";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				String _setval = "Empty";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Empty";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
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
