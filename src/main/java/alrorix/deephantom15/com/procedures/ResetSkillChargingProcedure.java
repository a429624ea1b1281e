/*
 * Clears an entity's skill charge: it sets skill_charging to 0, syncs it, and stores 0 under
 * "valueUP" in persistent data.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class ResetSkillChargingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double _setval = 0.0;
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill_charging = _setval;
			capability.syncPlayerVariables(entity);
		});
		// This is set even when the entity lacks the capability.
		entity.getPersistentData().m_128347_("valueUP", 0);
	}
}
