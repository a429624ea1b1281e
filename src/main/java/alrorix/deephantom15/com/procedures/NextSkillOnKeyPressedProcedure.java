/*
 * Steps the selected combat skill number up or down by one, wrapping between 1 and
 * combat_skillMax, but only while skill_chargingON is false. The direction comes from
 * entity.m_6144_(): false steps up, true steps down. Reads go through the player-variables
 * capability, falling back to a fresh PlayerVariables when it is absent. Writes go through
 * ifPresent, so they do nothing without the capability, and each write is followed by
 * syncPlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class NextSkillOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// While skill_chargingON is true the call returns without touching combat_skill, so the
		// selection cannot change during a charge.
		if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_chargingON)) {
			if (!entity.m_6144_()) {
				{
					// The incremented value is written and synced before the bound check, so an
					// out-of-range value is briefly stored and then corrected by a second write
					// and sync.
					double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill + 1);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_skill = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Forward wrap: with combat_skill 3 and combat_skillMax 3, the step gives 4, which
				// exceeds the max and is reset to 1.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill > (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillMax) {
					{
						double _setval = 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_skill = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					double _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill - 1);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_skill = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Backward wrap: stepping down from 1 gives 0, which is replaced by
				// combat_skillMax, so 1 moves to the last skill.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 0) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillMax;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_skill = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
