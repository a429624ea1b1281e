/*
 * Sends the entity to one skill procedure, chosen by two string fields of its player-variables
 * capability: ba_path_type picks the branch and soul_weapon picks the procedure inside it. Every
 * comparison re-reads the capability, or a fresh PlayerVariables if it is absent. Matching uses
 * equals, so it is exact and case-sensitive, and a path or weapon not listed here does nothing. A
 * null entity returns at once.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayZanpakutoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only "Shinigami" and "Quincy" are handled. The field is the receiver of equals, so it
		// must be non-null for this check to run.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			// The else-if chain stops at the first matching weapon name, so at most one skill
			// procedure runs per call.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")) {
				NozarashiSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
				ZangetsuSKillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")) {
				SenbonzakuraSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
				RyujinSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Suzumebachi")) {
				SuzumebachiSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Shirayuki")) {
				ShirayukiSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")) {
				KazeshiniSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("KatenKyokotsu")) {
				KatenSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Benihime")) {
				BenihimeSkillsProcedure.execute(entity);
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			// Only Superstar has a procedure of its own here. The other eight Quincy weapons call
			// the Shinigami skill procedures in the same order as above, so Wind goes to
			// KazeshiniSkillsProcedure and Visionary to BenihimeSkillsProcedure.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Superstar")) {
				SuperstarSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Thunderbolt")) {
				// Thunderbolt shares ZangetsuSKillsProcedure with the Shinigami weapon Zangetsu,
				// so a change to that procedure affects both.
				ZangetsuSKillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Almighty")) {
				SenbonzakuraSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Heat")) {
				RyujinSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("DeathDealing")) {
				SuzumebachiSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Iron")) {
				ShirayukiSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Wind")) {
				KazeshiniSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Fear")) {
				KatenSkillsProcedure.execute(entity);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Visionary")) {
				BenihimeSkillsProcedure.execute(entity);
			}
		}
	}
}
