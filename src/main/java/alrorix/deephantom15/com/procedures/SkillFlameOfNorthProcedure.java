package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ryujin Jakka's flame of the north: three burning arcs in front of the caster, one a tick, each
 * farther out than the last. The arcs stay centred on where the caster stood and faced when the
 * skill began.
 */
public class SkillFlameOfNorthProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// FlameOfNorthSlash reads the centre, the facing and the widening from the caster's
		// persistent data; "dis" starts at 0 and each arc adds 0.3 to it.
		entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
		entity.getPersistentData().m_128347_("X", x);
		// Unlike the crimson scream, Y is stored too.
		entity.getPersistentData().m_128347_("Y", y);
		entity.getPersistentData().m_128347_("Z", z);
		// SkillCrimsonScreamProcedure writes the same "yaw", "X", "Z" and "dis" keys on the
		// caster, so the two skills running together share one set.
		entity.getPersistentData().m_128347_("dis", 0);
		// The arcs come at 0, 1 and 2 ticks.
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				FlameOfNorthSlashProcedure.execute(world, x, y, z, entity);
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 3, 1);
	}
}
