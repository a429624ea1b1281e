// Stand-in for Minecraft's Particle, written for this mod: one particle on the client: its level, position, motion, size, gravity, age and
// lifetime; each tick it ages, falls by its gravity and moves by its motion until its lifetime is over. It draws nothing.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	/** How much of its motion a particle keeps from one tick to the next. */
	private static final float FRICTION = 0.98F;
	protected final ClientLevel f_107208_;
	protected double f_107212_;
	protected double f_107213_;
	protected double f_107214_;
	/** Motion, in blocks a tick. */
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	/** Whether it collides with blocks (kept; the stand-in simulates no collision). */
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107224_;
	protected int f_107225_;
	/** Gravity: each tick the vertical motion drops by 0.04 times it (a negative gravity makes it rise). */
	protected float f_107226_;
	private float width = 0.6F;
	private float height = 1.8F;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		m_107250_(0.2F, 0.2F);
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
		this.f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	/** Sets the size of its box. */
	public void m_107250_(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** One tick: ages by one and, once older than its lifetime, is removed; otherwise falls by its gravity, moves and slows down. */
	public void m_5989_() {
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		// No collision here: the game stops a particle at blocks and slows its ground motion by
		// 0.7.
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
		// Friction is fixed here; the game's is a per-particle field.
		f_107215_ *= FRICTION;
		f_107216_ *= FRICTION;
		f_107217_ *= FRICTION;
	}

	/** How it is drawn. */
	public abstract ParticleRenderType m_7556_();

	public void m_107274_() {
		f_107220_ = true;
	}

	public boolean m_107276_() {
		return !f_107220_;
	}

	public ClientLevel level() {
		return f_107208_;
	}

	public double x() {
		return f_107212_;
	}

	public double y() {
		return f_107213_;
	}

	public double z() {
		return f_107214_;
	}

	public int age() {
		return f_107224_;
	}

	public int lifetime() {
		return f_107225_;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + String.format("[%.2f %.2f %.2f, age %d of %d]", f_107212_, f_107213_, f_107214_, f_107224_, f_107225_);
	}
}
