// Stand-in for Minecraft's RandomLookAroundGoal, written for this mod: now and then an idle mob turns its head to a random side for a second
// or two.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private float relYaw;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// The game ignores targets; only the chance counts.
		return mob.m_5448_() == null && mob.m_217043_().m_188501_() < 0.02F;
	}

	@Override
	public boolean m_8045_() {
		return lookTime >= 0;
	}

	@Override
	public void m_8056_() {
		relYaw = (mob.m_217043_().m_188501_() * 2 - 1) * 180;
		lookTime = 20 + mob.m_217043_().m_188503_(20);
	}

	@Override
	public void m_8037_() {
		lookTime--;
		mob.m_5616_(mob.m_146908_() + relYaw);
	}
}
