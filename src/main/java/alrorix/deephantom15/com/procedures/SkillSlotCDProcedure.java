/*
 * Counts down five skill-slot cooldowns in the player capability once per player tick, in the END
 * phase, while player_On is set. Each slot pairs a cooldown slotCD_n with a timer timer_slotn. The
 * timer climbs by one each tick until it reads 20, then the next tick takes one off the cooldown
 * and resets the timer to 0, so each cooldown unit lasts 21 ticks. Reads fall back to a new
 * PlayerVariables when the capability is absent, and writes go through ifPresent, so such an
 * entity stores nothing. Each write is followed by syncPlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SkillSlotCDProcedure {
	/**
	 * The event fires for both tick phases; filtering on END runs the countdown once per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the countdown never reads the event argument.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// While player_On is false, no timer or cooldown changes, so cooldowns pause rather than
		// reset.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On) {
			// A cooldown of 0 marks the slot as idle, and its timer is left untouched.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_1 != 0) {
				// Example: slotCD_1 = 3 and timer_slot1 = 0. Ticks 1–20 raise the timer to 20,
				// tick 21 sets the cooldown to 2 and the timer to 0, and the cooldown reaches 0 on
				// tick 63.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).timer_slot1 != 20) {
					{
						// Each read fetches the capability again. The new value goes into a local
						// first, so the ifPresent lambda captures an effectively final copy.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).timer_slot1 + 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.timer_slot1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// The cooldown decrement and the timer reset are separate writes, each
						// with its own sync, so this branch sends two syncs in one tick.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_1 - 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slotCD_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The timer goes back to 0, so the next unit again needs 20 increments
						// plus the decrement tick.
						double _setval = 0;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.timer_slot1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Slot 2 runs the same 21-tick cycle with its own timer, so slots started on different
			// ticks step down on different ticks.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_2 != 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).timer_slot2 != 20) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).timer_slot2 + 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.timer_slot2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_2 - 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slotCD_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.timer_slot2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Raising slotCD_3 while it is already counting keeps the current timer. The next unit
			// then ends once that timer reaches 20 and one more tick passes.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_3 != 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).timer_slot3 != 20) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).timer_slot3 + 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.timer_slot3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_3 - 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slotCD_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.timer_slot3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Slot 4 follows the same steps; a cooldown of 1 with the timer at 0 clears after 21
			// ticks.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_4 != 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).timer_slot4 != 20) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).timer_slot4 + 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.timer_slot4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// Subtracting 1 from a cooldown of 1 yields 0. That stops this slot's
						// countdown from the next tick on, until other code sets slotCD_4 again.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_4 - 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slotCD_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.timer_slot4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Slot 5 is handled last. All five run in order within one tick, but no slot reads
			// another slot's fields.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_5 != 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).timer_slot5 != 20) {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).timer_slot5 + 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.timer_slot5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_5 - 1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slotCD_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.timer_slot5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
