/*
 * Regenerates stat_reiatsu one point at a time on a player-tick timer kept in the player-variable
 * capability. Regeneration stops once stat_reiatsu reaches stat_currentReiatsu and waits while the
 * ACT_3 effect is active. chargeReiatsu_timer counts the ticks between gains, and every write goes
 * through ifPresent followed by syncPlayerVariables, so an entity without the capability is left
 * unchanged.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReiatsuChargeProcedure {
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
		double limit = 0;
		// When any condition fails, nothing is written, so ACT_3 pauses the timer at its current
		// value rather than resetting it.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On == true) && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AlrorixModMobEffects.ACT_3.get()))
				&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu < (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu)) {
			// The timer steps through 0, 1, …, 20, and the call that sees 20 grants the point and
			// resets. Starting from 0, one point therefore arrives every 21 qualifying ticks.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).chargeReiatsu_timer != 20) {
				{
					// The new value is computed outside the lambda so it can be captured as an
					// effectively final local.
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).chargeReiatsu_timer + 1;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chargeReiatsu_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu + 1;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_reiatsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Resetting after the grant restarts the 21-tick cycle; this write syncs
					// separately from the reiatsu write above.
					double _setval = 0;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chargeReiatsu_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
