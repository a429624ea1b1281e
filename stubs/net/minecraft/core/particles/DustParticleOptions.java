// Stand-in for Minecraft's DustParticleOptions, written for this mod: a dust particle of one colour (red, green, blue from 0 to 1) and size.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	private final Vector3f color;
	private final float scale;

	public DustParticleOptions(Vector3f color, float scale) {
		this.color = new Vector3f(color);
		// Kept as given here; Minecraft clamps scale to 0.01–4.
		this.scale = scale;
	}

	@Override
	public ParticleType<DustParticleOptions> m_6012_() {
		return ParticleTypes.f_123811_;
	}

	@Override
	public String toString() {
		return ParticleTypes.idOf(m_6012_()) + " " + color.x + " " + color.y + " " + color.z + " " + scale;
	}
}
