// Stand-in for Minecraft's ParticleRenderType, written for this mod: how a particle is drawn (which sheet, opaque or translucent); the
// stand-in draws nothing and only tells the kinds apart by name.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	/** Sprites of the particle sheet, drawn opaque. */
	ParticleRenderType f_107430_ = named("PARTICLE_SHEET_OPAQUE");
	/** Sprites of the particle sheet, drawn translucent. */
	ParticleRenderType f_107431_ = named("PARTICLE_SHEET_TRANSLUCENT");

	private static ParticleRenderType named(String name) {
		return new ParticleRenderType() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
