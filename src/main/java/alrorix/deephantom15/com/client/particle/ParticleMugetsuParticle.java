/*
 * Provides a client-only particle at triple its inherited f_107663_, looping through 12 sprite
 * frames. The nested provider stores one SpriteSet and hands it to each particle it builds. The
 * constructor sets f_107225_ to 25, f_107226_ to 0.0f and copies the spawn speeds. Each m_5989_
 * call runs the inherited step and then, unless f_107220_ is set, selects a frame from f_107224_.
 */
package alrorix.deephantom15.com.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Mugetsu particle drawn three times the default size, looping through 12 sprite frames.
 */
@OnlyIn(Dist.CLIENT)
public class ParticleMugetsuParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Static shortcut that wraps the given SpriteSet in a provider.
	 */
	public static ParticleMugetsuParticleProvider provider(SpriteSet spriteSet) {
		return new ParticleMugetsuParticleProvider(spriteSet);
	}

	public static class ParticleMugetsuParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ParticleMugetsuParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ParticleMugetsuParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected ParticleMugetsuParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Scales whatever the superclass constructor set, so the result is three times that
		// default.
		this.f_107663_ *= 3f; // particle size
		this.f_107225_ = 25; // particle lifetime
		this.f_107226_ = 0.0f;
		this.f_107219_ = true; // can collide with objects or not
		this.f_107215_ = vx * 1.0D;
		this.f_107216_ = vy * 1.0D;
		this.f_107217_ = vz * 1.0D;
		// Supplies the sprite shown until the first m_5989_ call picks a frame; an f_107224_ of 9
		// would give 9 / 2 = 4, then 4 % 12 = 4, so frame 5.
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		// The inherited step must run before the f_107220_ check below, so a particle flagged
		// during this tick gets no new frame.
		super.m_5989_();
		// The frame advances every 2 ticks and loops through 1 to 12 while the particle is alive.
		if (!this.f_107220_) this.m_108337_(spriteSet.m_5819_(f_107224_ / 2 % 12 + 1, 12));
	}
}
