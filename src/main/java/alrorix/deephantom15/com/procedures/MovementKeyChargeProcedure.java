/*
 * Refills a player's movement charges at the end of each player tick. While player_On is true and
 * the entity has the MOVEMENT_CD effect, movement_charge is set to stat_agility and the variables
 * are synced. The public execute(Entity) runs the same check with no event.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MovementKeyChargeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, orElse gives a fresh PlayerVariables for the reads, and
		// the ifPresent below skips the write, so nothing changes.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On == true)
				&& ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(AlrorixModMobEffects.MOVEMENT_CD.get())))) {
			{
				// The value is assigned, not added. With agility 4 the charge is 4 on every
				// cooldown tick, however many charges were left.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_agility;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movement_charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
