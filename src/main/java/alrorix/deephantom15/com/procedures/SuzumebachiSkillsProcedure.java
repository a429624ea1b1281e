package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class SuzumebachiSkillsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Each block writes one slot and syncs right away, so a full call syncs ten times.
			String _setval = ("DoubleStrike");
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("CounterPoison");
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_I_2 = _setval;
				capability.syncPlayerVariables(entity);
			});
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
		// Without the capability, this flag comes from a default PlayerVariables. That choice has
		// no effect, since every write is skipped by ifPresent anyway.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			{
				String _setval = ("HornetInstinct");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("HornetBarrage");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_2 = _setval;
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
			{
				String _setval = ("Empty");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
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
