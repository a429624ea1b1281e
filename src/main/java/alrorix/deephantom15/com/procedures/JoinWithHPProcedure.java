/*
 * On player login, a player whose player_On flag is set has their stored health stat refreshed
 * from an attribute value. Their stat_reiatsu is set from stat_currentReiatsu, and a short
 * MobEffect is applied to them. A player whose flag is not set is left unchanged.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JoinWithHPProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The event is forwarded so that the private overload can run the same logic for logins
		// and for direct calls.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for direct calls, with no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, the flag is read from a new default PlayerVariables
		// instead of failing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On) {
			{
				// The cast assumes a LivingEntity. The value is read from the Attributes.f_22276_
				// instance via m_22115_.
				double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// stat_currentReiatsu is read before stat_reiatsu is written, so it becomes the
				// new stat_reiatsu.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_reiatsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The effect is applied only when the level's m_5776_ check is false. It lasts 10
			// ticks with amplifier 10.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 10, 10));
		}
	}
}
