// Stand-in for Minecraft's ParticleProvider, written for this mod: makes the particle of one type that the client is asked to show (or none).
package net.minecraft.client.particle;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

public interface ParticleProvider<T extends ParticleOptions> {
	@Nullable
	Particle m_6966_(T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
