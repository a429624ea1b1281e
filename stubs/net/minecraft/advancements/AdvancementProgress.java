// Stand-in for Minecraft's AdvancementProgress, written for this mod: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> obtained = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean m_8193_() {
		// True when there are no criteria; Minecraft's isDone gives false then.
		return obtained.containsAll(advancement.criteria());
	}

	public boolean isDone() {
		return m_8193_();
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(advancement.criteria());
		remaining.removeAll(obtained);
		return remaining;
	}

	public Iterable<String> getRemainingCriteria() {
		return m_8219_();
	}

	/** Grants one criterion; true if it was newly granted. */
	public boolean m_8196_(String criterion) {
		return advancement.criteria().contains(criterion) && obtained.add(criterion);
	}
}
