/*
 * Binds, on the client only, each entity type held in AlrorixModEntities to the renderer that
 * draws it. Forge calls registerEntityRenderers once with a RegisterRenderers event on the mod
 * bus. Each call pairs an EntityType, taken from its RegistryObject with get(), with a constructor
 * reference that serves as the renderer factory. The factories do not run here; Forge runs them
 * later with a renderer context when it builds its renderers. Projectile types with no model of
 * their own share the vanilla ThrownItemRenderer, which draws the entity as a flat item sprite.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.client.renderer.AsauchiMobRenderer;
import alrorix.deephantom15.com.client.renderer.BankaiZarakiRenderer;
import alrorix.deephantom15.com.client.renderer.CaptainZarakiRenderer;
import alrorix.deephantom15.com.client.renderer.FishboneRenderer;
import alrorix.deephantom15.com.client.renderer.FullbringSoulRenderer;
import alrorix.deephantom15.com.client.renderer.FxHolyTurretRenderer;
import alrorix.deephantom15.com.client.renderer.FxIcePillarRenderer;
import alrorix.deephantom15.com.client.renderer.FxRedShieldRenderer;
import alrorix.deephantom15.com.client.renderer.FxShadownBladeRenderer;
import alrorix.deephantom15.com.client.renderer.GillianRenderer;
import alrorix.deephantom15.com.client.renderer.HollowDarkRenderer;
import alrorix.deephantom15.com.client.renderer.HollowFireRenderer;
import alrorix.deephantom15.com.client.renderer.HollowIceRenderer;
import alrorix.deephantom15.com.client.renderer.HollowLightRenderer;
import alrorix.deephantom15.com.client.renderer.HollowMindRenderer;
import alrorix.deephantom15.com.client.renderer.HollowPoisonRenderer;
import alrorix.deephantom15.com.client.renderer.HollowPowerRenderer;
import alrorix.deephantom15.com.client.renderer.HollowSoulRenderer;
import alrorix.deephantom15.com.client.renderer.HollowSpeedRenderer;
import alrorix.deephantom15.com.client.renderer.HollowWindRenderer;
import alrorix.deephantom15.com.client.renderer.IsshinKurosakiRenderer;
import alrorix.deephantom15.com.client.renderer.JamesSummonRenderer;
import alrorix.deephantom15.com.client.renderer.PlusRenderer;
import alrorix.deephantom15.com.client.renderer.ProjectileHappoRenderer;
import alrorix.deephantom15.com.client.renderer.ProjectileSenjuRenderer;
import alrorix.deephantom15.com.client.renderer.ProjectileSenkeiRenderer;
import alrorix.deephantom15.com.client.renderer.ProjectileSenzenRenderer;
import alrorix.deephantom15.com.client.renderer.ProjectileShakkahoRenderer;
import alrorix.deephantom15.com.client.renderer.ProjectileWindBlastRenderer;
import alrorix.deephantom15.com.client.renderer.QuincyMobRenderer;
import alrorix.deephantom15.com.client.renderer.QuincySoulRenderer;
import alrorix.deephantom15.com.client.renderer.RougeShinigamiRenderer;
import alrorix.deephantom15.com.client.renderer.RyujinSummonRenderer;
import alrorix.deephantom15.com.client.renderer.RyujinSummonSwordsmanRenderer;
import alrorix.deephantom15.com.client.renderer.SenkaimonRenderer;
import alrorix.deephantom15.com.client.renderer.ShadowRenderer;
import alrorix.deephantom15.com.client.renderer.ShinigamiIkkakuRenderer;
import alrorix.deephantom15.com.client.renderer.ShinigamiMobRenderer;
import alrorix.deephantom15.com.client.renderer.ShinigamiOfficerRenderer;
import alrorix.deephantom15.com.client.renderer.ShinigamiRenjiRenderer;
import alrorix.deephantom15.com.client.renderer.ShinigamiSoulRenderer;
import alrorix.deephantom15.com.client.renderer.SpiritBenihimeRenderer;
import alrorix.deephantom15.com.client.renderer.SpiritKatenRenderer;
import alrorix.deephantom15.com.client.renderer.SpiritKazeshiniRenderer;
import alrorix.deephantom15.com.client.renderer.SpiritNozarashiRenderer;
import alrorix.deephantom15.com.client.renderer.SpiritRyujinRenderer;
import alrorix.deephantom15.com.client.renderer.SpiritSenbonzakuraRenderer;
import alrorix.deephantom15.com.client.renderer.SpiritShirayukiRenderer;
import alrorix.deephantom15.com.client.renderer.SpiritSuzumebachiRenderer;
import alrorix.deephantom15.com.client.renderer.SpiritZangetsuRenderer;
import alrorix.deephantom15.com.client.renderer.SummonBowRenderer;
import alrorix.deephantom15.com.client.renderer.VisoredShinjiRenderer;
import alrorix.deephantom15.com.client.renderer.WhiteHollowRenderer;
import alrorix.deephantom15.com.client.renderer.ZanpakutoCreatorRenderer;
import alrorix.deephantom15.com.client.renderer.ZanpakutoSpiritRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT stops Forge from loading this class on a dedicated server, where the client renderer
 * classes it imports do not exist. The MOD bus is required because RegisterRenderers is a mod-bus
 * lifecycle event, so a subscription on the game bus would never receive it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModEntityRenderers {
	/**
	 * Forge finds this handler by the type of its single event parameter, because the class
	 * carries EventBusSubscriber. The method must stay static with exactly this one argument, or
	 * it is never called.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() returns the entity type behind the RegistryObject. This works here because entity
		// registration has finished before this event fires, and it fails if the entry was never
		// registered in AlrorixModEntities. The lines do not depend on each other, so their order
		// has no effect, but an entity type left out of this method gets no renderer at all.
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW_POWER.get(), HollowPowerRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.ROUGE_SHINIGAMI.get(), RougeShinigamiRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PLUS.get(), PlusRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SHINIGAMI_OFFICER.get(), ShinigamiOfficerRenderer::new);
		// The HOLLOW type is drawn by FishboneRenderer, so renderer class names do not always
		// match the entity field names. Check the pairing on this line rather than guessing from
		// names before you change a model.
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW.get(), FishboneRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.GILLIAN.get(), GillianRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SPIRIT_NOZARASHI.get(), SpiritNozarashiRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SHADOW.get(), ShadowRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SENKAIMON.get(), SenkaimonRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_SHAKKAHO.get(), ProjectileShakkahoRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SHINIGAMI_MOB.get(), ShinigamiMobRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SHINIGAMI_IKKAKU.get(), ShinigamiIkkakuRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_SENJU.get(), ProjectileSenjuRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.WHITE_HOLLOW.get(), WhiteHollowRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.VISORED_SHINJI.get(), VisoredShinjiRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.ZANPAKUTO_CREATOR.get(), ZanpakutoCreatorRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.ASAUCHI_MOB.get(), AsauchiMobRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW_SPEED.get(), HollowSpeedRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW_MIND.get(), HollowMindRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW_FIRE.get(), HollowFireRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW_ICE.get(), HollowIceRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW_WIND.get(), HollowWindRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW_LIGHT.get(), HollowLightRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW_POISON.get(), HollowPoisonRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW_DARK.get(), HollowDarkRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_WIND_BLAST.get(), ProjectileWindBlastRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SHINIGAMI_RENJI.get(), ShinigamiRenjiRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.CAPTAIN_ZARAKI.get(), CaptainZarakiRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.BANKAI_ZARAKI.get(), BankaiZarakiRenderer::new);
		// ThrownItemRenderer::new fits the factory shape directly. It draws the item that the
		// entity supplies, and its type bounds mean this line compiles only if the projectile's
		// entity class implements ItemSupplier.
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_HAINAWA.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_HAPPO.get(), ProjectileHappoRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SPIRIT_ZANGETSU.get(), SpiritZangetsuRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.ISSHIN_KUROSAKI.get(), IsshinKurosakiRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SPIRIT_SENBONZAKURA.get(), SpiritSenbonzakuraRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_SENKEI.get(), ProjectileSenkeiRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.ZANPAKUTO_SPIRIT.get(), ZanpakutoSpiritRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_SENZEN.get(), ProjectileSenzenRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SPIRIT_RYUJIN.get(), SpiritRyujinRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.RYUJIN_SUMMON.get(), RyujinSummonRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.RYUJIN_SUMMON_SWORDSMAN.get(), RyujinSummonSwordsmanRenderer::new);
		// Several projectile types share ThrownItemRenderer, for example this one and
		// PROJECTILE_GORYUTEN below. Each constructor reference builds its own renderer instance
		// for its own entity type, so they share no renderer state.
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_SUZUMEBACHI.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_GORYUTEN.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SPIRIT_SUZUMEBACHI.get(), SpiritSuzumebachiRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_HORNET_BARRAGE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SPIRIT_SHIRAYUKI.get(), SpiritShirayukiRenderer::new);
		// The field name PROJECTICE_KAZESHINI is spelled this way in AlrorixModEntities, and
		// this reference has to match it exactly.
		event.registerEntityRenderer(AlrorixModEntities.PROJECTICE_KAZESHINI.get(), ThrownItemRenderer::new);
		// This is a separate entity type from the kazeshini projectile above. Both use
		// ThrownItemRenderer, so any visual difference between them comes from the item each
		// entity supplies.
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_B_KAZESHINI.get(), ThrownItemRenderer::new);
		// The four soul types on these lines are separate entity types, each with its own renderer
		// class. They cannot be merged into one registration even though their names follow one
		// pattern.
		event.registerEntityRenderer(AlrorixModEntities.SHINIGAMI_SOUL.get(), ShinigamiSoulRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.HOLLOW_SOUL.get(), HollowSoulRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.QUINCY_SOUL.get(), QuincySoulRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.FULLBRING_SOUL.get(), FullbringSoulRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SPIRIT_KAZESHINI.get(), SpiritKazeshiniRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_FLAME_TORNADO.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_BUSHOGOMA.get(), ThrownItemRenderer::new);
		// FX_ entries such as this one get dedicated renderer classes instead of
		// ThrownItemRenderer. Their appearance is defined in those classes, not by an item.
		event.registerEntityRenderer(AlrorixModEntities.FX_SHADOWN_BLADE.get(), FxShadownBladeRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_DARUMA.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SPIRIT_KATEN.get(), SpiritKatenRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.FX_RED_SHIELD.get(), FxRedShieldRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SPIRIT_BENIHIME.get(), SpiritBenihimeRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.QUINCY_MOB.get(), QuincyMobRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_HOLLY_ARROW.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_CHARGED_ARROW.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.FX_HOLY_TURRET.get(), FxHolyTurretRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_FLYING_SLASHES.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.FX_ICE_PILLAR.get(), FxIcePillarRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.SUMMON_BOW.get(), SummonBowRenderer::new);
		event.registerEntityRenderer(AlrorixModEntities.JAMES_SUMMON.get(), JamesSummonRenderer::new);
		// Last registration. A new entity type added to AlrorixModEntities needs a matching line
		// in this method. Use ThrownItemRenderer only when the new entity class implements
		// ItemSupplier; otherwise give it its own renderer.
		event.registerEntityRenderer(AlrorixModEntities.PROJECTILE_SUPER_STAR_ARROW.get(), ThrownItemRenderer::new);
	}
}
