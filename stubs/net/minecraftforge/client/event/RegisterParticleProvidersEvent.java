// Stand-in for Forge's RegisterParticleProvidersEvent, written for this mod: posted on the mod bus while the client loads, after the
// renderers and before client setup; each provider registered makes the client's particles of its type.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class RegisterParticleProvidersEvent extends Event {
	/** A new registration: the providers registered by an earlier loading in this process are forgotten first. */
	public RegisterParticleProvidersEvent() {
		ParticleEngine.clearProviders();
	}

	/** Registers the provider of a particle type, made from the sprite set of the type (the textures its particle JSON lists). */
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		ParticleEngine.register(type, registration);
	}
}
