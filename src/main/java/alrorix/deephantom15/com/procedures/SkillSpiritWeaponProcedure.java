/*
 * Sends a spirit-weapon skill cast to a handler chosen by the soul_weapon name stored in the
 * caster's player variables. Every name listed runs the Superstar skill, and any other name runs
 * no skill. One tick later, the caster's skill charging is reset in every case.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillSpiritWeaponProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the caster has no player-variables capability, a fresh PlayerVariables object is used
		// instead, and its default soul_weapon decides the branch. The capability is looked up
		// again for each comparison, one at a time, until a name matches.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Superstar")) {
			SkillSuperstarProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Thunderbolt")) {
			SkillSuperstarProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Almighty")) {
			SkillSuperstarProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Heat")) {
			SkillSuperstarProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("DeathDealing")) {
			SkillSuperstarProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Iron")) {
			SkillSuperstarProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Wind")) {
			SkillSuperstarProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Fear")) {
			SkillSuperstarProcedure.execute(world, x, y, z, entity);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Visionary")) {
			SkillSuperstarProcedure.execute(world, x, y, z, entity);
		}
		// The reset is queued one tick later whether or not a branch matched, so it also runs when
		// no skill fired.
		AlrorixMod.queueServerWork(1, () -> {
			ResetSkillChargingProcedure.execute(entity);
		});
	}
}
