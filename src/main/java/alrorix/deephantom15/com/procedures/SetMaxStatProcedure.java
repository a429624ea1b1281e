/*
 * Recomputes the entity's five maximum stats in the player-variables capability from fixed bases
 * plus the stored bonus fields. Max health is 250 plus statBonus_hp, defense 100 plus
 * statBonus_def and agility 5 plus statBonus_agi, while strength and spirit are always set to 100.
 * Bonus values written by SetRareBonusStatProcedure only count here if that method runs before
 * this one.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class SetMaxStatProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double maxHp = 0;
		// Reads fall back to a fresh PlayerVariables when the capability is absent, but every
		// write below goes through ifPresent, so such an entity is left unchanged; e.g.
		// statBonus_hp of 10 gives 250 + 10 = 260.
		maxHp = (double) (250 + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_hp));
		double _setval = (double) maxHp;
		// Each of the five writes syncs on its own, so one call triggers five syncPlayerVariables
		// calls.
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_maxHealth = _setval;
			capability.syncPlayerVariables(entity);
		});
		double strengthMax = 0;
		// Strength ignores statBonus_str, so a strength bonus never raises this maximum.
		strengthMax = (double) 100;
		double _setval1 = (double) strengthMax;
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_maxStrength = _setval1;
			capability.syncPlayerVariables(entity);
		});
		double spiritMax = 0;
		spiritMax = (double) 100;
		double _setval2 = (double) spiritMax;
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_maxSpirit = _setval2;
			capability.syncPlayerVariables(entity);
		});
		double maxDef = 0;
		maxDef = (double) (100 + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_def));
		double _setval3 = (double) maxDef;
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_maxDefense = _setval3;
			capability.syncPlayerVariables(entity);
		});
		double maxAgi = 0;
		// With statBonus_agi at 0 the agility maximum stays at the base of 5.
		maxAgi = (double) (5 + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).statBonus_agi));
		double _setval4 = (double) maxAgi;
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stat_maxAgility = _setval4;
			capability.syncPlayerVariables(entity);
		});
	}
}
