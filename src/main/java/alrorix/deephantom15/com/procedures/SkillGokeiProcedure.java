package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Senbonzakura's Gokei: the blades close into a sphere around the nearest living entity within 12
 * blocks of the caster and cut it, ten times, one every 5 ticks, while sakuraMode lasts. The sphere
 * follows the target as it moves. With no target in reach the blades close around the caster
 * instead, cutting whatever touches it.
 */
public class SkillGokeiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		{
			// The search starts from the position passed in, not from the caster's current one.
			final Vec3 _center = new Vec3(x, y, z);
			// Nearest first, so the first living entity that is not the caster is the closest. The
			// box is a cube, so its corners reach about 20.8 blocks.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && entityiterator != entity) {
					target = entityiterator;
					break;
				}
			}
		}
		// The caster stands in when nothing was found.
		final Entity _target = target == null ? entity : target;
		new Object() {
			void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
				// A target that died or left the level is cut no more.
				if (!_target.m_6084_())
					return;
				// The target's position is read again at each step, so the sphere follows it.
				GokeiProcProcedure.execute(world, _target.m_20185_(), _target.m_20186_(), _target.m_20189_(), entity);
				final int tick2 = ticks;
				AlrorixMod.queueServerWork(tick2, () -> {
					if (timedlooptotal > timedloopiterator + 1) {
						timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
					}
				});
			}
		}.timedLoop(0, 10, 5);
	}
}
