/*
 * Routes a skill cooldown-and-cost request to the procedure for the player's soul weapon. Each
 * comparison reads the weapon name from the PlayerVariables capability, falling back to a fresh
 * default instance when the entity has none. The first exact match among nine names wins, and a
 * name that matches none leaves the call without effect.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ShinigamiSkillCDandCostProcedure {
	/**
	 * Calls the correct skill cooldown and cost procedure based on the player's equipped soul weapon.
	 * Exits early if entity is null; without the PlayerVariables capability default values are used.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Matching uses String.equals, so "nozarashi" or a name with a trailing space falls
		// through every branch. A new weapon needs its own else-if with the name spelled exactly
		// as stored.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.soul_weapon.equals("Nozarashi")) {
			NozarashiSkillCostProcedure.execute(entity);
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.soul_weapon.equals("Zangetsu")) {
			ZangetsuSkillCostProcedure.execute(entity);
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.soul_weapon.equals("Senbonzakura")) {
			SenbonzakuraSkillCostProcedure.execute(entity);
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.soul_weapon.equals("RyujinJakka")) {
			// The stored name "RyujinJakka" leads to RyujinSkillCostProcedure, so the weapon
			// string and the procedure class name need not be the same.
			RyujinSkillCostProcedure.execute(entity);
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.soul_weapon.equals("Suzumebachi")) {
			SuzumebachiSkillCostProcedure.execute(entity);
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.soul_weapon.equals("Shirayuki")) {
			ShirayukiSkillCostProcedure.execute(entity);
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.soul_weapon.equals("Kazeshini")) {
			KazeshiniSkillCostProcedure.execute(entity);
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.soul_weapon.equals("KatenKyokotsu")) {
			KatenSkillCostProcedure.execute(entity);
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.soul_weapon.equals("Benihime")) {
			BenihimeSkillCostProcedure.execute(entity);
		}
	}
}
