// Stand-in for Minecraft's HurtByTargetGoal, written for this mod: a mob that was hurt by another entity attacks it back (unless its
// class is one to ignore).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private int timestamp = Integer.MIN_VALUE;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		if (attacker == null || f_26135_.m_21213_() == timestamp)
			return false;
		for (Class<?> ignored : toIgnoreDamage)
			if (ignored.isAssignableFrom(attacker.getClass()))
				return false;
		return m_26150_(f_26135_, attacker);
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26135_.m_21188_());
		f_26137_ = f_26135_.m_5448_();
		timestamp = f_26135_.m_21213_();
	}
}
