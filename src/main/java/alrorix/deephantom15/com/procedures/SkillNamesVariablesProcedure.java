/*
 * Clears an entity's skill loadout by setting fifteen player-variable string fields to the text
 * "Empty": skillSlot_1 to skillSlot_5, stage_I_1 to stage_I_5 and stage_II_1 to stage_II_5. Each
 * field is written in its own capability lookup followed by syncPlayerVariables, so one call sends
 * fifteen syncs. An entity without the capability is left untouched, with no error.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class SkillNamesVariablesProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any lookup, and nothing is reset.
		if (entity == null)
			return;
		// Each slot gets this exact text rather than null or an empty string, so a cleared slot
		// always holds a non-null value.
		String _setval = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skillSlot_1 = _setval;
			// The sync runs after every single assignment rather than once at the end, so partial
			// states are pushed along the way, such as the first slot cleared while the rest still
			// hold their old values.
			capability.syncPlayerVariables(entity);
		});
		String _setval1 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skillSlot_2 = _setval1;
			capability.syncPlayerVariables(entity);
		});
		String _setval2 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skillSlot_3 = _setval2;
			capability.syncPlayerVariables(entity);
		});
		String _setval3 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skillSlot_4 = _setval3;
			capability.syncPlayerVariables(entity);
		});
		String _setval4 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skillSlot_5 = _setval4;
			capability.syncPlayerVariables(entity);
		});
		// The stage_I fields follow the five skill slots and are cleared the same way, one lookup
		// and sync each.
		String _setval5 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_1 = _setval5;
			capability.syncPlayerVariables(entity);
		});
		String _setval6 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_2 = _setval6;
			capability.syncPlayerVariables(entity);
		});
		String _setval7 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_3 = _setval7;
			capability.syncPlayerVariables(entity);
		});
		String _setval8 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_4 = _setval8;
			capability.syncPlayerVariables(entity);
		});
		String _setval9 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_I_5 = _setval9;
			capability.syncPlayerVariables(entity);
		});
		// This is the last group, the stage_II fields. After stage_II_5 all fifteen fields read
		// "Empty".
		String _setval10 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_1 = _setval10;
			capability.syncPlayerVariables(entity);
		});
		String _setval11 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_2 = _setval11;
			capability.syncPlayerVariables(entity);
		});
		String _setval12 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_3 = _setval12;
			capability.syncPlayerVariables(entity);
		});
		String _setval13 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_4 = _setval13;
			capability.syncPlayerVariables(entity);
		});
		String _setval14 = ("Empty");
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stage_II_5 = _setval14;
			capability.syncPlayerVariables(entity);
		});
	}
}
