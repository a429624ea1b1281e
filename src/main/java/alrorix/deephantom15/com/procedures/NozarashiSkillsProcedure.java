package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class NozarashiSkillsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// All writes use ifPresent, so an entity without the capability is left unchanged and
			// nothing is synced.
			String _setval = "Unleashed";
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
		// The flag is read through orElse with a fresh PlayerVariables, so a missing capability
		// reads as the default. Either way the write inside ifPresent then does nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto == true) {
			{
				String _setval = "Cleaves";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Without a true zanpakuto the stage II slot is reset to "Empty" rather than left
				// as before, so losing the flag also removes "Cleaves".
				String _setval = "Empty";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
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
		{
			String _setval = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_II_5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
