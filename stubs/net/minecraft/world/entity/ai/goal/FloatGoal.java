// Stand-in for Minecraft's FloatGoal, written for this mod: a mob in water swims up (the stand-in's levels have no water, so it never starts).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		// Game counts lava too.
		return mob.m_20069_();
	}

	@Override
	public void m_8037_() {
		mob.m_6135_();
	}
}
