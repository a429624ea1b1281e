package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Moves the forms' timers while player_On. Bankai drains its bar (bar_bankai, which
 * FillBankaiBarProcedure fills while bankai is off) by one a tick and ends by
 * RunningOutOfBankaiProcedure once the bar is empty. The mask counts visored_timer (350, 600 or
 * 1200 ticks by mastery, set by UseMaskKeyProcedure) down by one a tick and at 0 comes off as a
 * sneaking press of the mask key takes it off. The transformation and mask cooldowns (cd_transform
 * and cd_visored) go down one step a second, as DodgeCDProcedure counts cd_dodge, the ticks of a
 * step counted under "timer_transform" in the persistent data; each key works again at 0.
 */
@Mod.EventBusSubscriber
public class TransformationTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so each tick counts once.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AlrorixModVariables.PlayerVariables vars = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables());
		if (!vars.player_On)
			return;
		// The ends are checked before this tick's decrement, so a bar that reaches 0 below ends
		// bankai on the next tick.
		if (vars.shinigami_bankaiON && vars.bar_bankai <= 0)
			RunningOutOfBankaiProcedure.execute(world, x, y, z, entity);
		if (vars.visored_ON && vars.visored_timer <= 0)
			UseMaskKeyProcedure.execute(world, x, y, z, entity, true);
		boolean step = false;
		// The counter only moves while a cooldown runs. It keeps the count it had when both
		// cooldowns reached 0, so the first step of the next cooldown can come early.
		if (vars.cd_transform != 0 || vars.cd_visored != 0) {
			// Twenty ticks make one step; both cooldowns step together and stop at 0.
			step = entity.getPersistentData().m_128459_("timer_transform") == 20;
			// The counter runs 0, 1 … 20. The step fires on the tick it reads 20, then the counter
			// restarts at 0.
			entity.getPersistentData().m_128347_("timer_transform", step ? 0 : entity.getPersistentData().m_128459_("timer_transform") + 1);
		}
		// The capability is written and synced only on ticks where one of the four values can
		// change.
		if (vars.shinigami_bankaiON || vars.visored_ON || step) {
			// Each value stops at 0 and never goes negative. A flag that is off leaves its value
			// as read.
			double _barBankai = vars.shinigami_bankaiON ? Math.max(0, vars.bar_bankai - 1) : vars.bar_bankai;
			double _visoredTimer = vars.visored_ON ? Math.max(0, vars.visored_timer - 1) : vars.visored_timer;
			double _cdTransform = step ? Math.max(0, vars.cd_transform - 1) : vars.cd_transform;
			double _cdVisored = step ? Math.max(0, vars.cd_visored - 1) : vars.cd_visored;
			// All four values are written in one pass, so one sync carries them.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bar_bankai = _barBankai;
				capability.visored_timer = _visoredTimer;
				capability.cd_transform = _cdTransform;
				capability.cd_visored = _cdVisored;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
