// Stand-in for Minecraft's ParticleEngine, written for this mod: the client's particles. The providers registered while the client loads
// (RegisterParticleProvidersEvent) make a particle object for each particle that the client's level was asked to show; each tick the live
// particles tick until they die. Nothing is drawn.
package net.minecraft.client.particle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ParticleEngine {
	/** The most live particles of one render type; the oldest goes when one more comes. */
	private static final int MAX_PER_RENDER_TYPE = 16384;
	/** A particle whose type does not override the limiter is not shown further than 32 blocks from the camera. */
	private static final double LIMITED_RANGE_SQR = 32 * 32;
	/** The providers registered while the client loaded, by particle type. */
	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new LinkedHashMap<>();
	private final Map<ParticleRenderType, Deque<Particle>> live = new LinkedHashMap<>();
	/** How many particles were made, by particle type id. */
	private final Map<ResourceLocation, Integer> made = new TreeMap<>();
	@Nullable
	private ClientLevel level;
	/** How many of the level's recorded particles were already turned into particle objects. */
	private int seen;

	/** Makes a particle type's provider from the type's sprite set. */
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/** Forgets the providers of an earlier loading in this process. */
	public static void clearProviders() {
		PROVIDERS.clear();
	}

	/** Registers the provider of a particle type, made from the type's sprite set. */
	public static <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		PROVIDERS.put(type, registration.create(new TypeSprites(type)));
	}

	/** The provider registered for a type, or null. */
	@Nullable
	public static ParticleProvider<?> providerOf(ParticleType<?> type) {
		return PROVIDERS.get(type);
	}

	/** Makes the particle that the options ask for at a point with a motion, through its type's provider, and adds it; null if none. */
	@Nullable
	public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		Particle particle = makeParticle(options, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			m_107344_(particle);
		return particle;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Nullable
	private Particle makeParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider provider = PROVIDERS.get(options.m_6012_());
		if (provider == null || level == null)
			return null;
		Particle particle = provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			made.merge(ParticleTypes.idOf(options.m_6012_()), 1, Integer::sum);
		return particle;
	}

	/** Adds a live particle. */
	public void m_107344_(Particle particle) {
		// Added at once here; the game queues a new particle and adds it only at its next tick.
		Deque<Particle> particles = live.computeIfAbsent(particle.m_7556_(), kind -> new ArrayDeque<>());
		if (particles.size() >= MAX_PER_RENDER_TYPE)
			particles.removeFirst();
		particles.addLast(particle);
	}

	/**
	 * One client tick for the client's level seen from the camera: each live particle ticks and the dead ones go; then each particle that
	 * the level was asked to show since the last tick (Level.particles(), the client's addParticle, which a server's sendParticles reaches
	 * through its packet) is made through its type's provider, to tick from the next tick on, as the game adds new particles after ticking
	 * the live ones. A particle farther than 32 blocks from the camera is not made unless its type overrides the limiter; a type without a
	 * provider makes none. A new level drops the particles of the old one.
	 */
	public void tick(@Nullable ClientLevel level, @Nullable Entity camera) {
		if (level != this.level) {
			live.clear();
			this.level = level;
			seen = 0;
		}
		if (level == null)
			return;
		for (Deque<Particle> particles : live.values())
			for (Iterator<Particle> it = particles.iterator(); it.hasNext();) {
				Particle particle = it.next();
				particle.m_5989_();
				if (!particle.m_107276_())
					it.remove();
			}
		List<Level.ParticleEmission> recorded = level.particles();
		if (recorded.size() < seen)
			seen = 0;
		for (; seen < recorded.size(); seen++) {
			Level.ParticleEmission emission = recorded.get(seen);
			// The game's particle setting, which can drop more particles, is not applied here.
			boolean limited = !emission.options().m_6012_().m_123742_();
			// Measured from the entity's position; the game measures from the camera's position.
			if (limited && camera != null && camera.m_20275_(emission.x(), emission.y(), emission.z()) > LIMITED_RANGE_SQR)
				continue;
			m_107370_(emission.options(), emission.x(), emission.y(), emission.z(), emission.dx(), emission.dy(), emission.dz());
		}
	}

	/** The live particles, oldest first within each render type. */
	public List<Particle> particles() {
		List<Particle> all = new ArrayList<>();
		live.values().forEach(all::addAll);
		return all;
	}

	/** How many particles were made so far, by particle type id. */
	public Map<ResourceLocation, Integer> made() {
		return made;
	}

	/** A particle type's sprites: those its particle JSON would list; art is not loaded, so one sprite named after the type. */
	private static final class TypeSprites implements SpriteSet {
		private final ParticleType<?> type;
		private List<TextureAtlasSprite> sprites;

		TypeSprites(ParticleType<?> type) {
			this.type = type;
		}

		private List<TextureAtlasSprite> sprites() {
			if (sprites == null) {
				ResourceLocation id = ParticleTypes.idOf(type);
				sprites = List.of(new TextureAtlasSprite(id != null ? id : new ResourceLocation("missingno")));
			}
			return sprites;
		}

		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			List<TextureAtlasSprite> all = sprites();
			return all.get(lifetime <= 0 ? 0 : Math.min(all.size() - 1, Math.max(0, age * (all.size() - 1) / lifetime)));
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			List<TextureAtlasSprite> all = sprites();
			return all.get(random.m_188503_(all.size()));
		}
	}
}
