/*
 * Sets the combat_skillCost and combat_cd capability fields from the name in combat_skillName.
 * CrimsonScream gives cost 65 and cd 10; CrimsonCleave or CrimsonSlash give 125 and 20;
 * CrimsonBlood or CrimsonShield give 250 and 45. Any other name leaves both fields as they were,
 * including the Empty that BenihimeSkillsProcedure puts in unused slots.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class BenihimeSkillCostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the name is read from a fresh PlayerVariables; the
		// ifPresent writes below then do nothing, so no field changes.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("CrimsonScream")) {
			{
				double _setval = (double) 65;
				// Each field is written and synced on its own, so a matching name syncs twice and
				// the two values reach the player in separate updates.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 10;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("CrimsonCleave")
				|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("CrimsonSlash")) {
			{
				double _setval = (double) 20;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 125;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("CrimsonBlood")
				|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName).equals("CrimsonShield")) {
			{
				double _setval = (double) 45;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 250;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
