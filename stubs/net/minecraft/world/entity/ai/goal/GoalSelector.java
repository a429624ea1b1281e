// Stand-in for Minecraft's GoalSelector, written for this mod: a mob's goals by priority (a lower number is more urgent). Each tick the
// running goals that cannot go on stop; each other goal that can start does, if no running goal holds one of its controls (a less urgent
// interruptable one gives them up); then the running goals act.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<WrappedGoal> availableGoals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		// The game keeps goals in a set, so adding the same goal twice has no effect; this list
		// keeps both.
		availableGoals.add(new WrappedGoal(priority, goal));
	}

	public void addGoal(int priority, Goal goal) {
		m_25352_(priority, goal);
	}

	public void m_25363_(Goal goal) {
		for (WrappedGoal wrapped : List.copyOf(availableGoals))
			if (wrapped.m_26015_() == goal) {
				wrapped.m_8041_();
				availableGoals.remove(wrapped);
			}
		lockedFlags.values().removeIf(wrapped -> wrapped.m_26015_() == goal);
	}

	public List<WrappedGoal> m_148105_() {
		return availableGoals;
	}

	public void m_25373_() {
		for (WrappedGoal goal : availableGoals)
			if (goal.m_7620_() && !goal.m_8045_())
				goal.m_8041_();
		lockedFlags.values().removeIf(goal -> !goal.m_7620_());
		List<WrappedGoal> byPriority = new ArrayList<>(availableGoals);
		byPriority.sort((a, b) -> Integer.compare(a.m_26012_(), b.m_26012_()));
		for (WrappedGoal goal : byPriority) {
			if (goal.m_7620_())
				continue;
			boolean free = true;
			for (Goal.Flag flag : goal.m_7684_()) {
				WrappedGoal holder = lockedFlags.get(flag);
				if (holder != null && !holder.m_26002_(goal)) {
					free = false;
					break;
				}
			}
			if (!free || !goal.m_8036_())
				continue;
			for (Goal.Flag flag : goal.m_7684_()) {
				WrappedGoal holder = lockedFlags.get(flag);
				if (holder != null)
					holder.m_8041_();
				lockedFlags.put(flag, goal);
			}
			goal.m_8056_();
		}
		lockedFlags.values().removeIf(goal -> !goal.m_7620_());
		for (WrappedGoal goal : availableGoals)
			if (goal.m_7620_())
				goal.m_8037_();
	}
}
