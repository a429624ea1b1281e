// Stand-in for Minecraft's ParticleOptions, written for this mod: what a particle is asked with: its type and any settings.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}
