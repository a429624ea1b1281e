/*
 * Levels a player up from experience once per tick, using per-player values held in the
 * AlrorixModVariables capability. The tick handler forwards each END-phase player tick to the
 * private execute, and the public execute(Entity) enters the same logic with no event. Nothing
 * happens unless both player_On and stat_levelUP are true. At or above stat_maxLevel, the code
 * turns off stat_levelUP and stat_gainExp and stops. Otherwise, when stat_exp exceeds stat_maxExp,
 * it raises the level by one, grants a point, raises the threshold and resets stat_exp, syncing
 * after each write.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LevelUpProcedure {
	/**
	 * Forge fires the tick event in two phases, so filtering to END runs the level check once per
	 * player tick rather than twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Public entry for callers without an event; it passes null, which the private method never
	 * reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each read uses orElse with a fresh PlayerVariables, so without the capability the checks see
	 * default values, while every ifPresent write is skipped and nothing changes.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_On
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_levelUP) {
			// Once stat_level reaches stat_maxLevel, clearing stat_levelUP makes the gate above
			// fail on later ticks, so this branch runs once until the flag is set true again
			// elsewhere.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= (entity
							.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxLevel) {
				{
					boolean _setval = false;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_levelUP = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = false;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_gainExp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Returning here keeps a capped player from also gaining a level in the same call.
				return;
			}
			// The comparison is strict: with stat_maxExp 200, a stat_exp of 200 does nothing and
			// 201 levels up. At most one level is gained per call, so a large surplus is used up
			// over later ticks.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stat_exp > (entity
							.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp) {
				// The message is built before the increment below, so at stat_level 4 it reads 4
				// then 5.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_("\u00A7o\u00A7lReiryoku Level "
									+ new DecimalFormat("##")
											.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).stat_level)
									+ "\u00A7o\u00A7l->"
									+ new DecimalFormat("##").format(
											(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AlrorixModVariables.PlayerVariables())).stat_level + 1)),
							false);
				{
					// Each block re-reads the capability, so every write sees the values stored by
					// the blocks before it.
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_level + 1;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_level = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_point + 1;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_point = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_pointTotal + 1;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_pointTotal = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// The threshold grows by a fixed 150 per level, for example 200, then 350,
					// then 500.
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxExp + 150;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_maxExp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// stat_exp is replaced with stat_expOF, not reduced by stat_maxExp, so the
					// remaining surplus is whatever stat_expOF holds at this moment.
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).stat_expOF;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.stat_exp = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
