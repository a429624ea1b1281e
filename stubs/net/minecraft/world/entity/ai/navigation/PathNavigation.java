// Stand-in for Minecraft's PathNavigation, written for this mod: where a mob is walking to (a point, or an entity it follows) and how fast;
// each tick the mob walks a straight line toward it at its movement speed times the speed asked for, facing where it goes (the stand-in's
// levels have no terrain to path around), until it is there.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob f_26494_;
	@Nullable
	private Vec3 destination;
	@Nullable
	private Entity followed;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.f_26494_ = mob;
	}

	/** Walks to a point; true if there is somewhere to go. */
	public boolean m_26519_(double x, double y, double z, double speed) {
		followed = null;
		destination = new Vec3(x, y, z);
		speedModifier = speed;
		// The game gives false when no path exists; always true here.
		return true;
	}

	/** Walks to an entity, following it as it moves. */
	public boolean m_5624_(Entity entity, double speed) {
		// The game paths to the entity's spot at call time and does not follow it.
		followed = entity;
		destination = entity.m_20182_();
		speedModifier = speed;
		return true;
	}

	public boolean m_26571_() {
		return destination == null;
	}

	public boolean m_26572_() {
		return destination != null;
	}

	public void m_26573_() {
		destination = null;
		followed = null;
	}

	@Nullable
	public Vec3 destination() {
		return destination;
	}

	/** One step toward the destination; done when the mob is there (for an entity: when their boxes touch, as the game's collision stops it). */
	public void m_7638_() {
		if (destination == null)
			return;
		if (followed != null) {
			if (!followed.m_6084_() || followed.m_9236_() != f_26494_.m_9236_()) {
				m_26573_();
				return;
			}
			destination = followed.m_20182_();
		}
		double dx = destination.f_82479_ - f_26494_.m_20185_(), dy = destination.f_82480_ - f_26494_.m_20186_(), dz = destination.f_82481_ - f_26494_.m_20189_();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double arrive = followed != null ? (f_26494_.m_20205_() + followed.m_20205_()) / 2 : 0.1;
		if (distance <= arrive) {
			if (followed == null)
				m_26573_();
			return;
		}
		double speed = f_26494_.m_21204_().m_22171_(Attributes.f_22279_) ? f_26494_.m_21133_(Attributes.f_22279_) * speedModifier : 0;
		double step = Math.min(speed, distance - arrive);
		if (step <= 0)
			return;
		f_26494_.m_6034_(f_26494_.m_20185_() + dx / distance * step, f_26494_.m_20186_() + dy / distance * step, f_26494_.m_20189_() + dz / distance * step);
		float yaw = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90;
		f_26494_.m_146922_(yaw);
		f_26494_.m_5618_(yaw);
		f_26494_.m_5616_(yaw);
	}
}
