// Stand-in for Minecraft's ProjectileUtil, written for this mod: finds the entity that a moving projectile strikes on its way.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	private ProjectileUtil() {
	}

	/**
	 * The entity of the level whose box, grown by 0.3 on every side, the segment from one point to another enters first, among the entities
	 * inside box that the filter accepts; the hit point is where the segment enters that box. Null when the segment strikes none.
	 */
	@Nullable
	public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
		double nearest = Double.MAX_VALUE;
		EntityHitResult found = null;
		for (Entity entity : level.m_6443_(Entity.class, box, filter)) {
			if (entity == projectile)
				continue;
			var entered = boxOf(entity).m_82400_(0.3).m_82371_(from, to);
			if (entered.isPresent()) {
				double distance = from.m_82557_(entered.get());
				if (distance < nearest) {
					nearest = distance;
					found = new EntityHitResult(entity, entered.get());
				}
			}
		}
		return found;
	}

	/** An entity's box: as wide and high as the entity, standing on its position (as the level finds entities). */
	public static AABB boxOf(Entity entity) {
		double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_(), halfWidth = entity.m_20205_() / 2.0;
		return new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + entity.m_20206_(), z + halfWidth);
	}
}
