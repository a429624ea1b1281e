/*
 * Sets "combat_skillCost" and "combat_cd" in the player-variables capability from the current
 * "combat_skillName": DoubleStrike gives 65 and 5, CounterPoison 125 and 20, HornetInstinct 225
 * and 35, and HornetBarrage 455 and 40. Any other name leaves both values as they were. These four
 * names are the ones SuzumebachiSkillsProcedure puts in the skill slots.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class SuzumebachiSkillCostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// orElse with a fresh PlayerVariables lets the name check run when the entity has no
		// capability. In that case the ifPresent writes below do nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("DoubleStrike")) {
			{
				// Each field is written and synced in its own ifPresent, so a matching skill
				// triggers two syncs. The order of cost and cooldown differs between branches but
				// has no effect on the result.
				double _setval = (double) 65;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 5;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("CounterPoison")) {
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
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("HornetInstinct")) {
			{
				double _setval = (double) 225;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 35;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("HornetBarrage")) {
			{
				double _setval = (double) 455;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 40;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
