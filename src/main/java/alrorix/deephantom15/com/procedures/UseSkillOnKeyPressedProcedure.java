package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs when the use-skill key goes down. The selected skill starts charging: skill_chargingON
 * holds the skill slot until the key is released (NextSkillOnKeyPressedProcedure ignores slot
 * changes meanwhile, and UseSkillOnReleasedProcedure uses the skill and clears the flag 5 ticks
 * later), and the player takes the charge-up pose of the selected skill.
 */
public class UseSkillOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// While skills are blocked (charging reiatsu), nothing charges; the release tells the
		// player that the skill can't be used right now.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_useSkill) {
			{
				boolean _setval = true;
				// The flag is synced, so the other side also sees the slot held.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_chargingON = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Kept in the persistent data, which this sync does not carry.
			entity.getPersistentData().m_128379_("skillKeyDown", true);
			// Each charge starts from nothing (SkillChargingProcedure raises it while the key is held).
			ResetSkillChargingProcedure.execute(entity);
			// The pose starts after the charge is reset.
			ChargingAnimationProcedure.execute(world, entity);
		}
	}
}
