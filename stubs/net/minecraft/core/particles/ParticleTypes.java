// Stand-in for Minecraft's ParticleTypes, written for this mod: the game's own particle types that the mod names, by id.
package net.minecraft.core.particles;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	private static final Map<ParticleType<?>, ResourceLocation> IDS = new LinkedHashMap<>();
	public static final SimpleParticleType f_123764_ = simple("spit");
	public static final SimpleParticleType f_123765_ = simple("squid_ink");
	public static final SimpleParticleType SQUID_INK = f_123765_;
	public static final SimpleParticleType f_123767_ = simple("totem_of_undying");
	public static final SimpleParticleType f_123796_ = simple("cloud");
	public static final SimpleParticleType f_123810_ = simple("end_rod");
	public static final ParticleType<DustParticleOptions> f_123811_ = register("dust", new ParticleType<>(false));
	public static final SimpleParticleType f_123813_ = simple("explosion");

	private static SimpleParticleType simple(String id) {
		return register(id, new SimpleParticleType(false));
	}

	private static <T extends ParticleType<?>> T register(String id, T type) {
		IDS.put(type, new ResourceLocation(id));
		return type;
	}

	/** The id of a particle type: the game's own, or one a mod registered; null if neither. */
	public static ResourceLocation idOf(ParticleType<?> type) {
		ResourceLocation id = IDS.get(type);
		return id != null ? id : ForgeRegistries.PARTICLE_TYPES.getKey(type);
	}
}
