/*
 * Declares the mod's mob effects as static fields: a single deferred register plus one registry
 * handle per effect, each binding a lowercase id to a lambda that builds that effect's own class.
 * Static initialization runs the register calls top to bottom, so the handles are queued in
 * declaration order. Forge later invokes each lambda once and binds the built instance to its
 * handle. Other code reads an effect through its handle's get(), which only works after the
 * registry event has fired.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.potion.Act1MobEffect;
import alrorix.deephantom15.com.potion.Act2MobEffect;
import alrorix.deephantom15.com.potion.Act3MobEffect;
import alrorix.deephantom15.com.potion.Act4MobEffect;
import alrorix.deephantom15.com.potion.EffectAwakenMobEffect;
import alrorix.deephantom15.com.potion.EffectBlackMistCurseMobEffect;
import alrorix.deephantom15.com.potion.EffectBlackMistMobEffect;
import alrorix.deephantom15.com.potion.EffectBlockBreakingMobEffect;
import alrorix.deephantom15.com.potion.EffectBlutArteriMobEffect;
import alrorix.deephantom15.com.potion.EffectBlutVeneMobEffect;
import alrorix.deephantom15.com.potion.EffectCleaveMobEffect;
import alrorix.deephantom15.com.potion.EffectCrimsonShieldMobEffect;
import alrorix.deephantom15.com.potion.EffectDamnedSoulMobEffect;
import alrorix.deephantom15.com.potion.EffectDefenseModeMobEffect;
import alrorix.deephantom15.com.potion.EffectExp100MobEffect;
import alrorix.deephantom15.com.potion.EffectExp20MobEffect;
import alrorix.deephantom15.com.potion.EffectExp50MobEffect;
import alrorix.deephantom15.com.potion.EffectFlamePrisonMobEffect;
import alrorix.deephantom15.com.potion.EffectFreezingMobEffect;
import alrorix.deephantom15.com.potion.EffectGrabedMobEffect;
import alrorix.deephantom15.com.potion.EffectHainawaMobEffect;
import alrorix.deephantom15.com.potion.EffectHomonkaMobEffect;
import alrorix.deephantom15.com.potion.EffectStunMobEffect;
import alrorix.deephantom15.com.potion.EffectTargetMobEffect;
import alrorix.deephantom15.com.potion.EffectUndyingMobEffect;
import alrorix.deephantom15.com.potion.EffectZenlessZoneMobEffect;
import alrorix.deephantom15.com.potion.MovementCDMobEffect;
import alrorix.deephantom15.com.potion.TheOniMobEffect;
import alrorix.deephantom15.com.potion.UnleashedMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every mob effect of the mod in one deferred register under the "alrorix" namespace.
 * Nothing here creates an effect at class load; each supplier runs only when the register is
 * attached to the mod event bus and Forge fires its registry event, so REGISTRY must be registered
 * on that bus or every field below stays unresolved.
 */
