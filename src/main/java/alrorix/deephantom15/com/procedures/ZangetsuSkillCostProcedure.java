/*
 * Sets the cost and cooldown of the player's chosen skill from its name, read from
 * combat_skillName in the player capability. Four names are known: GetsugaTensho costs 65 with
 * cooldown 15, GetsugaJujiso 125 and 20, GranRaySlash 225 and 35, and FinalGetsuga a fifth of
 * stat_maxReiatsu and 45. Any other name leaves both values as they were.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ZangetsuSkillCostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The name is re-read from the capability in each else-if, and a missing capability falls
		// back to a fresh PlayerVariables, whose name then decides the branch.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("GetsugaTensho")) {
			{
				double _setval = 65;
				// Cost and cooldown are written and synced separately, so each matched name sends
				// two updates per call.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("GetsugaJujiso")) {
			{
				double _setval = 20;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 125;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("GranRaySlash")) {
			{
				double _setval = 225;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 35;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FinalGetsuga")) {
			{
				// The cost scales with the player's maximum: a stat_maxReiatsu of 500 gives 500 ×
				// 0.2 = 100, and the value is fixed at the moment this runs, so a later change to
				// the maximum does not update it.
				double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxReiatsu * 0.2);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 45;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
