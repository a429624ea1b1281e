/*
 * Sets the cooldown and cost in the entity's player-variables capability to match the skill named
 * by combat_skillName. Each recognised name writes combat_cd and combat_skillCost through
 * ifPresent, and every write is synced on its own, so a match causes two syncs. A name outside the
 * five branches, including any case difference, changes nothing. When the capability is absent,
 * the name is read from a fresh PlayerVariables and the ifPresent writes do nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class KatenSkillCostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The capability is looked up again for each name test and each write instead of being
		// held once.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Bushogoma")) {
			{
				// Bushogoma is the only branch that writes the cost before the cooldown: cost 65,
				// cooldown 10.
				double _setval = 65;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 10;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Kageoni")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Daruma")) {
			{
				// Kageoni and Daruma share one branch, so both get cooldown 20 and cost 125.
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
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Irooni")) {
			{
				// Irooni: cooldown 45, cost 250.
				double _setval = 45;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 250;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("StageAct")) {
			{
				// StageAct and OniGari below share the cost of 445 but differ in cooldown, 5
				// against 50.
				double _setval = 5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 445;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("OniGari")) {
			{
				double _setval = 50;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 445;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
