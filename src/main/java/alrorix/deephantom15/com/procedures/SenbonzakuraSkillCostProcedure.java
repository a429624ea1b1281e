/*
 * Looks up the player's current combat_skillName and writes a matching combat_skillCost and
 * combat_cd into the player-variables capability, syncing after each write. It covers six names,
 * the same ones SenbonzakuraSkillsProcedure places into the stage slots. Any other name, including
 * "Empty", leaves both values as they were.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class SenbonzakuraSkillCostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The capability is fetched again for every comparison. If the entity has none, orElse
		// supplies a fresh PlayerVariables so the name test still runs, but the ifPresent writes
		// below then do nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
				.combat_skillName.equals("IkkaSenjinka")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.combat_skillName.equals("ZenStrike")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
						.combat_skillName.equals("Block")) {
			{
				// IkkaSenjinka, ZenStrike and Block share one tier: cost 65, cooldown 15. Cost and
				// cooldown are written in separate ifPresent blocks, so the player is synced twice
				// per branch.
				double _setval = (double) 65;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 15;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
				.combat_skillName.equals("Gokei")) {
			{
				// Gokei costs 125 with cooldown 20; WhiteOut below keeps the same cooldown but
				// raises the cost to 225.
				double _setval = (double) 125;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 20;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
				.combat_skillName.equals("WhiteOut")) {
			{
				double _setval = (double) 225;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 20;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))
				.combat_skillName.equals("ZenlessZero")) {
			{
				// ZenlessZero is the top tier at 450 cost and 35 cooldown. It is the last branch,
				// so a name matching none of the checks falls through with no change.
				double _setval = (double) 450;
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
		}
	}
}
