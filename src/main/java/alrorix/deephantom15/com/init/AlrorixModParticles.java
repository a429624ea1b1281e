/*
 * Pairs each particle type declared in AlrorixModParticleTypes with the client-side factory that
 * builds its visible particles. A single handler receives the provider-registration event on the
 * mod bus. It resolves each RegistryObject with get() and hands the type, together with a method
 * reference to a static provider method, to registerSpriteSet. Each provider takes the sprite set
 * the engine fills from the type's particle JSON and returns a ParticleProvider. The handler keeps
 * no state, and each declared type gets exactly one call.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.client.particle.ChargingParticleBlackParticle;
import alrorix.deephantom15.com.client.particle.ChargingParticleBlueParticle;
import alrorix.deephantom15.com.client.particle.ChargingParticleDarkBlueParticle;
import alrorix.deephantom15.com.client.particle.ChargingParticleRedParticle;
import alrorix.deephantom15.com.client.particle.ChargingParticleWhiteParticle;
import alrorix.deephantom15.com.client.particle.MediumLightningParticle;
import alrorix.deephantom15.com.client.particle.ParticleBeamBlueParticle;
import alrorix.deephantom15.com.client.particle.ParticleBeamCyanParticle;
import alrorix.deephantom15.com.client.particle.ParticleBeamPurpleParticle;
import alrorix.deephantom15.com.client.particle.ParticleBeamRedParticle;
import alrorix.deephantom15.com.client.particle.ParticleBeamWhiteParticle;
import alrorix.deephantom15.com.client.particle.ParticleBigFireParticle;
import alrorix.deephantom15.com.client.particle.ParticleBlackParticle;
import alrorix.deephantom15.com.client.particle.ParticleBlackRedParticle;
import alrorix.deephantom15.com.client.particle.ParticleBleedingParticle;
import alrorix.deephantom15.com.client.particle.ParticleBlueParticle;
import alrorix.deephantom15.com.client.particle.ParticleDReiYParticle;
import alrorix.deephantom15.com.client.particle.ParticleDamnedSoulParticle;
import alrorix.deephantom15.com.client.particle.ParticleDeathMistParticle;
import alrorix.deephantom15.com.client.particle.ParticleFireParticle;
import alrorix.deephantom15.com.client.particle.ParticleFlameWaveParticle;
import alrorix.deephantom15.com.client.particle.ParticleFrostParticle;
import alrorix.deephantom15.com.client.particle.ParticleHainawaParticle;
import alrorix.deephantom15.com.client.particle.ParticleKurohitsugiParticle;
import alrorix.deephantom15.com.client.particle.ParticleMediumFireParticle;
import alrorix.deephantom15.com.client.particle.ParticleMugetsuParticle;
import alrorix.deephantom15.com.client.particle.ParticleNozarashiChargeParticle;
import alrorix.deephantom15.com.client.particle.ParticleRedParticle;
import alrorix.deephantom15.com.client.particle.ParticleReiParticle;
import alrorix.deephantom15.com.client.particle.ParticleReishiExplodeParticle;
import alrorix.deephantom15.com.client.particle.ParticleSenbonBladeParticle;
import alrorix.deephantom15.com.client.particle.ParticleSenbonBladeWhiteParticle;
import alrorix.deephantom15.com.client.particle.ParticleSenbonSlashParticle;
import alrorix.deephantom15.com.client.particle.ParticleSenkeiParticle;
import alrorix.deephantom15.com.client.particle.ParticleSlashParticle;
import alrorix.deephantom15.com.client.particle.ParticleSlashingParticle;
import alrorix.deephantom15.com.client.particle.ParticleSmallBlueParticle;
import alrorix.deephantom15.com.client.particle.ParticleSnowParticle;
import alrorix.deephantom15.com.client.particle.ParticleSnowUpParticle;
import alrorix.deephantom15.com.client.particle.ParticleWhiteRingParticle;
import alrorix.deephantom15.com.client.particle.ParticleYellowParticle;
import alrorix.deephantom15.com.client.particle.SmallLightningParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this subscriber off a dedicated server, where the imported particle
 * classes and their ParticleProvider and SpriteSet dependencies are client-only. bus = MOD is
 * required because the provider event fires on the mod event bus. A Forge-bus subscription would
 * never receive it, and every particle would be left without a factory.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModParticles {
	/**
	 * Runs once during client setup, after the particle types in AlrorixModParticleTypes have
	 * been registered. That order is what makes calling get() here safe. If it were called before
	 * registration, it would throw.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet also tells the engine to load a texture list for this type from its
		// particle JSON on each resource reload. If that JSON is missing, the reload fails with an
		// IllegalStateException that names the type, so the asset must exist before a line is
		// added here.
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_REI.get(), ParticleReiParticle::provider);
		// The method reference compiles only if SmallLightningParticle.provider takes a SpriteSet
		// and returns a ParticleProvider<SimpleParticleType>. A mismatch therefore shows up as a
		// compile error on this line, not as a runtime failure.
		event.registerSpriteSet(AlrorixModParticleTypes.SMALL_LIGHTNING.get(), SmallLightningParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_BLUE.get(), ParticleBlueParticle::provider);
		// The provider is called once, during this call, with a sprite set that is still empty.
		// Textures are bound into that same set later, when resources load. A provider should
		// therefore keep the set and choose sprites when each particle is created, not when the
		// provider is built.
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_RED.get(), ParticleRedParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.MEDIUM_LIGHTNING.get(), MediumLightningParticle::provider);
		// The rest of the calls follow the order of the declarations in
		// AlrorixModParticleTypes. Registration does not depend on the order, but keeping it
		// the same makes a missing pairing easy to spot.
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_KUROHITSUGI.get(),
				ParticleKurohitsugiParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_D_REI_Y.get(), ParticleDReiYParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_SLASH.get(), ParticleSlashParticle::provider);
		// If the same type were passed twice, the provider map would keep the second factory and
		// silently replace the first. That is why each type appears in only one call.
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_HAINAWA.get(), ParticleHainawaParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.CHARGING_PARTICLE_BLUE.get(),
				ChargingParticleBlueParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_YELLOW.get(), ParticleYellowParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_BLACK_RED.get(),
				ParticleBlackRedParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_NOZARASHI_CHARGE.get(),
				ParticleNozarashiChargeParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.CHARGING_PARTICLE_BLACK.get(),
				ChargingParticleBlackParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_BEAM_RED.get(),
				ParticleBeamRedParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_BEAM_WHITE.get(),
				ParticleBeamWhiteParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_BEAM_CYAN.get(),
				ParticleBeamCyanParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_REISHI_EXPLODE.get(),
				ParticleReishiExplodeParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_BLACK.get(), ParticleBlackParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_BEAM_PURPLE.get(),
				ParticleBeamPurpleParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_BEAM_BLUE.get(),
				ParticleBeamBlueParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_SENBON_BLADE.get(),
				ParticleSenbonBladeParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_SENKEI.get(),
				ParticleSenkeiParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_SENBON_BLADE_WHITE.get(),
				ParticleSenbonBladeWhiteParticle::provider);
		// Providers survive resource reloads, and only the sprite sets behind them are refilled. A
		// texture change therefore needs no new run of this handler, only a resource reload.
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_FIRE.get(), ParticleFireParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_MEDIUM_FIRE.get(),
				ParticleMediumFireParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_FLAME_WAVE.get(),
				ParticleFlameWaveParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_BIG_FIRE.get(), ParticleBigFireParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_MUGETSU.get(), ParticleMugetsuParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_SNOW.get(), ParticleSnowParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_SNOW_UP.get(), ParticleSnowUpParticle::provider);
		// Override-limiter types such as PARTICLE_FROST need nothing different here. The flag
		// affects only whether the client drops the particle at spawn time, not how its provider
		// is registered.
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_FROST.get(), ParticleFrostParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_SENBON_SLASH.get(),
				ParticleSenbonSlashParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_DEATH_MIST.get(),
				ParticleDeathMistParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_SMALL_BLUE.get(),
				ParticleSmallBlueParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_DAMNED_SOUL.get(),
				ParticleDamnedSoulParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_BLEEDING.get(),
				ParticleBleedingParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_SLASHING.get(),
				ParticleSlashingParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.PARTICLE_WHITE_RING.get(),
				ParticleWhiteRingParticle::provider);
		// Each line stands alone, so removing a type means deleting both its field and this call.
		// If the call is left behind after the field is deleted, the build fails to compile, which
		// catches a removal left half done.
		event.registerSpriteSet(AlrorixModParticleTypes.CHARGING_PARTICLE_RED.get(),
				ChargingParticleRedParticle::provider);
		event.registerSpriteSet(AlrorixModParticleTypes.CHARGING_PARTICLE_WHITE.get(),
				ChargingParticleWhiteParticle::provider);
		// The final call must stay in sync with the last entry in AlrorixModParticleTypes.
		// Any type added there without a matching line here will have no renderer on the client.
		event.registerSpriteSet(AlrorixModParticleTypes.CHARGING_PARTICLE_DARK_BLUE.get(),
				ChargingParticleDarkBlueParticle::provider);
	}
}
