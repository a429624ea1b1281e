/*
 * Routes a skill activation to the procedure for the caster's soul_weapon. The code checks nine
 * exact, case-sensitive names in order and runs at most one of them. ResetSkillChargingProcedure
 * runs one server tick later in every case, including a name that matches none of them.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillZanpakutoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The capability is read again for each comparison. A missing capability falls back to a
		// new default PlayerVariables, so the outcome then depends on that default's soul_weapon.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")) {
			SkillNozarashiProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
			SkillZangetsuProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")) {
			SkillSenbonzakuraProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
			SkillRyujinProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Suzumebachi")) {
			SkillSuzumebachiProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Shirayuki")) {
			SkillShirayukiProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")) {
			SkillKazeshiniProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("KatenKyokotsu")) {
			SkillKatenProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Benihime")) {
			SkillBenihimeProcedure.execute(world, x, y, z, entity);
		}
		// The reset is queued one tick out rather than called directly, so it happens after the
		// chosen skill's immediate work in this call.
		AlrorixMod.queueServerWork(1, () -> {
			ResetSkillChargingProcedure.execute(entity);
		});
	}
}
