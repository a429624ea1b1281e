package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Pushes every entity standing at the point away from the entity that caused the push, the way
 * DamageAndKBProcedure does, without damage. The pushing entity itself is never moved.
 */
public class KnockBackProcedure {
	/**
	 * Only entities within 0.5 of the point are pushed. The caster is skipped, and so is any
	 * entity at exactly the caster's position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xknockback = 0;
		double yknockback = 0;
		double zknockback = 0;
		double dis = 0;
		{
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator == entity)
					continue;
				xknockback = entityiterator.m_20185_() - entity.m_20185_();
				yknockback = entityiterator.m_20186_() - entity.m_20186_();
				zknockback = entityiterator.m_20189_() - entity.m_20189_();
				// The offsets are scaled to a total push of 2, with a small lift so the entity
				// leaves the ground; an entity on the very spot of the pusher is not moved.
				dis = Math.abs(xknockback) + Math.abs(yknockback) + Math.abs(zknockback);
				if (dis != 0) {
					xknockback = xknockback / dis * 2;
					yknockback = Math.min(yknockback / dis * 2, 1) + 0.5;
					zknockback = zknockback / dis * 2;
					entityiterator.m_20256_(new Vec3(xknockback, yknockback, zknockback));
				}
			}
		}
	}
}
