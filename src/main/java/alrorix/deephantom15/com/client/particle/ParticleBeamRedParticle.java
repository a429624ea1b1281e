/*
 * Defines a client-only sprite particle and a provider that builds it from the spawn position and
 * speed it is given. The constructor sets the size, a randomised lifetime, a value of 0 and the
 * initial motion. m_5989_ adds nothing to the base update, and the render type matches the
 * charging particles rather than the blue beam.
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

@OnlyIn(Dist.CLIENT)
public class ParticleBeamRedParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static ParticleBeamRedParticleProvider provider(SpriteSet spriteSet) {
        return new ParticleBeamRedParticleProvider(spriteSet);
    }

    /**
     * Keeps one SpriteSet and passes it to every particle it builds.
     */
    public static class ParticleBeamRedParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ParticleBeamRedParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * typeIn is ignored; the remaining arguments pass straight to the constructor.
         */
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ParticleBeamRedParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected ParticleBeamRedParticle(ClientLevel world, double x, double y, double z, double vx, double vy,
                                            double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        // Tripled here, against doubling in the blue beam and the charging particles.
        this.f_107663_ *= 3f; // particle size
        // The base of 15 is shifted by m_188503_(14) - 7. If the draw runs 0 to 13, the lifetime
        // is 8 to 21, and Math.max stops it from dropping below 1.
        this.f_107225_ = Math.max(1, 15 + (this.f_107223_.m_188503_(14) - 7)); // particle lifetime
        this.f_107226_ = 0.0f;
        this.f_107219_ = true; // can collide with objects or not
        // Multiplying by 1.0D leaves the spawn speeds as they are; changing it scales the starting
        // motion.
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
        this.m_108335_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        // Returns f_107431_ like the charging particles, where the blue beam returns f_107430_.
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
    }
}
