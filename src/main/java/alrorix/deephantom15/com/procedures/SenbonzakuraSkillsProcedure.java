/*
 * Fills the ten skill slots of the player-variables capability, stage_I_1 to stage_I_5 and
 * stage_II_1 to stage_II_5, with skill names, choosing the stage II set by the
 * shinigami_trueZanpakuto flag. Unused slots get the literal "Empty". Every assigned name other
 * than "Empty" has a cost and cooldown branch in SenbonzakuraSkillCostProcedure. Each slot is
 * written and synced on its own, so one call syncs the player ten times.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class SenbonzakuraSkillsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Block";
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
		// The flag is read once. If the entity has no capability, the default PlayerVariables
		// supplies it and none of the writes below take effect.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
				.shinigami_trueZanpakuto) {
			{
				// With the flag set, stage II fills three slots with ZenStrike, WhiteOut and
				// ZenlessZero.
				String _setval = "ZenStrike";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "WhiteOut";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "ZenlessZero";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Without the flag, only two slots are used, IkkaSenjinka and Gokei. stage_II_3 is
				// set to "Empty" so a name left from an earlier call with the flag set does not
				// remain.
				String _setval = "IkkaSenjinka";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stage_II_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Gokei";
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
		}
		{
			// Slots 4 and 5 of stage II are set to "Empty" in both branches.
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
