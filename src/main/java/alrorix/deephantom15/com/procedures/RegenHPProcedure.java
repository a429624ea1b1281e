/*
 * Heals a player slightly at the end of each player tick while their stat_health is below
 * stat_currentHealth, scaling the gain with stat_level and drawing down a value from m_36324_().
 * Both the tick handler and the public execute reach the private execute, which reads the
 * player-variable capability and falls back to a fresh PlayerVariables when it is absent.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RegenHPProcedure {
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
		double regenRate = 0;
		// player_On, the health comparison and the Player check must all pass; otherwise nothing
		// changes, not even regenTimer.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On == true) {
			if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_health >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentHealth) && entity.m_6084_() && ((entity instanceof Player || entity instanceof ServerPlayer))) {
				if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 1) {
					{
						// The gain is stat_level * 0.001 per tick; for example, stat_level 50 adds
						// 0.05 to the current m_21223_ value.
						final float _setval = (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level * 0.001);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_(_setval);
					}
					if (entity instanceof Player _player) {
						// Clamped at 0, so repeated ticks never push the value negative.
						_player.m_36324_().m_38717_((float) Math.max(0, (entity instanceof Player _plr1 ? _plr1.m_36324_().m_38722_() : 0) - 0.03));
					}
				}
				{
					// regenTimer is reset whenever the outer conditions pass, even when the
					// m_38702_ check skipped the heal.
					final double _setval = 0;
					entity.getPersistentData().m_128347_("regenTimer", _setval);
				}
			}
		}
	}
}
