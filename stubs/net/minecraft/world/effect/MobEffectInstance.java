// Stand-in for Minecraft's MobEffectInstance, written for this mod: one effect on one entity, with the ticks it has left (-1: endless) and its
// amplifier (level - 1).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
	public static final int INFINITE_DURATION = -1;
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(MobEffect effect) {
		this(effect, 0, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int getDuration() {
		return m_19557_();
	}

	public int m_19564_() {
		return amplifier;
	}

	public boolean m_19571_() {
		return ambient;
	}

	public boolean m_19572_() {
		return visible;
	}

	public boolean m_19575_() {
		return showIcon;
	}

	public boolean m_267633_() {
		return duration == INFINITE_DURATION;
	}

	/** Whether it ends within this many ticks. */
	public boolean m_267577_(int ticks) {
		return !m_267633_() && duration <= ticks;
	}

	/**
	 * The same effect given again: a higher amplifier replaces this one's amplifier and duration, the same amplifier with a longer duration
	 * extends it. Returns whether anything changed.
	 */
	public boolean m_19558_(MobEffectInstance other) {
		if (effect != other.effect)
			return false;
		boolean changed = false;
		// The game keeps a weaker, longer effect hidden to resume later; this stub drops it.
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && longer(other.duration, duration)) {
			duration = other.duration;
			changed = true;
		}
		if (other.ambient != ambient || other.visible != visible || other.showIcon != showIcon) {
			ambient = other.ambient;
			visible = other.visible;
			showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	private static boolean longer(int duration, int than) {
		return than != INFINITE_DURATION && (duration == INFINITE_DURATION || duration > than);
	}

	/** One tick on the entity: the effect acts if this tick counts, and the duration runs down. Returns whether it is still active. */
	public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
		if (duration == 0)
			return false;
		// For an endless effect the game tests the entity's tick count; here -1 is passed, so any
		// interval above 1 never matches.
		if (effect.m_6584_(duration, amplifier))
			effect.m_6742_(entity, amplifier);
		if (duration > 0)
			duration--;
		return duration != 0;
	}

	public String m_19576_() {
		return effect.m_19481_();
	}

	@Override
	public int compareTo(MobEffectInstance other) {
		return Integer.compare(other.duration, duration);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MobEffectInstance o && o.effect == effect && o.duration == duration && o.amplifier == amplifier && o.ambient == ambient
				&& o.visible == visible && o.showIcon == showIcon;
	}

	@Override
	public int hashCode() {
		return 31 * (31 * effect.hashCode() + duration) + amplifier;
	}

	@Override
	public String toString() {
		return (amplifier > 0 ? effect + " x " + (amplifier + 1) : effect.toString()) + ", Duration: " + (m_267633_() ? "infinite" : duration);
	}
}
