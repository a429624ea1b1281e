package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Charges the selected skill while the use-skill key is held (skill_chargingON, set by
 * UseSkillOnKeyPressedProcedure), while player_On: skill_charging rises by one a tick up to 20,
 * a full charge for DisplayCharginONProcedure, and the skills' bonus "valueUP" with it.
 * ResetSkillChargingProcedure zeroes both at the press and once the skill is used.
 */
@Mod.EventBusSubscriber
public class SkillChargingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		AlrorixModVariables.PlayerVariables vars = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables());
		// Both rise together from the press, so they stay equal while the key is held. The release
		// zeroes skill_charging but keeps valueUP for the skill; in the few ticks before
		// skill_chargingON clears, they differ and nothing rises.
		if (vars.player_On && vars.skill_chargingON && vars.skill_charging < 20 && vars.skill_charging == entity.getPersistentData().m_128459_("valueUP")) {
			double _setval = vars.skill_charging + 1;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_charging = _setval;
				capability.syncPlayerVariables(entity);
			});
			entity.getPersistentData().m_128347_("valueUP", entity.getPersistentData().m_128459_("valueUP") + 1);
		}
	}
}
