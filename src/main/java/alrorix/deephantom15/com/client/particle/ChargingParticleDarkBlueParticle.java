/*
 * Defines a client-only sprite particle and a provider that builds it from the spawn position and
 * speed it is given. The constructor sets the size, a fixed lifetime and the starting motion. Each
 * tick, m_5989_ runs the base update and then picks one of 12 sprite frames from the particle's
 * age.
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
public class ChargingParticleDarkBlueParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static ChargingParticleDarkBlueParticleProvider provider(SpriteSet spriteSet) {
        return new ChargingParticleDarkBlueParticleProvider(spriteSet);
    }

    /**
     * Holds one SpriteSet and gives it to every particle it creates, so all particles of this type
     * share those frames.
     */
    public static class ChargingParticleDarkBlueParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ChargingParticleDarkBlueParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * typeIn is not used; the other arguments go directly to the constructor.
         */
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ChargingParticleDarkBlueParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected ChargingParticleDarkBlueParticle(ClientLevel world, double x, double y, double z, double vx, double vy,
                                            double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        this.f_107663_ *= 2f; // particle size
        // A constant 25 with no random spread, unlike the black variant.
        this.f_107225_ = 25; // particle lifetime
        // -0.3, the same as the blue, red and white charging particles.
        this.f_107226_ = -0.3f;
        this.f_107219_ = true; // can collide with objects or not
        // The 1.0D factors keep the spawn speeds as given; a different factor would scale the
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
        // With integer division, age / 2 % 12 + 1 holds each of the 12 frames for two ticks. Age 5
        // gives 2 + 1 = frame 3, and age 25 gives 12 % 12 + 1 = frame 1. This runs after the base
        // update and is skipped once f_107220_ is true.
        if (!this.f_107220_) this.m_108337_(spriteSet.m_5819_(f_107224_ / 2 % 12 + 1, 12));
    }
}
