// Stand-in for Minecraft's RandomStrollGoal, written for this mod: now and then (one chance in its interval each tick) an idle mob walks to
// a random point up to 10 blocks away.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	protected final double f_25729_;
	protected int f_25730_;
	private double wantedX, wantedY, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.f_25725_ = mob;
		this.f_25729_ = speedModifier;
		this.f_25730_ = interval;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// The game never checks the target here.
		if (f_25725_.m_5448_() != null || f_25725_.m_217043_().m_188503_(Math.max(1, f_25730_)) != 0)
			return false;
		wantedX = f_25725_.m_20185_() + f_25725_.m_217043_().m_188503_(21) - 10;
		wantedY = f_25725_.m_20186_();
		wantedZ = f_25725_.m_20189_() + f_25725_.m_217043_().m_188503_(21) - 10;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !f_25725_.m_21573_().m_26571_() && f_25725_.m_5448_() == null;
	}

	@Override
	public void m_8056_() {
		f_25725_.m_21573_().m_26519_(wantedX, wantedY, wantedZ, f_25729_);
	}

	@Override
	public void m_8041_() {
		f_25725_.m_21573_().m_26573_();
	}
}
