// Stand-in for Minecraft's DamageTypes, written for this mod: the keys of the game's own damage types, what each is, and which of the game's
// damage type tags (armor, invulnerability and resistance bypass, fall) it is in.
package net.minecraft.world.damagesource;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * In the game this is an interface whose bootstrap registers each type; here loading the class
 * binds the registry.
 */
public class DamageTypes {
	/** Damage with no particular kind: most of the mod's hits. */
	public static final ResourceKey<DamageType> f_268511_ = key("generic");
	public static final ResourceKey<DamageType> GENERIC = f_268511_;
	public static final ResourceKey<DamageType> DRAGON_BREATH = key("dragon_breath");
	public static final ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	public static final ResourceKey<DamageType> OUT_OF_WORLD = key("out_of_world");
	public static final ResourceKey<DamageType> MAGIC = key("magic");
	/** The bleeding of the Act 2 effect: taken as magic damage, which armor does not soften. */
	public static final ResourceKey<DamageType> f_268433_ = MAGIC;
	public static final ResourceKey<DamageType> WITHER = key("wither");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	public static final ResourceKey<DamageType> FALL = key("fall");
	public static final ResourceKey<DamageType> STARVE = key("starve");

	/** The game's own types: id path to message id. */
	private static final Map<String, String> MESSAGE_IDS = Map.ofEntries(Map.entry("generic", "generic"), Map.entry("dragon_breath", "dragonBreath"),
			Map.entry("generic_kill", "genericKill"), Map.entry("out_of_world", "outOfWorld"), Map.entry("magic", "magic"), Map.entry("wither", "wither"),
			Map.entry("mob_attack", "mob"), Map.entry("player_attack", "player"), Map.entry("fall", "fall"), Map.entry("starve", "starve"));

	/** The game's own damage type tags, as its data pack fills them, for the types above. */
	private static final Map<String, Set<String>> VANILLA_TAGS = Map.of(
			"bypasses_armor", Set.of("dragon_breath", "generic_kill", "out_of_world", "magic", "wither", "fall", "starve"),
			"bypasses_invulnerability", Set.of("generic_kill", "out_of_world"),
			"bypasses_resistance", Set.of("generic_kill", "out_of_world"),
			"bypasses_effects", Set.of("starve"),
			"is_fall", Set.of("fall"),
			"no_knockback", Set.of("generic_kill", "out_of_world", "magic", "wither", "dragon_breath", "fall", "starve"));

	static {
		// Every damage type entry, the game's and the mod's data-driven ones, gets its value here.
		RegistryAccess.bindValues(Registries.f_268580_, DamageType::fromEntry);
	}

	private static ResourceKey<DamageType> key(String path) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", path));
	}

	/** Loads this class, which binds the damage type registry to its values. */
	public static void bootstrap() {
	}

	/** A type of the game's own (minecraft:...): its message id, or the id's path for a type this stand-in does not list. */
	static DamageType builtIn(ResourceLocation id) {
		String msgId = MESSAGE_IDS.get(id.m_135815_());
		return new DamageType(msgId != null ? msgId : id.m_135815_(), "starve".equals(id.m_135815_()) ? 0 : 0.1F);
	}

	/** Whether the game's own tag minecraft:<tag> holds this type. */
	static boolean inVanillaTag(String tag, ResourceLocation type) {
		// The game's tags hold more types than listed here, such as drown in bypasses_armor.
		return "minecraft".equals(type.m_135827_()) && VANILLA_TAGS.getOrDefault(tag, Set.of()).contains(type.m_135815_());
	}
}
