// Stand-in for Minecraft's NearestAttackableTargetGoal, written for this mod: the mob targets the nearest entity of a class within its
// follow range that it may attack and that passes the goal's condition (the stand-in looks every tick).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_;
	@Nullable
	private final Predicate<LivingEntity> condition;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, 10, mustSee, false, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, 10, mustSee, mustReach, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
			@Nullable Predicate<LivingEntity> condition) {
		super(mob, mustSee, mustReach);
		this.f_26048_ = targetType;
		this.condition = condition;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		// The game searches on one tick in randomInterval only.
		m_26073_();
		return f_26137_ != null;
	}

	/** Finds the nearest entity of the class that the mob may attack. */
	protected void m_26073_() {
		double range = m_7623_();
		// The game's box reaches just 4 blocks up and down.
		AABB box = new AABB(f_26135_.m_20185_() - range, f_26135_.m_20186_() - range, f_26135_.m_20189_() - range, f_26135_.m_20185_() + range,
				f_26135_.m_20186_() + range, f_26135_.m_20189_() + range);
		T nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (T candidate : f_26135_.m_9236_().m_6443_(f_26048_, box, e -> true)) {
			if (!m_26150_(f_26135_, candidate) || condition != null && !condition.test(candidate))
				continue;
			double distance = f_26135_.m_20270_(candidate);
			if (distance <= range && distance < nearestDistance) {
				nearest = candidate;
				nearestDistance = distance;
			}
		}
		f_26137_ = nearest;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26137_);
	}
}
