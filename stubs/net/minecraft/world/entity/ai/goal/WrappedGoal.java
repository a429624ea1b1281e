// Stand-in for Minecraft's WrappedGoal, written for this mod: a goal as its selector holds it: with its priority and whether it runs.
package net.minecraft.world.entity.ai.goal;

/**
 * The game compares wrapped goals by their goal; this stub by identity.
 */
public class WrappedGoal extends Goal {
	private final Goal goal;
	private final int priority;
	private boolean running;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	/** Whether this goal may take its controls from the other (a more urgent goal takes them from an interruptable one). */
	public boolean m_26002_(WrappedGoal other) {
		return m_6767_() && other.m_26012_() < m_26012_();
	}

	@Override
	public boolean m_8036_() {
		return goal.m_8036_();
	}

	@Override
	public boolean m_8045_() {
		return goal.m_8045_();
	}

	@Override
	public boolean m_6767_() {
		return goal.m_6767_();
	}

	@Override
	public void m_8056_() {
		if (!running) {
			running = true;
			goal.m_8056_();
		}
	}

	@Override
	public void m_8041_() {
		if (running) {
			running = false;
			goal.m_8041_();
		}
	}

	@Override
	public void m_8037_() {
		goal.m_8037_();
	}

	@Override
	public java.util.EnumSet<Flag> m_7684_() {
		return goal.m_7684_();
	}

	public boolean m_7620_() {
		return running;
	}

	public int m_26012_() {
		return priority;
	}

	public Goal m_26015_() {
		return goal;
	}
}
