package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Charges the selected skill while the use-skill key is held ("skillKeyDown", set by
 * UseSkillOnKeyPressedProcedure and cleared by the release in UseSkillMessage), while player_On:
 * skill_charging rises by one a tick up to 20,
 * a full charge for DisplayCharginONProcedure, and the skills' bonus "valueUP" with it.
 * ResetSkillChargingProcedure zeroes both at the press and once the skill is used.
 */
@Mod.EventBusSubscriber
public class SkillChargingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The player tick event fires at both the start and the end of a tick; acting only at the
		// end adds one per tick, not two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A player without the capability reads default values, and the write below is then
		// skipped.
		AlrorixModVariables.PlayerVariables vars = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables());
		// Not skill_chargingON: the release clears that flag only 5 ticks later, and the skill's own
		// reset zeroes both values meanwhile, so it would let the charge rise with the key up.
		if (vars.player_On && entity.getPersistentData().m_128471_("skillKeyDown") && vars.skill_charging < 20) {
			// From zero a full charge takes 20 ticks, one second, and adds 20 to "valueUP" in the
			// same steps.
			double _setval = vars.skill_charging + 1;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_charging = _setval;
				// Synced on each step so the client's charge display follows.
				capability.syncPlayerVariables(entity);
			});
			entity.getPersistentData().m_128347_("valueUP", entity.getPersistentData().m_128459_("valueUP") + 1);
		}
	}
}
