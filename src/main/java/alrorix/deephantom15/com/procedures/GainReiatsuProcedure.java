/*
 * Refills a player's stat_currentReiatsu when they kill a Mob on the server side. The death
 * handler passes the dying entity and the damage source's m_7639_ entity. execute rolls a 30%
 * chance and stops if the player is already at or above stat_maxReiatsu. Otherwise it adds a gain
 * scaled from the mob's m_21233_ value and config_reishiAmount, then shows that gain to the
 * player.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GainReiatsuProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double exp = 0;
		double rei = 0;
		double last_hit = 0;
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && entity instanceof Mob && !world.m_5776_()) {
			// Math.random() is in [0, 1), so the gain proceeds only for values up to 0.3, roughly
			// 30% of kills.
			if (!(Math.random() <= 0.3))
				return;
			// The check uses the value before the gain, so a player just below stat_maxReiatsu
			// still receives the whole amount.
			if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu >= (sourceentity
					.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxReiatsu)
				return;
			// Example: config_reishiAmount 25 gives rei 0.25, and a mob with m_21233_ 20 adds
			// ceil(20 * 0.25) = 5, shown as +5.
			rei = AlrorixModVariables.MapVariables.get(world).config_reishiAmount / 100;
			{
				double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu
						+ Math.ceil((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * rei);
				sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_currentReiatsu = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(new DecimalFormat("§o§9+## Reiatsu").format(Math.ceil((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * rei))), true);
		}
	}
}
