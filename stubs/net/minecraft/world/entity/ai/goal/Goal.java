// Stand-in for Minecraft's Goal, written for this mod: one thing a mob may do: whether it can start, whether it goes on, and what it does
// each tick; the controls it takes (moving, looking, targeting) keep two goals from running on the same control at once.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean m_8036_();

	public boolean m_8045_() {
		return m_8036_();
	}

	public boolean m_6767_() {
		return true;
	}

	public void m_8056_() {
	}

	public void m_8041_() {
	}

	public void m_8037_() {
	}

	public boolean m_183429_() {
		return false;
	}

	public void m_7021_(EnumSet<Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public EnumSet<Flag> m_7684_() {
		return flags;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
