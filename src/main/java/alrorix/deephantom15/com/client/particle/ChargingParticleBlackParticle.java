/*
 * Defines a client-only sprite particle and a provider that builds it from the spawn position and
 * speed it is given. The constructor sets the size, a randomised lifetime and the initial motion.
 * Each tick, m_5989_ runs the base update and then picks one of 12 sprite frames from the
 * particle's age.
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
public class ChargingParticleBlackParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static ChargingParticleBlackParticleProvider provider(SpriteSet spriteSet) {
        return new ChargingParticleBlackParticleProvider(spriteSet);
    }

    /**
     * Keeps one SpriteSet and hands it to every particle it creates, so all particles of this type
     * share the same frames.
     */
    public static class ChargingParticleBlackParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ChargingParticleBlackParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * typeIn is not used; the remaining arguments go straight to the constructor.
         */
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ChargingParticleBlackParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected ChargingParticleBlackParticle(ClientLevel world, double x, double y, double z, double vx, double vy,
                                            double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        // Doubles whatever value the base constructor set.
        this.f_107663_ *= 2f; // particle size
        // The random offset m_188503_(20) - 10 spreads the base of 25. If the draw runs 0 to 19,
        // the lifetime is 15 to 34, and Math.max keeps it at least 1.
        this.f_107225_ = Math.max(1, 25 + (this.f_107223_.m_188503_(20) - 10)); // particle lifetime
        // Set to -0.02 here, far smaller in size than the -0.3 the other charging particles use.
        this.f_107226_ = -0.02f;
        this.f_107219_ = true; // can collide with objects or not
        // The 1.0D factors pass the spawn speeds through unchanged; changing them scales the
        // initial motion.
        this.f_107215_ = vx * 1.0D;
        this.f_107216_ = vy * 1.0D;
        this.f_107217_ = vz * 1.0D;
        this.m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The frame is age / 2 % 12 + 1 out of 12, using integer division, so each frame lasts two
        // ticks and the cycle repeats every 24. Age 7 gives frame 4, and age 24 wraps to frame 1.
        // This step is skipped once f_107220_ is true after the base update.
        if (!this.f_107220_) this.m_108337_(spriteSet.m_5819_(f_107224_ / 2 % 12 + 1, 12));
    }
}
