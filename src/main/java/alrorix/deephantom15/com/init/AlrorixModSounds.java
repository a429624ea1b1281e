/*
 * Holds the mod's sound events as lazy registry entries, one per sound, all under the "alrorix"
 * namespace. Each constant pairs a registry name with a supplier that builds a SoundEvent through
 * SoundEvent.m_262824_, from a ResourceLocation whose path repeats that same name. The suppliers
 * run only when the deferred register fires during registry setup. Only after that do the
 * RegistryObject handles resolve.
 */
package alrorix.deephantom15.com.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Declares every sound event under the "alrorix" namespace. Nothing here is registered until
 * REGISTRY is attached to the mod event bus.
 */
public class AlrorixModSounds {
	/**
	 * The second argument is the namespace every entry here receives; it matches the namespace in
	 * each ResourceLocation below, so each entry's registry id and sound location are the same,
	 * for example alrorix:cero.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"alrorix");
	/**
	 * The name string appears twice and must stay identical in both places; it is also the key the
	 * client looks up in the mod's sounds.json, so changing it breaks playback while renaming the
	 * Java constant does not.
	 */
	public static final RegistryObject<SoundEvent> FLYING_SLASH = REGISTRY.register("flying_slash",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "flying_slash")));
	public static final RegistryObject<SoundEvent> CERO = REGISTRY.register("cero",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "cero")));
	public static final RegistryObject<SoundEvent> HOLLOW_CRY = REGISTRY.register("hollow_cry",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "hollow_cry")));
	public static final RegistryObject<SoundEvent> SHUNPO = REGISTRY.register("shunpo",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "shunpo")));
	public static final RegistryObject<SoundEvent> BUTTON_INTERFACE = REGISTRY.register("button_interface",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "button_interface")));
	public static final RegistryObject<SoundEvent> BUTTON_NOTIF = REGISTRY.register("button_notif",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "button_notif")));
	public static final RegistryObject<SoundEvent> BUTTON_POP = REGISTRY.register("button_pop",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "button_pop")));
	public static final RegistryObject<SoundEvent> BUTTON_BUBBLE = REGISTRY.register("button_bubble",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "button_bubble")));
	public static final RegistryObject<SoundEvent> BUTTON_SELECT_1 = REGISTRY.register("button_select_1",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "button_select_1")));
	/**
	 * Callers refer to the constant, while the string is what ends up in the registry, as with
	 * button_select_02 beside button_select_1; the two need not follow the same pattern as long as
	 * each string matches its own ResourceLocation path.
	 */
	public static final RegistryObject<SoundEvent> BUTTON_SELECT_02 = REGISTRY.register("button_select_02",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "button_select_02")));
	public static final RegistryObject<SoundEvent> BUTTON_POWER_UP = REGISTRY.register("button_power_up",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "button_power_up")));
	public static final RegistryObject<SoundEvent> SWORD_CLASHING = REGISTRY.register("sword_clashing",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "sword_clashing")));
	public static final RegistryObject<SoundEvent> SWORD_WOSH = REGISTRY.register("sword_wosh",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "sword_wosh")));
	public static final RegistryObject<SoundEvent> SWORD_STAB_FLESH = REGISTRY.register("sword_stab_flesh",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "sword_stab_flesh")));
	public static final RegistryObject<SoundEvent> STRONG_HIT = REGISTRY.register("strong_hit",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "strong_hit")));
	public static final RegistryObject<SoundEvent> PUNCHING = REGISTRY.register("punching",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "punching")));
	public static final RegistryObject<SoundEvent> SWORD_SLASH = REGISTRY.register("sword_slash",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "sword_slash")));
	public static final RegistryObject<SoundEvent> FLAME_BREATH = REGISTRY.register("flame_breath",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "flame_breath")));
	public static final RegistryObject<SoundEvent> CRUSHED = REGISTRY.register("crushed",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "crushed")));
	/**
	 * Calling get() on any of these handles before the register has run, such as from a static
	 * initializer elsewhere, fails because the entry is not yet present.
	 */
	public static final RegistryObject<SoundEvent> ELECTRO_HIT = REGISTRY.register("electro_hit",
			() -> SoundEvent.m_262824_(new ResourceLocation("alrorix", "electro_hit")));
}
