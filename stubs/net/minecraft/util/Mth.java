// Stand-in for Minecraft's Mth, written for this mod: the game's small math helpers.
package net.minecraft.util;

public class Mth {
	/** The greatest whole number not above value. */
	public static int m_14107_(double value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}

	/** A whole number from min to max, both included; min when max is not above it. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return m_216271_(random, min, max);
	}

	/** A number from min (included) to max (excluded); min when max is not above it. */
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	/** The value a fraction delta of the way from start to end (delta 0 gives start, 1 gives end). */
	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
