/*
 * Handles a player whose movement charge has dropped below 1 while player_On is set. With Zangetsu
 * and bankai active, the charge refills to stat_agility. With Suzumebachi and bankai active, it
 * refills only while two specific effects are both present. Any other case puts the MOVEMENT_CD
 * effect on the player instead. Each refill writes into the capability and then calls
 * syncPlayerVariables.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OutOfRechargeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per player tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Player entity = event.player;
			execute(event, entity);
		}
	}

	/**
	 * Entry point for callers that have no event; the logic never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A missing capability makes every read use a fresh PlayerVariables instance, so the
		// player is judged by default values. Writes go through ifPresent, so in that case nothing
		// is stored.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).movement_charge < 1) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
					// The value is copied into a local first because the lambda can only capture
					// effectively final variables. For example, agility 5 gives charge 5.
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_agility;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movement_charge = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Suzumebachi")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
					// Both effects are required. If either one is missing, nothing happens, not
					// even the cooldown.
					if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19596_)) {
						if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_)) {
							double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_agility;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.movement_charge = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// The effect is added only on the server side, lasting 120 ticks at amplifier
					// 1 (level II).
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.MOVEMENT_CD.get(), 120, 1));
				}
			}
		}
	}
}
