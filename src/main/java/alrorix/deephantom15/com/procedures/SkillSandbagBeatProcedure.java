package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sandbag beat: a rush of five punches, one every 4 ticks, over the 20 ticks of the animation. Each
 * punch is thrown from where the caster stands and faces at that moment.
 */
public class SkillSandbagBeatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each step punches, then queues the next 4 ticks later, so the punches land at ticks 0,
		// 4, 8, 12 and 16.
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// A caster that died or left the level during the rush throws no more punches.
				if (!entity.m_6084_())
					return;
				PunchingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					// After the fifth punch the queued work does nothing, and the loop ends.
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 5, 4);
	}
}
