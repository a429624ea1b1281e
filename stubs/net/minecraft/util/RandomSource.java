// Stand-in for Minecraft's RandomSource, written for this mod: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** A new source seeded from the clock. */
	static RandomSource m_216327_() {
		// The game's create() gives a LegacyRandomSource; this stub wraps java.util.Random.
		return new JavaRandom(new Random());
	}

	static RandomSource create() {
		return m_216327_();
	}

	/** A whole number from 0 to bound, bound excluded. */
	int m_188503_(int bound);

	/** A number from 0 (included) to 1 (excluded). */
	double m_188500_();

	/** A number from 0 (included) to 1 (excluded). */
	float m_188501_();

	/** The stand-in's only kind of source: java.util.Random. */
	final class JavaRandom implements RandomSource {
		private final Random random;

		JavaRandom(Random random) {
			this.random = random;
		}

		@Override
		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public double m_188500_() {
			return random.nextDouble();
		}

		@Override
		public float m_188501_() {
			return random.nextFloat();
		}
	}
}
