/*
 * Client-only black particle with one randomly picked sprite. Its nested provider creates one
 * particle per spawn call and hands over the shared SpriteSet. The constructor doubles the drawn
 * size and sets a lifetime around 15. It also sets zero for f_107226_ and keeps the spawn
 * velocity. m_108335_ picks the sprite once, and m_5989_ only runs the superclass tick, so no
 * frame animation happens here.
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
 * Black particle that gets one random sprite when spawned and has no gravity.
 */
@OnlyIn(Dist.CLIENT)
public class ParticleBlackParticle extends TextureSheetParticle {
	/**
	 * Only read in the constructor; no later code here uses it.
	 */
	private final SpriteSet spriteSet;

	public static ParticleBlackParticleProvider provider(SpriteSet spriteSet) {
		return new ParticleBlackParticleProvider(spriteSet);
	}

	public static class ParticleBlackParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ParticleBlackParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Each spawn call gets a new particle. The particle type argument does not affect it.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ParticleBlackParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected ParticleBlackParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ *= 2f; // particle size
		// Lifetime is 15 + d - 7, with d taken from m_188503_(14). For example, d = 10 gives 18,
		// and draws 0 to 13 cover 8 to 21. Math.max keeps the value at least 1.
		this.f_107225_ = Math.max(1, 15 + (this.f_107223_.m_188503_(14) - 7)); // particle lifetime
		this.f_107226_ = 0.0f;
		this.f_107219_ = true; // can collide with objects or not
		// The spawn velocity is copied with a factor of 1.0, which is the place to scale it.
		this.f_107215_ = vx * 1.0D;
		this.f_107216_ = vy * 1.0D;
		this.f_107217_ = vz * 1.0D;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		// Uses f_107431_, unlike the beam particles, which return f_107430_.
		return ParticleRenderType.f_107431_;
	}

	/**
	 * Adds no behaviour beyond the superclass tick.
	 */
	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
