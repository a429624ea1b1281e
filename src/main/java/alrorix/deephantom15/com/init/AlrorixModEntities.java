/*
 * Declares the mod's entity types and hooks their setup into the Forge mod lifecycle. Each static
 * field passes a configured EntityType.Builder to register, which queues it in REGISTRY under its
 * id. The type object itself is produced only when the entity registry is filled. Later, on the
 * mod event bus, init queues each non-projectile type's static init() as setup work, and
 * registerAttributes maps each of those same types to the attribute set its own class supplies.
 * Projectile types appear only in the field list. Every other type appears in all three places, in
 * the same order.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.entity.AsauchiMobEntity;
import alrorix.deephantom15.com.entity.BankaiZarakiEntity;
import alrorix.deephantom15.com.entity.CaptainZarakiEntity;
import alrorix.deephantom15.com.entity.FishboneEntity;
import alrorix.deephantom15.com.entity.FullbringSoulEntity;
import alrorix.deephantom15.com.entity.FxHolyTurretEntity;
import alrorix.deephantom15.com.entity.FxIcePillarEntity;
import alrorix.deephantom15.com.entity.FxRedShieldEntity;
import alrorix.deephantom15.com.entity.FxShadownBladeEntity;
import alrorix.deephantom15.com.entity.GillianEntity;
import alrorix.deephantom15.com.entity.HollowDarkEntity;
import alrorix.deephantom15.com.entity.HollowFireEntity;
import alrorix.deephantom15.com.entity.HollowIceEntity;
import alrorix.deephantom15.com.entity.HollowLightEntity;
import alrorix.deephantom15.com.entity.HollowMindEntity;
import alrorix.deephantom15.com.entity.HollowPoisonEntity;
import alrorix.deephantom15.com.entity.HollowPowerEntity;
import alrorix.deephantom15.com.entity.HollowSoulEntity;
import alrorix.deephantom15.com.entity.HollowSpeedEntity;
import alrorix.deephantom15.com.entity.HollowWindEntity;
import alrorix.deephantom15.com.entity.IsshinKurosakiEntity;
import alrorix.deephantom15.com.entity.JamesSummonEntity;
import alrorix.deephantom15.com.entity.PlusEntity;
import alrorix.deephantom15.com.entity.ProjecticeKazeshiniEntity;
import alrorix.deephantom15.com.entity.ProjectileBKazeshiniEntity;
import alrorix.deephantom15.com.entity.ProjectileBushogomaEntity;
import alrorix.deephantom15.com.entity.ProjectileChargedArrowEntity;
import alrorix.deephantom15.com.entity.ProjectileDarumaEntity;
import alrorix.deephantom15.com.entity.ProjectileFlameTornadoEntity;
import alrorix.deephantom15.com.entity.ProjectileFlyingSlashesEntity;
import alrorix.deephantom15.com.entity.ProjectileGoryutenEntity;
import alrorix.deephantom15.com.entity.ProjectileHainawaEntity;
import alrorix.deephantom15.com.entity.ProjectileHappoEntity;
import alrorix.deephantom15.com.entity.ProjectileHollyArrowEntity;
import alrorix.deephantom15.com.entity.ProjectileHornetBarrageEntity;
import alrorix.deephantom15.com.entity.ProjectileSenjuEntity;
import alrorix.deephantom15.com.entity.ProjectileSenkeiEntity;
import alrorix.deephantom15.com.entity.ProjectileSenzenEntity;
import alrorix.deephantom15.com.entity.ProjectileShakkahoEntity;
import alrorix.deephantom15.com.entity.ProjectileSuperStarArrowEntity;
import alrorix.deephantom15.com.entity.ProjectileSuzumebachiEntity;
import alrorix.deephantom15.com.entity.ProjectileWindBlastEntity;
import alrorix.deephantom15.com.entity.QuincyMobEntity;
import alrorix.deephantom15.com.entity.QuincySoulEntity;
import alrorix.deephantom15.com.entity.RougeShinigamiEntity;
import alrorix.deephantom15.com.entity.RyujinSummonEntity;
import alrorix.deephantom15.com.entity.RyujinSummonSwordsmanEntity;
import alrorix.deephantom15.com.entity.SenkaimonEntity;
import alrorix.deephantom15.com.entity.ShadowEntity;
import alrorix.deephantom15.com.entity.ShinigamiIkkakuEntity;
import alrorix.deephantom15.com.entity.ShinigamiMobEntity;
import alrorix.deephantom15.com.entity.ShinigamiOfficerEntity;
import alrorix.deephantom15.com.entity.ShinigamiRenjiEntity;
import alrorix.deephantom15.com.entity.ShinigamiSoulEntity;
import alrorix.deephantom15.com.entity.SpiritBenihimeEntity;
import alrorix.deephantom15.com.entity.SpiritKatenEntity;
import alrorix.deephantom15.com.entity.SpiritKazeshiniEntity;
import alrorix.deephantom15.com.entity.SpiritNozarashiEntity;
import alrorix.deephantom15.com.entity.SpiritRyujinEntity;
import alrorix.deephantom15.com.entity.SpiritSenbonzakuraEntity;
import alrorix.deephantom15.com.entity.SpiritShirayukiEntity;
import alrorix.deephantom15.com.entity.SpiritSuzumebachiEntity;
import alrorix.deephantom15.com.entity.SpiritZangetsuEntity;
import alrorix.deephantom15.com.entity.SummonBowEntity;
import alrorix.deephantom15.com.entity.VisoredShinjiEntity;
import alrorix.deephantom15.com.entity.WhiteHollowEntity;
import alrorix.deephantom15.com.entity.ZanpakutoCreatorEntity;
import alrorix.deephantom15.com.entity.ZanpakutoSpiritEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlrorixModEntities {
	/**
	 * Every entity type below is added through this deferred register under the "alrorix"
	 * namespace, so each id becomes "alrorix:<name>". The types are only built when the
	 * entity registry event fires for this register. Calling get() on any RegistryObject here
	 * before that point throws, so no field may be read during class loading.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "alrorix");
	/**
	 * Every mob entry has this shape. The constructor reference passed first is the normal
	 * factory. The same constructor passed to setCustomClientFactory is what the client uses to
	 * build the entity from a spawn packet, so each entity class needs a constructor for each of
	 * those two signatures. Velocity updates stay on so motion is synced to clients. Every MONSTER
	 * and CREATURE entry uses 64 for the tracking range and 3 for the update interval. The final
	 * float pair here, 2.3f and 5f, is shared only with HOLLOW_POISON.
	 */
	public static final RegistryObject<EntityType<HollowPowerEntity>> HOLLOW_POWER = register("hollow_power",
			EntityType.Builder.<HollowPowerEntity>m_20704_(HollowPowerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HollowPowerEntity::new).m_20699_(2.3f, 5f));
	/**
	 * Static fields are initialised in declaration order while the class loads, so this order is
	 * the order the names are handed to REGISTRY. The builder chain runs right away. Only the step
	 * inside register's supplier waits for the registry event.
	 */
	public static final RegistryObject<EntityType<RougeShinigamiEntity>> ROUGE_SHINIGAMI = register("rouge_shinigami",
			EntityType.Builder.<RougeShinigamiEntity>m_20704_(RougeShinigamiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RougeShinigamiEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The string given to register is the id that saved worlds and commands refer to. Renaming it
	 * leaves entities saved under the old id without a matching type, so change the field name
	 * freely but treat the string as fixed.
	 */
	public static final RegistryObject<EntityType<PlusEntity>> PLUS = register("plus",
			EntityType.Builder.<PlusEntity>m_20704_(PlusEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PlusEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This chain adds an extra m_20719_() call just before the float pair. The other builders that
	 * carry it are SHADOW, SENKAIMON, ZANPAKUTO_CREATOR, HOLLOW_FIRE, RYUJIN_SUMMON,
	 * RYUJIN_SUMMON_SWORDSMAN, the four *_SOUL entries, FX_SHADOWN_BLADE and FX_ICE_PILLAR. The
	 * remaining mob builders differ from them only by lacking this call.
	 */
	public static final RegistryObject<EntityType<ShinigamiOfficerEntity>> SHINIGAMI_OFFICER = register("shinigami_officer",
			EntityType.Builder.<ShinigamiOfficerEntity>m_20704_(ShinigamiOfficerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShinigamiOfficerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The field and the id are both "hollow", but the class is FishboneEntity. registerAttributes
	 * pairs HOLLOW with FishboneEntity.createAttributes(), and init calls FishboneEntity.init().
	 * Any rename of the class must follow all three spots together.
	 */
	public static final RegistryObject<EntityType<FishboneEntity>> HOLLOW = register("hollow",
			EntityType.Builder.<FishboneEntity>m_20704_(FishboneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FishboneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The float pair 1.6f, 8.3f has the largest second value in this file. Most humanoid entries
	 * use 0.6f, 1.8f instead.
	 */
	public static final RegistryObject<EntityType<GillianEntity>> GILLIAN = register("gillian",
			EntityType.Builder.<GillianEntity>m_20704_(GillianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GillianEntity::new).m_20699_(1.6f, 8.3f));
	/**
	 * This is a plain mob entry with no extra builder calls. It uses the same 0.6f, 1.8f pair and
	 * the same 64/3 tracking values as the other humanoid-style types.
	 */
	public static final RegistryObject<EntityType<SpiritNozarashiEntity>> SPIRIT_NOZARASHI = register("spirit_nozarashi",
			EntityType.Builder.<SpiritNozarashiEntity>m_20704_(SpiritNozarashiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritNozarashiEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShadowEntity>> SHADOW = register("shadow",
			EntityType.Builder.<ShadowEntity>m_20704_(ShadowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShadowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SenkaimonEntity>> SENKAIMON = register("senkaimon",
			EntityType.Builder.<SenkaimonEntity>m_20704_(SenkaimonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SenkaimonEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * This is the first projectile entry. Projectiles use MobCategory.MISC and an update interval
	 * of 1 instead of 3, so their state is sent to clients more often. All of them end with 0.5f,
	 * 0.5f. setCustomClientFactory comes earlier in this chain than in the mob entries. That order
	 * does not matter, because each setter returns the same builder before the final float call.
	 */
	public static final RegistryObject<EntityType<ProjectileShakkahoEntity>> PROJECTILE_SHAKKAHO = register("projectile_shakkaho",
			EntityType.Builder.<ProjectileShakkahoEntity>m_20704_(ProjectileShakkahoEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileShakkahoEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * This is a standard MONSTER entry. It has a matching init() call and a matching attribute
	 * registration below, which every non-projectile type needs.
	 */
	public static final RegistryObject<EntityType<ShinigamiMobEntity>> SHINIGAMI_MOB = register("shinigami_mob",
			EntityType.Builder.<ShinigamiMobEntity>m_20704_(ShinigamiMobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShinigamiMobEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShinigamiIkkakuEntity>> SHINIGAMI_IKKAKU = register("shinigami_ikkaku",
			EntityType.Builder.<ShinigamiIkkakuEntity>m_20704_(ShinigamiIkkakuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShinigamiIkkakuEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is the same projectile chain as PROJECTILE_SHAKKAHO, just written on one line. The MISC
	 * category, interval of 1 and 0.5f pair are all identical.
	 */
	public static final RegistryObject<EntityType<ProjectileSenjuEntity>> PROJECTILE_SENJU = register("projectile_senju", EntityType.Builder.<ProjectileSenjuEntity>m_20704_(ProjectileSenjuEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileSenjuEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<WhiteHollowEntity>> WHITE_HOLLOW = register("white_hollow",
			EntityType.Builder.<WhiteHollowEntity>m_20704_(WhiteHollowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WhiteHollowEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VisoredShinjiEntity>> VISORED_SHINJI = register("visored_shinji",
			EntityType.Builder.<VisoredShinjiEntity>m_20704_(VisoredShinjiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VisoredShinjiEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is the only entry using MobCategory.CREATURE. Every other living type here is MONSTER
	 * and every projectile is MISC, so this type is counted and spawned apart from the others.
	 */
	public static final RegistryObject<EntityType<ZanpakutoCreatorEntity>> ZANPAKUTO_CREATOR = register("zanpakuto_creator",
			EntityType.Builder.<ZanpakutoCreatorEntity>m_20704_(ZanpakutoCreatorEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ZanpakutoCreatorEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AsauchiMobEntity>> ASAUCHI_MOB = register("asauchi_mob",
			EntityType.Builder.<AsauchiMobEntity>m_20704_(AsauchiMobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AsauchiMobEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This entry is set apart from the rest only by its float pair, 1.8f and 3f.
	 */
	public static final RegistryObject<EntityType<HollowSpeedEntity>> HOLLOW_SPEED = register("hollow_speed",
			EntityType.Builder.<HollowSpeedEntity>m_20704_(HollowSpeedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HollowSpeedEntity::new).m_20699_(1.8f, 3f));
	/**
	 * The float pair 3.5f, 5f has the largest first value in the file.
	 */
	public static final RegistryObject<EntityType<HollowMindEntity>> HOLLOW_MIND = register("hollow_mind",
			EntityType.Builder.<HollowMindEntity>m_20704_(HollowMindEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HollowMindEntity::new).m_20699_(3.5f, 5f));
	/**
	 * HOLLOW_FIRE, HOLLOW_ICE, HOLLOW_WIND, HOLLOW_LIGHT and HOLLOW_DARK share the pair 1.6f, 3f.
	 * Of these, only HOLLOW_FIRE adds m_20719_().
	 */
	public static final RegistryObject<EntityType<HollowFireEntity>> HOLLOW_FIRE = register("hollow_fire",
			EntityType.Builder.<HollowFireEntity>m_20704_(HollowFireEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HollowFireEntity::new).m_20719_().m_20699_(1.6f, 3f));
	public static final RegistryObject<EntityType<HollowIceEntity>> HOLLOW_ICE = register("hollow_ice",
			EntityType.Builder.<HollowIceEntity>m_20704_(HollowIceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HollowIceEntity::new).m_20699_(1.6f, 3f));
	public static final RegistryObject<EntityType<HollowWindEntity>> HOLLOW_WIND = register("hollow_wind",
			EntityType.Builder.<HollowWindEntity>m_20704_(HollowWindEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HollowWindEntity::new).m_20699_(1.6f, 3f));
	public static final RegistryObject<EntityType<HollowLightEntity>> HOLLOW_LIGHT = register("hollow_light",
			EntityType.Builder.<HollowLightEntity>m_20704_(HollowLightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HollowLightEntity::new).m_20699_(1.6f, 3f));
	/**
	 * This shares 2.3f, 5f with HOLLOW_POWER. Otherwise its chain is identical.
	 */
	public static final RegistryObject<EntityType<HollowPoisonEntity>> HOLLOW_POISON = register("hollow_poison",
			EntityType.Builder.<HollowPoisonEntity>m_20704_(HollowPoisonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HollowPoisonEntity::new).m_20699_(2.3f, 5f));
	public static final RegistryObject<EntityType<HollowDarkEntity>> HOLLOW_DARK = register("hollow_dark",
			EntityType.Builder.<HollowDarkEntity>m_20704_(HollowDarkEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HollowDarkEntity::new).m_20699_(1.6f, 3f));
	/**
	 * This projectile has no entry in init or registerAttributes, like every MISC type in this
	 * class.
	 */
	public static final RegistryObject<EntityType<ProjectileWindBlastEntity>> PROJECTILE_WIND_BLAST = register("projectile_wind_blast",
			EntityType.Builder.<ProjectileWindBlastEntity>m_20704_(ProjectileWindBlastEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileWindBlastEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ShinigamiRenjiEntity>> SHINIGAMI_RENJI = register("shinigami_renji",
			EntityType.Builder.<ShinigamiRenjiEntity>m_20704_(ShinigamiRenjiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShinigamiRenjiEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * CAPTAIN_ZARAKI and BANKAI_ZARAKI are separate types with separate ids. Each needs its own
	 * init call and its own attribute entry, even though their chains are identical.
	 */
	public static final RegistryObject<EntityType<CaptainZarakiEntity>> CAPTAIN_ZARAKI = register("captain_zaraki",
			EntityType.Builder.<CaptainZarakiEntity>m_20704_(CaptainZarakiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CaptainZarakiEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BankaiZarakiEntity>> BANKAI_ZARAKI = register("bankai_zaraki",
			EntityType.Builder.<BankaiZarakiEntity>m_20704_(BankaiZarakiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BankaiZarakiEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ProjectileHainawaEntity>> PROJECTILE_HAINAWA = register("projectile_hainawa",
			EntityType.Builder.<ProjectileHainawaEntity>m_20704_(ProjectileHainawaEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileHainawaEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjectileHappoEntity>> PROJECTILE_HAPPO = register("projectile_happo",
			EntityType.Builder.<ProjectileHappoEntity>m_20704_(ProjectileHappoEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileHappoEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SpiritZangetsuEntity>> SPIRIT_ZANGETSU = register("spirit_zangetsu",
			EntityType.Builder.<SpiritZangetsuEntity>m_20704_(SpiritZangetsuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritZangetsuEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IsshinKurosakiEntity>> ISSHIN_KUROSAKI = register("isshin_kurosaki",
			EntityType.Builder.<IsshinKurosakiEntity>m_20704_(IsshinKurosakiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IsshinKurosakiEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiritSenbonzakuraEntity>> SPIRIT_SENBONZAKURA = register("spirit_senbonzakura",
			EntityType.Builder.<SpiritSenbonzakuraEntity>m_20704_(SpiritSenbonzakuraEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritSenbonzakuraEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ProjectileSenkeiEntity>> PROJECTILE_SENKEI = register("projectile_senkei",
			EntityType.Builder.<ProjectileSenkeiEntity>m_20704_(ProjectileSenkeiEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileSenkeiEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ZanpakutoSpiritEntity>> ZANPAKUTO_SPIRIT = register("zanpakuto_spirit",
			EntityType.Builder.<ZanpakutoSpiritEntity>m_20704_(ZanpakutoSpiritEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ZanpakutoSpiritEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ProjectileSenzenEntity>> PROJECTILE_SENZEN = register("projectile_senzen",
			EntityType.Builder.<ProjectileSenzenEntity>m_20704_(ProjectileSenzenEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileSenzenEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The pair 1.5f, 5f sets this spirit apart from the other spirits, which mostly use 0.6f,
	 * 1.8f. The two RYUJIN_SUMMON entries that follow both add m_20719_().
	 */
	public static final RegistryObject<EntityType<SpiritRyujinEntity>> SPIRIT_RYUJIN = register("spirit_ryujin",
			EntityType.Builder.<SpiritRyujinEntity>m_20704_(SpiritRyujinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritRyujinEntity::new).m_20699_(1.5f, 5f));
	public static final RegistryObject<EntityType<RyujinSummonEntity>> RYUJIN_SUMMON = register("ryujin_summon",
			EntityType.Builder.<RyujinSummonEntity>m_20704_(RyujinSummonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RyujinSummonEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RyujinSummonSwordsmanEntity>> RYUJIN_SUMMON_SWORDSMAN = register("ryujin_summon_swordsman",
			EntityType.Builder.<RyujinSummonSwordsmanEntity>m_20704_(RyujinSummonSwordsmanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RyujinSummonSwordsmanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * PROJECTILE_SUZUMEBACHI and SPIRIT_SUZUMEBACHI are distinct types with distinct ids. Only the
	 * spirit is a mob with init and attributes.
	 */
	public static final RegistryObject<EntityType<ProjectileSuzumebachiEntity>> PROJECTILE_SUZUMEBACHI = register("projectile_suzumebachi",
			EntityType.Builder.<ProjectileSuzumebachiEntity>m_20704_(ProjectileSuzumebachiEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileSuzumebachiEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjectileGoryutenEntity>> PROJECTILE_GORYUTEN = register("projectile_goryuten",
			EntityType.Builder.<ProjectileGoryutenEntity>m_20704_(ProjectileGoryutenEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileGoryutenEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SpiritSuzumebachiEntity>> SPIRIT_SUZUMEBACHI = register("spirit_suzumebachi",
			EntityType.Builder.<SpiritSuzumebachiEntity>m_20704_(SpiritSuzumebachiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritSuzumebachiEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ProjectileHornetBarrageEntity>> PROJECTILE_HORNET_BARRAGE = register("projectile_hornet_barrage",
			EntityType.Builder.<ProjectileHornetBarrageEntity>m_20704_(ProjectileHornetBarrageEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileHornetBarrageEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SpiritShirayukiEntity>> SPIRIT_SHIRAYUKI = register("spirit_shirayuki",
			EntityType.Builder.<SpiritShirayukiEntity>m_20704_(SpiritShirayukiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritShirayukiEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The id is "projectice_kazeshini", spelled as here. Anything looking the type up by id must
	 * use this exact string, while "projectile_b_kazeshini" below follows the other spelling.
	 */
	public static final RegistryObject<EntityType<ProjecticeKazeshiniEntity>> PROJECTICE_KAZESHINI = register("projectice_kazeshini",
			EntityType.Builder.<ProjecticeKazeshiniEntity>m_20704_(ProjecticeKazeshiniEntity::new, MobCategory.MISC).setCustomClientFactory(ProjecticeKazeshiniEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjectileBKazeshiniEntity>> PROJECTILE_B_KAZESHINI = register("projectile_b_kazeshini",
			EntityType.Builder.<ProjectileBKazeshiniEntity>m_20704_(ProjectileBKazeshiniEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileBKazeshiniEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * SHINIGAMI_SOUL, HOLLOW_SOUL, QUINCY_SOUL and FULLBRING_SOUL share one chain: MONSTER,
	 * m_20719_() and the pair 0.5f, 1f. They differ only in class and id.
	 */
	public static final RegistryObject<EntityType<ShinigamiSoulEntity>> SHINIGAMI_SOUL = register("shinigami_soul",
			EntityType.Builder.<ShinigamiSoulEntity>m_20704_(ShinigamiSoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShinigamiSoulEntity::new).m_20719_().m_20699_(0.5f, 1f));
	public static final RegistryObject<EntityType<HollowSoulEntity>> HOLLOW_SOUL = register("hollow_soul",
			EntityType.Builder.<HollowSoulEntity>m_20704_(HollowSoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HollowSoulEntity::new).m_20719_().m_20699_(0.5f, 1f));
	public static final RegistryObject<EntityType<QuincySoulEntity>> QUINCY_SOUL = register("quincy_soul",
			EntityType.Builder.<QuincySoulEntity>m_20704_(QuincySoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(QuincySoulEntity::new).m_20719_().m_20699_(0.5f, 1f));
	public static final RegistryObject<EntityType<FullbringSoulEntity>> FULLBRING_SOUL = register("fullbring_soul",
			EntityType.Builder.<FullbringSoulEntity>m_20704_(FullbringSoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FullbringSoulEntity::new).m_20719_().m_20699_(0.5f, 1f));
	public static final RegistryObject<EntityType<SpiritKazeshiniEntity>> SPIRIT_KAZESHINI = register("spirit_kazeshini",
			EntityType.Builder.<SpiritKazeshiniEntity>m_20704_(SpiritKazeshiniEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritKazeshiniEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ProjectileFlameTornadoEntity>> PROJECTILE_FLAME_TORNADO = register("projectile_flame_tornado",
			EntityType.Builder.<ProjectileFlameTornadoEntity>m_20704_(ProjectileFlameTornadoEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileFlameTornadoEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjectileBushogomaEntity>> PROJECTILE_BUSHOGOMA = register("projectile_bushogoma",
			EntityType.Builder.<ProjectileBushogomaEntity>m_20704_(ProjectileBushogomaEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileBushogomaEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The FX_* entries are registered as MONSTER mobs, not MISC projectiles. Because of that, they
	 * also appear in init and registerAttributes.
	 */
	public static final RegistryObject<EntityType<FxShadownBladeEntity>> FX_SHADOWN_BLADE = register("fx_shadown_blade",
			EntityType.Builder.<FxShadownBladeEntity>m_20704_(FxShadownBladeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FxShadownBladeEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ProjectileDarumaEntity>> PROJECTILE_DARUMA = register("projectile_daruma",
			EntityType.Builder.<ProjectileDarumaEntity>m_20704_(ProjectileDarumaEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileDarumaEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SpiritKatenEntity>> SPIRIT_KATEN = register("spirit_katen",
			EntityType.Builder.<SpiritKatenEntity>m_20704_(SpiritKatenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritKatenEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This chain uses 1.0f, 1.8f and no m_20719_(), unlike FX_SHADOWN_BLADE and FX_ICE_PILLAR.
	 */
	public static final RegistryObject<EntityType<FxRedShieldEntity>> FX_RED_SHIELD = register("fx_red_shield",
			EntityType.Builder.<FxRedShieldEntity>m_20704_(FxRedShieldEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FxRedShieldEntity::new).m_20699_(1.0f, 1.8f));
	/**
	 * This spirit's pair is 3f, 5f, larger than the 0.6f, 1.8f used by the other spirit entries
	 * except SPIRIT_RYUJIN.
	 */
	public static final RegistryObject<EntityType<SpiritBenihimeEntity>> SPIRIT_BENIHIME = register("spirit_benihime",
			EntityType.Builder.<SpiritBenihimeEntity>m_20704_(SpiritBenihimeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritBenihimeEntity::new).m_20699_(3f, 5f));
	public static final RegistryObject<EntityType<QuincyMobEntity>> QUINCY_MOB = register("quincy_mob",
			EntityType.Builder.<QuincyMobEntity>m_20704_(QuincyMobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(QuincyMobEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ProjectileHollyArrowEntity>> PROJECTILE_HOLLY_ARROW = register("projectile_holly_arrow",
			EntityType.Builder.<ProjectileHollyArrowEntity>m_20704_(ProjectileHollyArrowEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileHollyArrowEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjectileChargedArrowEntity>> PROJECTILE_CHARGED_ARROW = register("projectile_charged_arrow",
			EntityType.Builder.<ProjectileChargedArrowEntity>m_20704_(ProjectileChargedArrowEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileChargedArrowEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The pair here is 0.6f, 2f. FX_HOLY_TURRET gets init and attributes like the other FX types.
	 */
	public static final RegistryObject<EntityType<FxHolyTurretEntity>> FX_HOLY_TURRET = register("fx_holy_turret",
			EntityType.Builder.<FxHolyTurretEntity>m_20704_(FxHolyTurretEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FxHolyTurretEntity::new).m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<ProjectileFlyingSlashesEntity>> PROJECTILE_FLYING_SLASHES = register("projectile_flying_slashes",
			EntityType.Builder.<ProjectileFlyingSlashesEntity>m_20704_(ProjectileFlyingSlashesEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileFlyingSlashesEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The pair 0.1f, 0.1f is the smallest in the file. This entry also carries m_20719_().
	 */
	public static final RegistryObject<EntityType<FxIcePillarEntity>> FX_ICE_PILLAR = register("fx_ice_pillar",
			EntityType.Builder.<FxIcePillarEntity>m_20704_(FxIcePillarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FxIcePillarEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The pair here is 0.6f, 3f.
	 */
	public static final RegistryObject<EntityType<SummonBowEntity>> SUMMON_BOW = register("summon_bow",
			EntityType.Builder.<SummonBowEntity>m_20704_(SummonBowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SummonBowEntity::new).m_20699_(0.6f, 3f));
	/**
	 * The pair here is 0.6f, 1f.
	 */
	public static final RegistryObject<EntityType<JamesSummonEntity>> JAMES_SUMMON = register("james_summon",
			EntityType.Builder.<JamesSummonEntity>m_20704_(JamesSummonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(JamesSummonEntity::new).m_20699_(0.6f, 1f));
	/**
	 * This is the last entry. A new mob type added after it also needs a matching init() call and
	 * a matching event.put line. A new projectile needs only the field.
	 */
	public static final RegistryObject<EntityType<ProjectileSuperStarArrowEntity>> PROJECTILE_SUPER_STAR_ARROW = register("projectile_super_star_arrow",
			EntityType.Builder.<ProjectileSuperStarArrowEntity>m_20704_(ProjectileSuperStarArrowEntity::new, MobCategory.MISC).setCustomClientFactory(ProjectileSuperStarArrowEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	
	/**
	 * This helper ties each field to REGISTRY under the given name. The name string does double
	 * duty: it is the registry id and the argument passed to m_20712_, so the two can never
	 * disagree. A name repeated in this class is rejected by the deferred register.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the builder that was already configured during class loading and
		// runs m_20712_ on it only when the register fires. No new builder is made at that point.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
	
	/**
	 * Runs once during common setup, after REGISTRY has been filled. That is why the entity
	 * classes' static init() methods may rely on their types already existing.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup listeners can run in parallel across mods. enqueueWork instead defers this
		// block to run later on the main thread. The calls inside run one after another, so an
		// exception from any init() skips every call after it.
		event.enqueueWork(() -> {
			// The order of these calls follows the field order above, with every projectile type
			// left out. Adding a mob type means adding its call here too.
			HollowPowerEntity.init();
			RougeShinigamiEntity.init();
			PlusEntity.init();
			ShinigamiOfficerEntity.init();
			FishboneEntity.init();
			GillianEntity.init();
			SpiritNozarashiEntity.init();
			ShadowEntity.init();
			SenkaimonEntity.init();
			ShinigamiMobEntity.init();
			ShinigamiIkkakuEntity.init();
			WhiteHollowEntity.init();
			VisoredShinjiEntity.init();
			ZanpakutoCreatorEntity.init();
			AsauchiMobEntity.init();
			HollowSpeedEntity.init();
			HollowMindEntity.init();
			HollowFireEntity.init();
			HollowIceEntity.init();
			HollowWindEntity.init();
			HollowLightEntity.init();
			HollowPoisonEntity.init();
			HollowDarkEntity.init();
			ShinigamiRenjiEntity.init();
			CaptainZarakiEntity.init();
			BankaiZarakiEntity.init();
			SpiritZangetsuEntity.init();
			IsshinKurosakiEntity.init();
			SpiritSenbonzakuraEntity.init();
			ZanpakutoSpiritEntity.init();
			SpiritRyujinEntity.init();
			RyujinSummonEntity.init();
			RyujinSummonSwordsmanEntity.init();
			SpiritSuzumebachiEntity.init();
			SpiritShirayukiEntity.init();
			ShinigamiSoulEntity.init();
			HollowSoulEntity.init();
			QuincySoulEntity.init();
			FullbringSoulEntity.init();
			SpiritKazeshiniEntity.init();
			FxShadownBladeEntity.init();
			SpiritKatenEntity.init();
			FxRedShieldEntity.init();
			SpiritBenihimeEntity.init();
			QuincyMobEntity.init();
			FxHolyTurretEntity.init();
			FxIcePillarEntity.init();
			SummonBowEntity.init();
			JamesSummonEntity.init();
		});
	}
	
	/**
	 * Fired on the mod bus after entity types are registered, which is why the get() calls below
	 * succeed here. A living type left out of this map has no default attributes, and the game
	 * fails when such an entity is created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line pairs a field with the value that class's createAttributes() returns, after
		// m_22265_ is applied to it. put does not tie the attribute set to the entity class, so
		// the compiler will not catch a field paired with another class's createAttributes.
		event.put(HOLLOW_POWER.get(), HollowPowerEntity.createAttributes().m_22265_());
		event.put(ROUGE_SHINIGAMI.get(), RougeShinigamiEntity.createAttributes().m_22265_());
		event.put(PLUS.get(), PlusEntity.createAttributes().m_22265_());
		event.put(SHINIGAMI_OFFICER.get(), ShinigamiOfficerEntity.createAttributes().m_22265_());
		// HOLLOW is paired with FishboneEntity here, matching the class given to its builder.
		event.put(HOLLOW.get(), FishboneEntity.createAttributes().m_22265_());
		event.put(GILLIAN.get(), GillianEntity.createAttributes().m_22265_());
		event.put(SPIRIT_NOZARASHI.get(), SpiritNozarashiEntity.createAttributes().m_22265_());
		event.put(SHADOW.get(), ShadowEntity.createAttributes().m_22265_());
		event.put(SENKAIMON.get(), SenkaimonEntity.createAttributes().m_22265_());
		event.put(SHINIGAMI_MOB.get(), ShinigamiMobEntity.createAttributes().m_22265_());
		event.put(SHINIGAMI_IKKAKU.get(), ShinigamiIkkakuEntity.createAttributes().m_22265_());
		event.put(WHITE_HOLLOW.get(), WhiteHollowEntity.createAttributes().m_22265_());
		event.put(VISORED_SHINJI.get(), VisoredShinjiEntity.createAttributes().m_22265_());
		event.put(ZANPAKUTO_CREATOR.get(), ZanpakutoCreatorEntity.createAttributes().m_22265_());
		event.put(ASAUCHI_MOB.get(), AsauchiMobEntity.createAttributes().m_22265_());
		event.put(HOLLOW_SPEED.get(), HollowSpeedEntity.createAttributes().m_22265_());
		event.put(HOLLOW_MIND.get(), HollowMindEntity.createAttributes().m_22265_());
		event.put(HOLLOW_FIRE.get(), HollowFireEntity.createAttributes().m_22265_());
		event.put(HOLLOW_ICE.get(), HollowIceEntity.createAttributes().m_22265_());
		event.put(HOLLOW_WIND.get(), HollowWindEntity.createAttributes().m_22265_());
		event.put(HOLLOW_LIGHT.get(), HollowLightEntity.createAttributes().m_22265_());
		event.put(HOLLOW_POISON.get(), HollowPoisonEntity.createAttributes().m_22265_());
		event.put(HOLLOW_DARK.get(), HollowDarkEntity.createAttributes().m_22265_());
		event.put(SHINIGAMI_RENJI.get(), ShinigamiRenjiEntity.createAttributes().m_22265_());
		event.put(CAPTAIN_ZARAKI.get(), CaptainZarakiEntity.createAttributes().m_22265_());
		event.put(BANKAI_ZARAKI.get(), BankaiZarakiEntity.createAttributes().m_22265_());
		event.put(SPIRIT_ZANGETSU.get(), SpiritZangetsuEntity.createAttributes().m_22265_());
		event.put(ISSHIN_KUROSAKI.get(), IsshinKurosakiEntity.createAttributes().m_22265_());
		event.put(SPIRIT_SENBONZAKURA.get(), SpiritSenbonzakuraEntity.createAttributes().m_22265_());
		event.put(ZANPAKUTO_SPIRIT.get(), ZanpakutoSpiritEntity.createAttributes().m_22265_());
		event.put(SPIRIT_RYUJIN.get(), SpiritRyujinEntity.createAttributes().m_22265_());
		event.put(RYUJIN_SUMMON.get(), RyujinSummonEntity.createAttributes().m_22265_());
		event.put(RYUJIN_SUMMON_SWORDSMAN.get(), RyujinSummonSwordsmanEntity.createAttributes().m_22265_());
		event.put(SPIRIT_SUZUMEBACHI.get(), SpiritSuzumebachiEntity.createAttributes().m_22265_());
		event.put(SPIRIT_SHIRAYUKI.get(), SpiritShirayukiEntity.createAttributes().m_22265_());
		event.put(SHINIGAMI_SOUL.get(), ShinigamiSoulEntity.createAttributes().m_22265_());
		event.put(HOLLOW_SOUL.get(), HollowSoulEntity.createAttributes().m_22265_());
		event.put(QUINCY_SOUL.get(), QuincySoulEntity.createAttributes().m_22265_());
		event.put(FULLBRING_SOUL.get(), FullbringSoulEntity.createAttributes().m_22265_());
		event.put(SPIRIT_KAZESHINI.get(), SpiritKazeshiniEntity.createAttributes().m_22265_());
		event.put(FX_SHADOWN_BLADE.get(), FxShadownBladeEntity.createAttributes().m_22265_());
		event.put(SPIRIT_KATEN.get(), SpiritKatenEntity.createAttributes().m_22265_());
		event.put(FX_RED_SHIELD.get(), FxRedShieldEntity.createAttributes().m_22265_());
		event.put(SPIRIT_BENIHIME.get(), SpiritBenihimeEntity.createAttributes().m_22265_());
		event.put(QUINCY_MOB.get(), QuincyMobEntity.createAttributes().m_22265_());
		event.put(FX_HOLY_TURRET.get(), FxHolyTurretEntity.createAttributes().m_22265_());
		event.put(FX_ICE_PILLAR.get(), FxIcePillarEntity.createAttributes().m_22265_());
		event.put(SUMMON_BOW.get(), SummonBowEntity.createAttributes().m_22265_());
		// This is the final mapping. The list covers the same types, in the same order, as the
		// calls in init.
		event.put(JAMES_SUMMON.get(), JamesSummonEntity.createAttributes().m_22265_());
	}
}
