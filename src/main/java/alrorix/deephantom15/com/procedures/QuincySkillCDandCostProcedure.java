/*
 * Picks the cost procedure that matches the player's soul_weapon string and runs it. Names are
 * checked in a fixed order, and the chain stops at the first exact, case-sensitive match. A value
 * matched by none of the nine names, such as the HolyWeapon value set on Quincy selection, runs
 * nothing. Each test reads the capability again, falling back to a fresh PlayerVariables when the
 * entity lacks it.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class QuincySkillCDandCostProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Comparison uses String.equals on the stored name, so SuperStar matches but Superstar
		// does not. A new weapon needs another else-if branch with its own cost procedure.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("SuperStar")) {
			SuperstarCostProcedure.execute(entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
			ZangetsuSkillCostProcedure.execute(entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")) {
			SenbonzakuraSkillCostProcedure.execute(entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
			RyujinSkillCostProcedure.execute(entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Suzumebachi")) {
			SuzumebachiSkillCostProcedure.execute(entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Shirayuki")) {
			ShirayukiSkillCostProcedure.execute(entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")) {
			KazeshiniSkillCostProcedure.execute(entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("KatenKyokotsu")) {
			KatenSkillCostProcedure.execute(entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Benihime")) {
			// Benihime is the last name tested, and with no else branch an unmatched weapon falls
			// through without any cost procedure being run.
			BenihimeSkillCostProcedure.execute(entity);
		}
	}
}
