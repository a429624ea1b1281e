/*
 * Re-stores statTemp_str, statTemp_spr and statTemp_def with their own current values, syncing
 * after each, so the values themselves never change and the only effect is the sync. It runs at
 * the end of every player tick through the subscribed handler, and on demand through the public
 * execute(Entity). Both paths reach the same private method, which only acts when player_On and
 * ba_path_selected are true and soul_itemAmount is not 0.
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
public class SetTempBonusStatProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// A PlayerTickEvent fires for both START and END phases, so the phase filter keeps this to
		// one run per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Callers outside the event bus pass no event; the private method never reads it, so both
	 * paths behave the same.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Any nonzero soul_itemAmount passes, including negative values, and a missing capability
		// is judged on a fresh default PlayerVariables.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On == true && (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_selected == true && !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount == 0)) {
			// Writes the current temporary stats back so they get synced each tick
			double tempStr = 0;
			tempStr = (double) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statTemp_str;
			double _setval = (double) tempStr;
			// Each of the three writes syncs separately, giving three syncs per qualifying player
			// per tick.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statTemp_str = _setval;
				capability.syncPlayerVariables(entity);
			});
			double tempSpr = 0;
			tempSpr = (double) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statTemp_spr;
			double _setval1 = (double) tempSpr;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statTemp_spr = _setval1;
				capability.syncPlayerVariables(entity);
			});
			double tempDef = 0;
			tempDef = (double) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statTemp_def;
			double _setval2 = (double) tempDef;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.statTemp_def = _setval2;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
