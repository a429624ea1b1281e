package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ShirayukiSkillsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each lambda captures its own local because a variable used inside a lambda must be
		// effectively final.
		String _setval = "WhiteMoon";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_1 = _setval;
			capability.syncPlayerVariables(entity);
		});
		String _setval2 = "WhiteRipple";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_2 = _setval2;
			capability.syncPlayerVariables(entity);
		});
		String _setval3 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_3 = _setval3;
			capability.syncPlayerVariables(entity);
		});
		String _setval4 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_4 = _setval4;
			capability.syncPlayerVariables(entity);
		});
		String _setval5 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_5 = _setval5;
			capability.syncPlayerVariables(entity);
		});
		// When the capability is absent, the flag is read from a fresh default PlayerVariables,
		// but every ifPresent write is skipped anyway, so the call changes nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto == true) {
			// WhiteSlash is one of the names ShirayukiSkillCostProcedure handles, setting its cost
			// to 445 and cooldown to 35.
			String _setval6 = "WhiteSlash";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_II_1 = _setval6;
				capability.syncPlayerVariables(entity);
			});
		} else {
			String _setval6 = "Empty";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stage_II_1 = _setval6;
				capability.syncPlayerVariables(entity);
			});
		}
		String _setval7 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_2 = _setval7;
			capability.syncPlayerVariables(entity);
		});
		String _setval8 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_3 = _setval8;
			capability.syncPlayerVariables(entity);
		});
		String _setval9 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_4 = _setval9;
			capability.syncPlayerVariables(entity);
		});
		String _setval10 = "Empty";
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_5 = _setval10;
			capability.syncPlayerVariables(entity);
		});
	}
}