public class AlrorixModMobEffects {
	/**
	 * The namespace string must match the mod id, because each effect's full id becomes
	 * "alrorix:<name>". Changing it renames every effect, so saved entities lose their active
	 * effects and commands or data that name them stop resolving.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"alrorix");
	/**
	 * Each handle keeps the id passed to register, and ids must stay valid resource-location paths
	 * made of lowercase letters, digits and underscores. The three exp variants are separate
	 * classes under separate ids, not one class reused.
	 */
	public static final RegistryObject<MobEffect> EFFECT_EXP_20 = REGISTRY.register("effect_exp_20",
			() -> new EffectExp20MobEffect());
	public static final RegistryObject<MobEffect> EFFECT_EXP_50 = REGISTRY.register("effect_exp_50",
			() -> new EffectExp50MobEffect());
	public static final RegistryObject<MobEffect> EFFECT_EXP_100 = REGISTRY.register("effect_exp_100",
			() -> new EffectExp100MobEffect());
	/**
	 * The lambda constructs a fresh instance, because the registry binds one object to one id;
	 * returning an object already handed to another entry would make registration fail.
	 */
	public static final RegistryObject<MobEffect> UNLEASHED = REGISTRY.register("unleashed",
			() -> new UnleashedMobEffect());
	public static final RegistryObject<MobEffect> MOVEMENT_CD = REGISTRY.register("movement_cd",
			() -> new MovementCDMobEffect());
	/**
	 * Reusing an id already given to an earlier field makes register throw while this class
	 * initializes, so no effect from this class would load.
	 */
	public static final RegistryObject<MobEffect> EFFECT_STUN = REGISTRY.register("effect_stun",
			() -> new EffectStunMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_CLEAVE = REGISTRY.register("effect_cleave",
			() -> new EffectCleaveMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_HAINAWA = REGISTRY.register("effect_hainawa",
			() -> new EffectHainawaMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_TARGET = REGISTRY.register("effect_target",
			() -> new EffectTargetMobEffect());
	/**
	 * The id keeps the spelling "effect_grabed" exactly; changing it would change the stored id
	 * and orphan this effect where it is already saved on entities.
	 */
	public static final RegistryObject<MobEffect> EFFECT_GRABED = REGISTRY.register("effect_grabed",
			() -> new EffectGrabedMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_AWAKEN = REGISTRY.register("effect_awaken",
			() -> new EffectAwakenMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_FLAME_PRISON = REGISTRY.register("effect_flame_prison",
			() -> new EffectFlamePrisonMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_HOMONKA = REGISTRY.register("effect_homonka",
			() -> new EffectHomonkaMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_DEFENSE_MODE = REGISTRY.register("effect_defense_mode",
			() -> new EffectDefenseModeMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_BLOCK_BREAKING = REGISTRY.register("effect_block_breaking",
			() -> new EffectBlockBreakingMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_FREEZING = REGISTRY.register("effect_freezing",
			() -> new EffectFreezingMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_BLACK_MIST = REGISTRY.register("effect_black_mist",
			() -> new EffectBlackMistMobEffect());
	/**
	 * Until the registry event fires, this handle holds no value, so calling get() from other
	 * static initializers or during mod construction fails; isPresent() can be checked first when
	 * timing is uncertain.
	 */
	public static final RegistryObject<MobEffect> EFFECT_UNDYING = REGISTRY.register("effect_undying",
			() -> new EffectUndyingMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_BLACK_MIST_CURSE = REGISTRY.register("effect_black_mist_curse",
			() -> new EffectBlackMistCurseMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_DAMNED_SOUL = REGISTRY.register("effect_damned_soul",
			() -> new EffectDamnedSoulMobEffect());
	/**
	 * ACT_1 to ACT_4 are four distinct classes under four ids; nothing here links them, so code
	 * that picks one by stage must reference the matching field itself.
	 */
	public static final RegistryObject<MobEffect> ACT_1 = REGISTRY.register("act_1", () -> new Act1MobEffect());
	public static final RegistryObject<MobEffect> ACT_2 = REGISTRY.register("act_2", () -> new Act2MobEffect());
	public static final RegistryObject<MobEffect> ACT_3 = REGISTRY.register("act_3", () -> new Act3MobEffect());
	public static final RegistryObject<MobEffect> ACT_4 = REGISTRY.register("act_4", () -> new Act4MobEffect());
	public static final RegistryObject<MobEffect> THE_ONI = REGISTRY.register("the_oni", () -> new TheOniMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_ZENLESS_ZONE = REGISTRY.register("effect_zenless_zone",
			() -> new EffectZenlessZoneMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_BLUT_VENE = REGISTRY.register("effect_blut_vene",
			() -> new EffectBlutVeneMobEffect());
	public static final RegistryObject<MobEffect> EFFECT_BLUT_ARTERI = REGISTRY.register("effect_blut_arteri",
			() -> new EffectBlutArteriMobEffect());
	/**
	 * Adding an effect needs only a new field like this plus its class, because every register
	 * call on REGISTRY is collected before the event and handled the same way.
	 */
	public static final RegistryObject<MobEffect> EFFECT_CRIMSON_SHIELD = REGISTRY.register("effect_crimson_shield",
			() -> new EffectCrimsonShieldMobEffect());

}
