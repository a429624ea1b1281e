/*
 * Looks up the entity's combat_skillName in its player-variables capability and, for three known
 * names, writes a fixed skill cost and cooldown back into that capability, syncing after each
 * write. Any other name leaves both values unchanged.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ShirayukiSkillCostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the name is read from a fresh default PlayerVariables so
		// the comparison still runs, but every ifPresent write below is then skipped.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("WhiteMoon")) {
			// WhiteMoon gets cost 65 and cooldown 10. Each write syncs on its own, so every
			// matching branch syncs twice.
			double _setval = (double) 65.0;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.combat_skillCost = _setval;
				capability.syncPlayerVariables(entity);
			});
			double _setval2 = (double) 10;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.combat_cd = _setval2;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("WhiteRipple")) {
			// WhiteRipple sets cooldown 20 and cost 125, and WhiteSlash below sets 35 and 445. The
			// cost and cooldown writes come in a different order than in the WhiteMoon branch, but
			// the end state is the same.
			double _setval = (double) 20;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.combat_cd = _setval;
				capability.syncPlayerVariables(entity);
			});
			double _setval2 = (double) 125;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.combat_skillCost = _setval2;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("WhiteSlash")) {
			double _setval = (double) 35;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.combat_cd = _setval;
				capability.syncPlayerVariables(entity);
			});
			double _setval2 = (double) 445;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.combat_skillCost = _setval2;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
