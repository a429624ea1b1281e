// Stand-in for Minecraft's SimpleParticleType, written for this mod: a particle type with no options; it is its own options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {
		super(overrideLimiter);
	}

	@Override
	public SimpleParticleType m_6012_() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(ParticleTypes.idOf(this));
	}
}
