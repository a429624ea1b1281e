/*
 * Declares the mod's particle types in one deferred register. Each static field queues a supplier
 * of a SimpleParticleType under a name in the "alrorix" namespace and keeps a RegistryObject
 * handle, which resolves once the registry event has run. The boolean passed to each constructor
 * is the type's override-limiter flag. AlrorixModParticles reads these handles on the client to
 * pair each type with a sprite-based provider, so the fields here and the calls there have to
 * match one for one.
 */
package alrorix.deephantom15.com.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every member is static final and is built when the class initializes, and at that point each
 * register call only records its supplier. The suppliers run later, inside the registry event, so
 * no SimpleParticleType instance exists before then.
 */
public class AlrorixModParticleTypes {
	/**
	 * The namespace "alrorix" prefixes each name below, so "particle_rei" becomes
	 * "alrorix:particle_rei". Texture and particle JSON files are looked up under that same
	 * id, so renaming an entry means renaming its asset files too.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "alrorix");
	/**
	 * Passing false keeps the normal client limits. The particle is dropped when its spawn point
	 * is more than 32 blocks from the camera, or when the particle setting is minimal, and it may
	 * be skipped under a decreased setting. Most entries here use false.
	 */
	public static final RegistryObject<SimpleParticleType> PARTICLE_REI = REGISTRY.register("particle_rei", () -> new SimpleParticleType(false));
	/**
	 * Names must be unique within this register. A second register call with a name already used
	 * throws IllegalArgumentException while the class initializes. Names must also use only valid
	 * resource path characters, such as lowercase letters, digits and underscores, or building the
	 * ResourceLocation throws.
	 */
	public static final RegistryObject<SimpleParticleType> SMALL_LIGHTNING = REGISTRY.register("small_lightning", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BLUE = REGISTRY.register("particle_blue", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_RED = REGISTRY.register("particle_red", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MEDIUM_LIGHTNING = REGISTRY.register("medium_lightning", () -> new SimpleParticleType(false));
	/**
	 * Passing true sets the override-limiter flag. The client then spawns this particle whatever
	 * the camera distance and the particle setting are, unlike the false entries around it.
	 */
	public static final RegistryObject<SimpleParticleType> PARTICLE_KUROHITSUGI = REGISTRY.register("particle_kurohitsugi", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_D_REI_Y = REGISTRY.register("particle_d_rei_y", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_SLASH = REGISTRY.register("particle_slash", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_HAINAWA = REGISTRY.register("particle_hainawa", () -> new SimpleParticleType(true));
	/**
	 * SimpleParticleType is also its own ParticleOptions and carries no extra data. Spawning code
	 * can therefore pass the result of get() straight in as the options, and any variation has to
	 * come from the spawn position and velocity or from the particle class itself.
	 */
	public static final RegistryObject<SimpleParticleType> CHARGING_PARTICLE_BLUE = REGISTRY.register("charging_particle_blue", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_YELLOW = REGISTRY.register("particle_yellow", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BLACK_RED = REGISTRY.register("particle_black_red", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_NOZARASHI_CHARGE = REGISTRY.register("particle_nozarashi_charge", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CHARGING_PARTICLE_BLACK = REGISTRY.register("charging_particle_black", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BEAM_RED = REGISTRY.register("particle_beam_red", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BEAM_WHITE = REGISTRY.register("particle_beam_white", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BEAM_CYAN = REGISTRY.register("particle_beam_cyan", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_REISHI_EXPLODE = REGISTRY.register("particle_reishi_explode", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BLACK = REGISTRY.register("particle_black", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BEAM_PURPLE = REGISTRY.register("particle_beam_purple", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BEAM_BLUE = REGISTRY.register("particle_beam_blue", () -> new SimpleParticleType(false));
	/**
	 * This entry and the other true entries, such as PARTICLE_SENKEI and
	 * PARTICLE_SENBON_BLADE_WHITE, bypass the client limits. Changing a flag changes only how
	 * often the particle is dropped, not how it is registered or rendered.
	 */
	public static final RegistryObject<SimpleParticleType> PARTICLE_SENBON_BLADE = REGISTRY.register("particle_senbon_blade", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_SENKEI = REGISTRY.register("particle_senkei", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_SENBON_BLADE_WHITE = REGISTRY.register("particle_senbon_blade_white", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_FIRE = REGISTRY.register("particle_fire", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_MEDIUM_FIRE = REGISTRY.register("particle_medium_fire", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_FLAME_WAVE = REGISTRY.register("particle_flame_wave", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BIG_FIRE = REGISTRY.register("particle_big_fire", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_MUGETSU = REGISTRY.register("particle_mugetsu", () -> new SimpleParticleType(true));
	/**
	 * PARTICLE_SNOW and PARTICLE_SNOW_UP are two separate types. Because a SimpleParticleType
	 * holds no parameters, each behaviour that differs needs its own type, provider and particle
	 * JSON.
	 */
	public static final RegistryObject<SimpleParticleType> PARTICLE_SNOW = REGISTRY.register("particle_snow", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_SNOW_UP = REGISTRY.register("particle_snow_up", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_FROST = REGISTRY.register("particle_frost", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_SENBON_SLASH = REGISTRY.register("particle_senbon_slash", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_DEATH_MIST = REGISTRY.register("particle_death_mist", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_SMALL_BLUE = REGISTRY.register("particle_small_blue", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_DAMNED_SOUL = REGISTRY.register("particle_damned_soul", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_BLEEDING = REGISTRY.register("particle_bleeding", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARTICLE_SLASHING = REGISTRY.register("particle_slashing", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLE_WHITE_RING = REGISTRY.register("particle_white_ring", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CHARGING_PARTICLE_RED = REGISTRY.register("charging_particle_red", () -> new SimpleParticleType(false));
	/**
	 * The fields are typed RegistryObject<SimpleParticleType> rather than ParticleType<?>. That
	 * lets AlrorixModParticles pass get() where a SimpleParticleType is expected without a cast.
	 */
	public static final RegistryObject<SimpleParticleType> CHARGING_PARTICLE_WHITE = REGISTRY.register("charging_particle_white", () -> new SimpleParticleType(false));
	/**
	 * Each entry here needs a matching registerSpriteSet call in AlrorixModParticles. Without
	 * one the type still registers, but the client has no provider for it and cannot render it
	 * when it is spawned.
	 */
	public static final RegistryObject<SimpleParticleType> CHARGING_PARTICLE_DARK_BLUE = REGISTRY.register("charging_particle_dark_blue", () -> new SimpleParticleType(false));
}
