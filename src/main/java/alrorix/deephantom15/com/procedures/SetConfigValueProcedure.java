/*
 * On the END phase of each player tick, while the player's player_On flag is set, this copies five
 * game rule values into the world's shared MapVariables config fields. It then copies the stored
 * max reiatsu into that player's own stat_maxReiatsu. The map variables are fetched again through
 * MapVariables.get for every write, and each field assignment is followed by its own syncData
 * call. The public execute overload runs the same copy without an event.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModGameRules;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetConfigValueProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END runs the copy once per player per tick instead of at both the START and
		// END phases.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * The null event is passed through only to fill the shared signature; the private body never
	 * reads it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With no player capability, player_On is read from a fresh default PlayerVariables, and
		// the ifPresent write below is then skipped.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_On) {
			AlrorixModVariables.MapVariables.get(world).config_blockBreak = world.m_6106_().m_5470_()
					.m_46207_(AlrorixModGameRules.SKILL_BLOCK_BREAK);
			AlrorixModVariables.MapVariables.get(world).syncData(world);
			AlrorixModVariables.MapVariables.get(world).config_maxReiatsu = world.m_6106_().m_5470_()
					.m_46215_(AlrorixModGameRules.SET_MAX_REIATSU);
			AlrorixModVariables.MapVariables.get(world).syncData(world);
			AlrorixModVariables.MapVariables.get(world).config_expAmount = world.m_6106_().m_5470_()
					.m_46215_(AlrorixModGameRules.SET_REIRYOKU_AMOUNT_GAIN);
			AlrorixModVariables.MapVariables.get(world).syncData(world);
			AlrorixModVariables.MapVariables.get(world).config_reishiAmount = world.m_6106_().m_5470_()
					.m_46215_(AlrorixModGameRules.SET_REISHI_AMOUNT_GAIN);
			AlrorixModVariables.MapVariables.get(world).syncData(world);
			AlrorixModVariables.MapVariables.get(world).config_bankaiBarMax = world.m_6106_().m_5470_()
					.m_46215_(AlrorixModGameRules.SET_MAX_BANKAI_BAR);
			AlrorixModVariables.MapVariables.get(world).syncData(world);
			{
				// This runs every tick while player_On is set, so any other change to
				// stat_maxReiatsu is overwritten on the next tick by the SET_MAX_REIATSU game rule
				// value.
				double _setval = AlrorixModVariables.MapVariables.get(world).config_maxReiatsu;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_maxReiatsu = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
