// Stand-in for Minecraft's SimpleParticleType, written for this mod: a particle type with no options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> {
	public SimpleParticleType(boolean overrideLimiter) {
		super(overrideLimiter);
	}
}
