/*
 * Declares the mod's items as lazily built entries in one Forge deferred item register under the
 * "alrorix" namespace. Loading the class runs the static initialisers top to bottom, and each ends
 * in a REGISTRY.register call with an id and a supplier, so the items themselves are constructed
 * only when Forge fires its item registration event. The entries are of four kinds: plain item
 * classes, armor pieces built per slot, spawn eggs tied to handles from AlrorixModEntities, and
 * block items that reuse the ids of handles from AlrorixModBlocks through the private block()
 * helper. Other code reads the public RegistryObject fields and calls get() once registration has
 * run.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.block.display.ZanpakutoAltarDisplayItem;
import alrorix.deephantom15.com.item.AsauchiItem;
import alrorix.deephantom15.com.item.BKazeshiniSchyteItem;
import alrorix.deephantom15.com.item.BankaiCandyItem;
import alrorix.deephantom15.com.item.BenihimeBankaiItem;
import alrorix.deephantom15.com.item.BenihimeFusionItem;
import alrorix.deephantom15.com.item.BenihimeItem;
import alrorix.deephantom15.com.item.BenihimeShikaiItem;
import alrorix.deephantom15.com.item.BondCandyItem;
import alrorix.deephantom15.com.item.BowSuperStarItem;
import alrorix.deephantom15.com.item.BrokenGillianMaskItem;
import alrorix.deephantom15.com.item.BrokenSwordItem;
import alrorix.deephantom15.com.item.Captain00Item;
import alrorix.deephantom15.com.item.Captain01Item;
import alrorix.deephantom15.com.item.Captain06Item;
import alrorix.deephantom15.com.item.Captain08Item;
import alrorix.deephantom15.com.item.Captain11Item;
import alrorix.deephantom15.com.item.CaptainRecomendationItem;
import alrorix.deephantom15.com.item.ChargeHollyArrowItem;
import alrorix.deephantom15.com.item.CompactSoulHollowItem;
import alrorix.deephantom15.com.item.CompactSoulHumanItem;
import alrorix.deephantom15.com.item.CompactSoulQuincyItem;
import alrorix.deephantom15.com.item.CompactSoulShinigamiItem;
import alrorix.deephantom15.com.item.DangaiZangetsuArmorItem;
import alrorix.deephantom15.com.item.EmptySoulContainerItem;
import alrorix.deephantom15.com.item.EssenceBossItem;
import alrorix.deephantom15.com.item.EssenceCommonItem;
import alrorix.deephantom15.com.item.EssenceLegendaryItem;
import alrorix.deephantom15.com.item.EssenceRareItem;
import alrorix.deephantom15.com.item.ExpCharm100Item;
import alrorix.deephantom15.com.item.ExpCharm20Item;
import alrorix.deephantom15.com.item.ExpCharm50Item;
import alrorix.deephantom15.com.item.FinalGetsugaArmorItem;
import alrorix.deephantom15.com.item.FusionBenihimeItem;
import alrorix.deephantom15.com.item.FusionKatenItem;
import alrorix.deephantom15.com.item.FusionKazeshiniItem;
import alrorix.deephantom15.com.item.FusionNozarashiArmorItem;
import alrorix.deephantom15.com.item.FusionRyujinArmorItem;
import alrorix.deephantom15.com.item.FusionSenbonArmorItem;
import alrorix.deephantom15.com.item.FusionShirayukiArmorItem;
import alrorix.deephantom15.com.item.FusionSuzumebachiItem;
import alrorix.deephantom15.com.item.FusionZangetsuArmorItem;
import alrorix.deephantom15.com.item.FusionZangetsuBankaiItem;
import alrorix.deephantom15.com.item.FxFlameTornadoItem;
import alrorix.deephantom15.com.item.GenryujinItem;
import alrorix.deephantom15.com.item.GoryutenProjectileItem;
import alrorix.deephantom15.com.item.HogyokuEmptyItem;
import alrorix.deephantom15.com.item.HogyokuFragmentItem;
import alrorix.deephantom15.com.item.HogyokuItem;
import alrorix.deephantom15.com.item.HollowSoulContainerItem;
import alrorix.deephantom15.com.item.HollyArrowItem;
import alrorix.deephantom15.com.item.HuecoMundoItem;
import alrorix.deephantom15.com.item.HumanSoulContainerItem;
import alrorix.deephantom15.com.item.InfusedHeartItem;
import alrorix.deephantom15.com.item.InfusedReishiIngotItem;
import alrorix.deephantom15.com.item.InvisibleArmorSetItem;
import alrorix.deephantom15.com.item.KatenBankaiItem;
import alrorix.deephantom15.com.item.KatenFusionItem;
import alrorix.deephantom15.com.item.KatenKyokotsuRightItem;
import alrorix.deephantom15.com.item.KatenKyokotsuleftItem;
import alrorix.deephantom15.com.item.KatenShikaiItem;
import alrorix.deephantom15.com.item.KazeshiniBankaiItem;
import alrorix.deephantom15.com.item.KazeshiniFusionItem;
import alrorix.deephantom15.com.item.KazeshiniItem;
import alrorix.deephantom15.com.item.KazeshiniSchyteItem;
import alrorix.deephantom15.com.item.KazeshiniShikai2Item;
import alrorix.deephantom15.com.item.KazeshiniShikaiItem;
import alrorix.deephantom15.com.item.Kojaku2Item;
import alrorix.deephantom15.com.item.KojakuItem;
import alrorix.deephantom15.com.item.LieutenantArmorItem;
import alrorix.deephantom15.com.item.LieutenantBadgeItem;
import alrorix.deephantom15.com.item.LieutenantRecomendationItem;
import alrorix.deephantom15.com.item.MasteryCandyItem;
import alrorix.deephantom15.com.item.MugetsuBladeItem;
import alrorix.deephantom15.com.item.MugetsuEssenceItem;
import alrorix.deephantom15.com.item.NozarashiBankaiItem;
import alrorix.deephantom15.com.item.NozarashiBankaiSetItem;
import alrorix.deephantom15.com.item.NozarashiDismantlerItem;
import alrorix.deephantom15.com.item.NozarashiItem;
import alrorix.deephantom15.com.item.NozarashiShikaiItem;
import alrorix.deephantom15.com.item.ProjShakkahoItem;
import alrorix.deephantom15.com.item.QuincyArmorItem;
import alrorix.deephantom15.com.item.QuincyCross0Item;
import alrorix.deephantom15.com.item.QuincyCross1Item;
import alrorix.deephantom15.com.item.QuincySoulContainerItem;
import alrorix.deephantom15.com.item.ReishiCandyItem;
import alrorix.deephantom15.com.item.ReishiClothItem;
import alrorix.deephantom15.com.item.ReishiDrinkItem;
import alrorix.deephantom15.com.item.ReishiItem;
import alrorix.deephantom15.com.item.ReishiSwordItem;
import alrorix.deephantom15.com.item.ResetAllItem;
import alrorix.deephantom15.com.item.ResetSPItem;
import alrorix.deephantom15.com.item.RyujinArmorItem;
import alrorix.deephantom15.com.item.RyujinBankaiItem;
import alrorix.deephantom15.com.item.RyujinItem;
import alrorix.deephantom15.com.item.RyujinShikaiItem;
import alrorix.deephantom15.com.item.SenbonzakuraBankaiItem;
import alrorix.deephantom15.com.item.SenbonzakuraItem;
import alrorix.deephantom15.com.item.SenbonzakuraShikaiItem;
import alrorix.deephantom15.com.item.SenkeiBladeItem;
import alrorix.deephantom15.com.item.SenzenzakuraItem;
import alrorix.deephantom15.com.item.ShinigamiBadge0Item;
import alrorix.deephantom15.com.item.ShinigamiBadgeItem;
import alrorix.deephantom15.com.item.ShinigamiSoulContainerItem;
import alrorix.deephantom15.com.item.ShinigamiUniArmorItem;
import alrorix.deephantom15.com.item.ShirayukiBankaiItem;
import alrorix.deephantom15.com.item.ShirayukiBankaiSetItem;
import alrorix.deephantom15.com.item.ShirayukiFusionItem;
import alrorix.deephantom15.com.item.ShirayukiItem;
import alrorix.deephantom15.com.item.ShirayukiShikaiItem;
import alrorix.deephantom15.com.item.SmallReishiDrinkItem;
import alrorix.deephantom15.com.item.SmallSoulExpDrinkItem;
import alrorix.deephantom15.com.item.SoulAltarKeyItem;
import alrorix.deephantom15.com.item.SoulCutterHiltItem;
import alrorix.deephantom15.com.item.SoulCutterItem;
import alrorix.deephantom15.com.item.SoulExpDrinkItem;
import alrorix.deephantom15.com.item.SoulKeyFragment1Item;
import alrorix.deephantom15.com.item.SoulKeyFragment2Item;
import alrorix.deephantom15.com.item.SoulKeyFragment3Item;
import alrorix.deephantom15.com.item.SoulSelectorItem;
import alrorix.deephantom15.com.item.SpCandyItem;
import alrorix.deephantom15.com.item.Squad11KeyItem;
import alrorix.deephantom15.com.item.SuperStarGloveItem;
import alrorix.deephantom15.com.item.SuperStarProjectileItem;
import alrorix.deephantom15.com.item.SuzumebachiBankaiItem;
import alrorix.deephantom15.com.item.SuzumebachiItem;
import alrorix.deephantom15.com.item.SuzumebachiMissileItem;
import alrorix.deephantom15.com.item.SuzumebachiShikaiItem;
import alrorix.deephantom15.com.item.TensaShikaiItem;
import alrorix.deephantom15.com.item.TosatsuHachiItem;
import alrorix.deephantom15.com.item.TrueSoulItem;
import alrorix.deephantom15.com.item.VisoredDarkSetItem;
import alrorix.deephantom15.com.item.VisoredEssenceItem;
import alrorix.deephantom15.com.item.VisoredFireSetItem;
import alrorix.deephantom15.com.item.VisoredIceSetItem;
import alrorix.deephantom15.com.item.VisoredLightSetItem;
import alrorix.deephantom15.com.item.VisoredMindSetItem;
import alrorix.deephantom15.com.item.VisoredPoisonSetItem;
import alrorix.deephantom15.com.item.VisoredPowerSetItem;
import alrorix.deephantom15.com.item.VisoredSpeedSetItem;
import alrorix.deephantom15.com.item.VisoredWindSetItem;
import alrorix.deephantom15.com.item.WandenreichEmblemItem;
import alrorix.deephantom15.com.item.YhawchBloodItem;
import alrorix.deephantom15.com.item.ZanShikaiItem;
import alrorix.deephantom15.com.item.ZangetsuBankaiItem;
import alrorix.deephantom15.com.item.ZangetsuBankaiSetItem;
import alrorix.deephantom15.com.item.ZangetsuDangaiItem;
import alrorix.deephantom15.com.item.ZangetsuItem;
import alrorix.deephantom15.com.item.ZangetsuShikaiItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state: every field is a RegistryObject handle whose value Forge fills in
 * later, not this class. The first touch of any member runs all field initialisers in the order
 * written, so every entry below is submitted to REGISTRY in one pass during class initialisation.
 * That pass has to happen before Forge fires the item registration event, because a
 * DeferredRegister refuses new entries once that event has run.
 */
public class AlrorixModItems {
	/**
	 * The single register that all entries go through; the second argument is the namespace, so
	 * "asauchi" below becomes alrorix:asauchi. It must stay the first field. Later initialisers
	 * call REGISTRY.register directly or through block(), and the compiler does not check reads
	 * made inside block(), so a REGISTRY declared further down would still be null there and fail
	 * with a NullPointerException. Until the register is attached to the mod event bus, none of
	 * the suppliers run and get() on any handle throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "alrorix");
	/**
	 * Pattern used by most entries: a literal id plus a supplier that builds the item. Forge runs
	 * the lambda once during registration, so the AsauchiItem constructor does not run at class
	 * load. Ids must be unique within REGISTRY, because registering the same string twice throws
	 * IllegalArgumentException while this class initialises. They must also be valid
	 * resource-location paths, meaning lowercase letters, digits and a few symbols such as
	 * underscore.
	 */
	public static final RegistryObject<Item> ASAUCHI = REGISTRY.register("asauchi", () -> new AsauchiItem());
	/**
	 * Field names and ids match only by convention. Forge records the string, so renaming the
	 * field changes nothing stored, while editing the string gives the item a new id.
	 */
	public static final RegistryObject<Item> NOZARASHI = REGISTRY.register("nozarashi", () -> new NozarashiItem());
	public static final RegistryObject<Item> NOZARASHI_SHIKAI = REGISTRY.register("nozarashi_shikai",
			() -> new NozarashiShikaiItem());
	public static final RegistryObject<Item> NOZARASHI_BANKAI = REGISTRY.register("nozarashi_bankai",
			() -> new NozarashiBankaiItem());
	/**
	 * This armor comes as nested subclasses constructed with no arguments, so each piece's slot
	 * and properties are decided inside ShinigamiUniArmorItem, not here. Only chestplate, leggings
	 * and boots are registered for it; this register holds no helmet id for this armor.
	 */
	public static final RegistryObject<Item> SHINIGAMI_UNI_ARMOR_CHESTPLATE = REGISTRY
			.register("shinigami_uni_armor_chestplate", () -> new ShinigamiUniArmorItem.Chestplate());
	public static final RegistryObject<Item> SHINIGAMI_UNI_ARMOR_LEGGINGS = REGISTRY
			.register("shinigami_uni_armor_leggings", () -> new ShinigamiUniArmorItem.Leggings());
	public static final RegistryObject<Item> SHINIGAMI_UNI_ARMOR_BOOTS = REGISTRY.register("shinigami_uni_armor_boots",
			() -> new ShinigamiUniArmorItem.Boots());
	/**
	 * Plain item classes take no constructor arguments from here, so stack size, use behaviour and
	 * any other Item.Properties are set inside each class.
	 */
	public static final RegistryObject<Item> REISHI_CLOTH = REGISTRY.register("reishi_cloth", () -> new ReishiClothItem());
	public static final RegistryObject<Item> REISHI = REGISTRY.register("reishi", () -> new ReishiItem());
	public static final RegistryObject<Item> REISHI_CANDY = REGISTRY.register("reishi_candy", () -> new ReishiCandyItem());
	public static final RegistryObject<Item> REISHI_DRINK = REGISTRY.register("reishi_drink", () -> new ReishiDrinkItem());
	public static final RegistryObject<Item> INFUSED_REISHI_INGOT = REGISTRY.register("infused_reishi_ingot",
			() -> new InfusedReishiIngotItem());
	public static final RegistryObject<Item> SOUL_EXP_DRINK = REGISTRY.register("soul_exp_drink",
			() -> new SoulExpDrinkItem());
	/**
	 * The three charms are separate classes under separate ids. Any difference between the 20, 50
	 * and 100 entries lives in those classes; nothing derives it from the id string.
	 */
	public static final RegistryObject<Item> EXP_CHARM_20 = REGISTRY.register("exp_charm_20", () -> new ExpCharm20Item());
	public static final RegistryObject<Item> EXP_CHARM_50 = REGISTRY.register("exp_charm_50", () -> new ExpCharm50Item());
	public static final RegistryObject<Item> EXP_CHARM_100 = REGISTRY.register("exp_charm_100",
			() -> new ExpCharm100Item());
	/**
	 * Registered like the candies above, with no shared base or properties passed from this file.
	 * Entries in this file are grouped only by where they are written.
	 */
	public static final RegistryObject<Item> SP_CANDY = REGISTRY.register("sp_candy", () -> new SpCandyItem());
	/**
	 * First spawn egg. ForgeSpawnEggItem takes the entity as a supplier (the AlrorixModEntities
	 * handle) rather than an EntityType, so the entity does not need to exist yet when this item
	 * is built; the type is resolved later through that supplier. The two ints are the egg's
	 * background and highlight colours, packed ARGB written as signed ints: -10092544 is
	 * 0xFF660000 and -7066837 is 0xFF942B2B, and the leading 0xFF byte is what makes both
	 * negative.
	 */
	public static final RegistryObject<Item> HOLLOW_POWER_SPAWN_EGG = REGISTRY.register("hollow_power_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.HOLLOW_POWER, -10092544, -7066837, new Item.Properties()));
	public static final RegistryObject<Item> COMPACT_SOUL_SHINIGAMI = REGISTRY.register("compact_soul_shinigami",
			() -> new CompactSoulShinigamiItem());
	public static final RegistryObject<Item> COMPACT_SOUL_HOLLOW = REGISTRY.register("compact_soul_hollow",
			() -> new CompactSoulHollowItem());
	public static final RegistryObject<Item> COMPACT_SOUL_QUINCY = REGISTRY.register("compact_soul_quincy",
			() -> new CompactSoulQuincyItem());
	public static final RegistryObject<Item> COMPACT_SOUL_HUMAN = REGISTRY.register("compact_soul_human",
			() -> new CompactSoulHumanItem());
	/**
	 * Both colours are -16777216, which is 0xFF000000, so the egg's background and highlight are
	 * both black. The gillian egg below repeats this pair.
	 */
	public static final RegistryObject<Item> ROUGE_SHINIGAMI_SPAWN_EGG = REGISTRY.register("rouge_shinigami_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.ROUGE_SHINIGAMI, -16777216, -16777216,
					new Item.Properties()));
	public static final RegistryObject<Item> SHINIGAMI_BADGE = REGISTRY.register("shinigami_badge",
			() -> new ShinigamiBadgeItem());
	/**
	 * -1 is 0xFFFFFFFF, so both layers are white. The zanpakuto creator and asauchi mob eggs
	 * further down use the same pair.
	 */
	public static final RegistryObject<Item> PLUS_SPAWN_EGG = REGISTRY.register("plus_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.PLUS, -1, -1, new Item.Properties()));
	/**
	 * -13421773 is 0xFF333333, a dark grey highlight over a black background. The hollow dark egg
	 * later passes exactly the same two values.
	 */
	public static final RegistryObject<Item> SHINIGAMI_OFFICER_SPAWN_EGG = REGISTRY.register(
			"shinigami_officer_spawn_egg", () -> new ForgeSpawnEggItem(AlrorixModEntities.SHINIGAMI_OFFICER,
					-16777216, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> BROKEN_GILLIAN_MASK = REGISTRY.register("broken_gillian_mask",
			() -> new BrokenGillianMaskItem());
	/**
	 * The reverse of the officer egg's scheme: -1 (white) as background and -16777216 (black) as
	 * highlight.
	 */
	public static final RegistryObject<Item> HOLLOW_SPAWN_EGG = REGISTRY.register("hollow_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.HOLLOW, -1, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> GILLIAN_SPAWN_EGG = REGISTRY.register("gillian_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.GILLIAN, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> LIEUTENANT_RECOMENDATION = REGISTRY.register("lieutenant_recomendation",
			() -> new LieutenantRecomendationItem());
	public static final RegistryObject<Item> LIEUTENANT_BADGE = REGISTRY.register("lieutenant_badge",
			() -> new LieutenantBadgeItem());
	/**
	 * -6684673 is 0xFF99FFFF and -10027009 is 0xFF66FFFF. Every spirit egg in this file
	 * (nozarashi, zangetsu, senbonzakura, ryujin, suzumebachi, shirayuki, kazeshini, katen and
	 * benihime) passes this same pair, so their eggs carry identical colours and differ only in
	 * the entity they spawn.
	 */
	public static final RegistryObject<Item> SPIRIT_NOZARASHI_SPAWN_EGG = REGISTRY.register(
			"spirit_nozarashi_spawn_egg", () -> new ForgeSpawnEggItem(AlrorixModEntities.SPIRIT_NOZARASHI,
					-6684673, -10027009, new Item.Properties()));
	/**
	 * Only a chestplate is registered for this armor class, again as a nested no-argument subclass
	 * whose slot is fixed inside the class.
	 */
	public static final RegistryObject<Item> LIEUTENANT_ARMOR_CHESTPLATE = REGISTRY
			.register("lieutenant_armor_chestplate", () -> new LieutenantArmorItem.Chestplate());
	public static final RegistryObject<Item> BANKAI_CANDY = REGISTRY.register("bankai_candy",
			() -> new BankaiCandyItem());
	public static final RegistryObject<Item> NOZARASHI_DISMANTLER = REGISTRY.register("nozarashi_dismantler",
			() -> new NozarashiDismantlerItem());
	public static final RegistryObject<Item> PROJ_SHAKKAHO = REGISTRY.register("proj_shakkaho",
			() -> new ProjShakkahoItem());
	/**
	 * Black background (-16777216) with a white highlight (-1). The white hollow egg below uses
	 * the same pair.
	 */
	public static final RegistryObject<Item> SHINIGAMI_MOB_SPAWN_EGG = REGISTRY.register("shinigami_mob_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.SHINIGAMI_MOB, -16777216, -1, new Item.Properties()));
	/**
	 * -3407872 is 0xFFCC0000, used as highlight over black. The renji egg further down repeats
	 * this pair exactly.
	 */
	public static final RegistryObject<Item> SHINIGAMI_IKKAKU_SPAWN_EGG = REGISTRY.register(
			"shinigami_ikkaku_spawn_egg", () -> new ForgeSpawnEggItem(AlrorixModEntities.SHINIGAMI_IKKAKU,
					-16777216, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> INFUSED_HEART = REGISTRY.register("infused_heart",
			() -> new InfusedHeartItem());
	public static final RegistryObject<Item> WHITE_HOLLOW_SPAWN_EGG = REGISTRY.register("white_hollow_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.WHITE_HOLLOW, -16777216, -1, new Item.Properties()));
	/**
	 * -3355648 is 0xFFCCCC00, the highlight over a black background.
	 */
	public static final RegistryObject<Item> VISORED_SHINJI_SPAWN_EGG = REGISTRY.register("visored_shinji_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.VISORED_SHINJI, -16777216, -3355648,
					new Item.Properties()));
	public static final RegistryObject<Item> ZANPAKUTO_CREATOR_SPAWN_EGG = REGISTRY
			.register("zanpakuto_creator_spawn_egg", () -> new ForgeSpawnEggItem(
					AlrorixModEntities.ZANPAKUTO_CREATOR, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> ASAUCHI_MOB_SPAWN_EGG = REGISTRY.register("asauchi_mob_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.ASAUCHI_MOB, -1, -1, new Item.Properties()));

	/**
	 * First item made through block(). The id is copied from the block handle, so item and block
	 * share a path, and the item is a plain BlockItem with default properties. Naming
	 * AlrorixModBlocks.REALM_BLOCK here loads AlrorixModBlocks during this class's initialisation,
	 * but only the handle's id is read at this point.
	 */
	public static final RegistryObject<Item> REALM_BLOCK = block(AlrorixModBlocks.REALM_BLOCK);
	public static final RegistryObject<Item> PORTAL_BLOCK = block(AlrorixModBlocks.PORTAL_BLOCK);
	public static final RegistryObject<Item> HMBLOCK = block(AlrorixModBlocks.HMBLOCK);
	/**
	 * Although it sits among block items, this entry has its own item class and a literal id. That
	 * id must not equal any block path passed to block(), or the two register calls collide as a
	 * duplicate.
	 */
	public static final RegistryObject<Item> HUECO_MUNDO = REGISTRY.register("hueco_mundo",
			() -> new HuecoMundoItem());
	public static final RegistryObject<Item> CRYSTALIZE_LOG = block(AlrorixModBlocks.CRYSTALIZE_LOG);
	/**
	 * -16777114 is 0xFF000066 and -16763905 is 0xFF0033FF. Each hollow variant egg below picks its
	 * own pair in the same way.
	 */
	public static final RegistryObject<Item> HOLLOW_SPEED_SPAWN_EGG = REGISTRY.register("hollow_speed_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.HOLLOW_SPEED, -16777114, -16763905,
					new Item.Properties()));
	public static final RegistryObject<Item> HOLLOW_MIND_SPAWN_EGG = REGISTRY.register("hollow_mind_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.HOLLOW_MIND, -16751104, -16724941,
					new Item.Properties()));
	/**
	 * -3381760 is 0xFFCC6600 and -39373 is 0xFFFF6633.
	 */
	public static final RegistryObject<Item> HOLLOW_FIRE_SPAWN_EGG = REGISTRY.register("hollow_fire_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.HOLLOW_FIRE, -3381760, -39373, new Item.Properties()));
	public static final RegistryObject<Item> HOLLOW_ICE_SPAWN_EGG = REGISTRY.register("hollow_ice_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.HOLLOW_ICE, -16724788, -16737895,
					new Item.Properties()));
	/**
	 * Passes the same two values as the ice egg above (-16724788 and -16737895), so the wind and
	 * ice eggs are tinted alike. The values are literals, not shared constants, so changing one
	 * egg's pair leaves the other as it is.
	 */
	public static final RegistryObject<Item> HOLLOW_WIND_SPAWN_EGG = REGISTRY.register("hollow_wind_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.HOLLOW_WIND, -16724788, -16737895,
					new Item.Properties()));
	public static final RegistryObject<Item> HOLLOW_LIGHT_SPAWN_EGG = REGISTRY.register("hollow_light_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.HOLLOW_LIGHT, -3355444, -256, new Item.Properties()));
	public static final RegistryObject<Item> HOLLOW_POISON_SPAWN_EGG = REGISTRY.register("hollow_poison_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.HOLLOW_POISON, -10092442, -10092391, new Item.Properties()));
	public static final RegistryObject<Item> HOLLOW_DARK_SPAWN_EGG = REGISTRY.register("hollow_dark_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.HOLLOW_DARK, -16777216, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> SHINIGAMI_RENJI_SPAWN_EGG = REGISTRY.register("shinigami_renji_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.SHINIGAMI_RENJI, -16777216, -3407872,
					new Item.Properties()));
	public static final RegistryObject<Item> CAPTAIN_RECOMENDATION = REGISTRY.register("captain_recomendation",
			() -> new CaptainRecomendationItem());
	/**
	 * -7077888 is 0xFF940000. The captain and bankai Zaraki eggs share this background and differ
	 * only in the highlight: white (-1) here, black (-16777216) on the next.
	 */
	public static final RegistryObject<Item> CAPTAIN_ZARAKI_SPAWN_EGG = REGISTRY.register("captain_zaraki_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.CAPTAIN_ZARAKI, -7077888, -1, new Item.Properties()));
	/**
	 * The background matches the captain egg above; only the highlight changes to -16777216.
	 */
	public static final RegistryObject<Item> BANKAI_ZARAKI_SPAWN_EGG = REGISTRY.register("bankai_zaraki_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.BANKAI_ZARAKI, -7077888, -16777216,
					new Item.Properties()));
	/**
	 * This and the following block item take a block handle from AlrorixModBlocks. That block
	 * must be registered under the same namespace, or the BlockItem's block.get() fails when the
	 * item supplier runs.
	 */
	public static final RegistryObject<Item> CAPTAIN_BARRACK_SPAWNER = block(
			AlrorixModBlocks.CAPTAIN_BARRACK_SPAWNER);
	public static final RegistryObject<Item> SS_GRASS_BLOCK = block(
			AlrorixModBlocks.SS_GRASS_BLOCK);
	public static final RegistryObject<Item> MASTERY_CANDY = REGISTRY.register("mastery_candy",
			() -> new MasteryCandyItem());
	/**
	 * Like Nozarashi, Zangetsu gets a base, a shikai and a bankai entry, each with its own class.
	 * Nothing in this register links one form to another, so a further form needs its own id and
	 * class.
	 */
	public static final RegistryObject<Item> ZANGETSU = REGISTRY.register("zangetsu", () -> new ZangetsuItem());
	public static final RegistryObject<Item> ZANGETSU_SHIKAI = REGISTRY.register("zangetsu_shikai",
			() -> new ZangetsuShikaiItem());
	public static final RegistryObject<Item> ZANGETSU_BANKAI = REGISTRY.register("zangetsu_bankai",
			() -> new ZangetsuBankaiItem());
	public static final RegistryObject<Item> SPIRIT_ZANGETSU_SPAWN_EGG = REGISTRY.register("spirit_zangetsu_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.SPIRIT_ZANGETSU, -6684673, -10027009,
					new Item.Properties()));
	/**
	 * The common, rare and legendary essences are three separate classes; essence_boss is
	 * registered much further down. The order of entries in this file sets only when each register
	 * call runs.
	 */
	public static final RegistryObject<Item> ESSENCE_COMMON = REGISTRY.register("essence_common",
			() -> new EssenceCommonItem());
	public static final RegistryObject<Item> ESSENCE_RARE = REGISTRY.register("essence_rare",
			() -> new EssenceRareItem());
	public static final RegistryObject<Item> ESSENCE_LEGENDARY = REGISTRY.register("essence_legendary",
			() -> new EssenceLegendaryItem());
	public static final RegistryObject<Item> VISORED_ESSENCE = REGISTRY.register("visored_essence",
			() -> new VisoredEssenceItem());
	/**
	 * This armor class exposes one nested subclass per slot, and all four are registered. Most
	 * later armor classes instead take an ArmorItem.Type and an Item.Properties in their
	 * constructor.
	 */
	public static final RegistryObject<Item> FUSION_ZANGETSU_ARMOR_HELMET = REGISTRY
			.register("fusion_zangetsu_armor_helmet", () -> new FusionZangetsuArmorItem.Helmet());
	public static final RegistryObject<Item> FUSION_ZANGETSU_ARMOR_CHESTPLATE = REGISTRY
			.register("fusion_zangetsu_armor_chestplate", () -> new FusionZangetsuArmorItem.Chestplate());
	public static final RegistryObject<Item> FUSION_ZANGETSU_ARMOR_LEGGINGS = REGISTRY
			.register("fusion_zangetsu_armor_leggings", () -> new FusionZangetsuArmorItem.Leggings());
	public static final RegistryObject<Item> FUSION_ZANGETSU_ARMOR_BOOTS = REGISTRY
			.register("fusion_zangetsu_armor_boots", () -> new FusionZangetsuArmorItem.Boots());
	public static final RegistryObject<Item> TENSA_SHIKAI = REGISTRY.register("tensa_shikai",
			() -> new TensaShikaiItem());
	public static final RegistryObject<Item> ZAN_SHIKAI = REGISTRY.register("zan_shikai",
			() -> new ZanShikaiItem());
	public static final RegistryObject<Item> FUSION_ZANGETSU_BANKAI = REGISTRY.register("fusion_zangetsu_bankai",
			() -> new FusionZangetsuBankaiItem());
	/**
	 * -16777012 is 0xFF0000CC, used as the background, with black (-16777216) as the highlight.
	 */
	public static final RegistryObject<Item> ISSHIN_KUROSAKI_SPAWN_EGG = REGISTRY.register(
			"isshin_kurosaki_spawn_egg", () -> new ForgeSpawnEggItem(AlrorixModEntities.ISSHIN_KUROSAKI,
					-16777012, -16777216, new Item.Properties()));
	/**
	 * The essence and the blade are separate items and classes; this file does not link them.
	 */
	public static final RegistryObject<Item> MUGETSU_ESSENCE = REGISTRY.register("mugetsu_essence",
			() -> new MugetsuEssenceItem());
	public static final RegistryObject<Item> MUGETSU_BLADE = REGISTRY.register("mugetsu_blade",
			() -> new MugetsuBladeItem());
	public static final RegistryObject<Item> SMALL_REISHI_DRINK = REGISTRY.register("small_reishi_drink",
			() -> new SmallReishiDrinkItem());
	public static final RegistryObject<Item> SMALL_SOUL_EXP_DRINK = REGISTRY.register("small_soul_exp_drink",
			() -> new SmallSoulExpDrinkItem());
	public static final RegistryObject<Item> RESET_ALL = REGISTRY.register("reset_all", () -> new ResetAllItem());
	public static final RegistryObject<Item> BOND_CANDY = REGISTRY.register("bond_candy", () -> new BondCandyItem());
	public static final RegistryObject<Item> RESET_SP = REGISTRY.register("reset_sp", () -> new ResetSPItem());
	/**
	 * From here many armor entries keep their concrete type in the handle. register is generic
	 * over a subtype of Item, so FINAL_GETSUGA_ARMOR_HELMET.get() returns a FinalGetsugaArmorItem
	 * with no cast. The slot comes from ArmorItem.Type, so one class serves all four pieces, and
	 * each supplier builds its own Item.Properties. m_41486_() is chained on the helmet and
	 * chestplate only.
	 */
	public static final RegistryObject<FinalGetsugaArmorItem> FINAL_GETSUGA_ARMOR_HELMET = REGISTRY.register(
			"final_getsuga_armor_helmet", () -> new FinalGetsugaArmorItem(ArmorItem.Type.HELMET,
					new Item.Properties().m_41486_()));
	public static final RegistryObject<FinalGetsugaArmorItem> FINAL_GETSUGA_ARMOR_CHESTPLATE = REGISTRY.register(
			"final_getsuga_armor_chestplate", () -> new FinalGetsugaArmorItem(ArmorItem.Type.CHESTPLATE,
					new Item.Properties().m_41486_()));
	/**
	 * The leggings and boots of this set pass plain Item.Properties with no m_41486_(). The pieces
	 * therefore do not share one properties setup, which matters when copying an entry to make
	 * another piece.
	 */
	public static final RegistryObject<FinalGetsugaArmorItem> FINAL_GETSUGA_ARMOR_LEGGINGS = REGISTRY.register("final_getsuga_armor_leggings",
			() -> new FinalGetsugaArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<FinalGetsugaArmorItem> FINAL_GETSUGA_ARMOR_BOOTS = REGISTRY.register("final_getsuga_armor_boots",
			() -> new FinalGetsugaArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> SENBONZAKURA = REGISTRY.register("senbonzakura",
			() -> new SenbonzakuraItem());
	public static final RegistryObject<Item> SENBONZAKURA_SHIKAI = REGISTRY.register("senbonzakura_shikai",
			() -> new SenbonzakuraShikaiItem());
	public static final RegistryObject<Item> SENBONZAKURA_BANKAI = REGISTRY.register("senbonzakura_bankai",
			() -> new SenbonzakuraBankaiItem());
	public static final RegistryObject<Item> SENKEI_BLADE = REGISTRY.register("senkei_blade",
			() -> new SenkeiBladeItem());
	public static final RegistryObject<Item> SPIRIT_SENBONZAKURA_SPAWN_EGG = REGISTRY.register(
			"spirit_senbonzakura_spawn_egg", () -> new ForgeSpawnEggItem(AlrorixModEntities.SPIRIT_SENBONZAKURA,
					-6684673, -10027009, new Item.Properties()));
	public static final RegistryObject<Item> SENZENZAKURA = REGISTRY.register("senzenzakura",
			() -> new SenzenzakuraItem());
	/**
	 * The numbers in these fragment ids are plain parts of the strings, and each fragment is its
	 * own class. Nothing here builds the ids from a counter.
	 */
	public static final RegistryObject<Item> SOUL_ALTAR_KEY = REGISTRY.register("soul_altar_key",
			() -> new SoulAltarKeyItem());
	public static final RegistryObject<Item> SOUL_KEY_FRAGMENT_1 = REGISTRY.register("soul_key_fragment_1",
			() -> new SoulKeyFragment1Item());
	public static final RegistryObject<Item> SOUL_KEY_FRAGMENT_2 = REGISTRY.register("soul_key_fragment_2",
			() -> new SoulKeyFragment2Item());
	public static final RegistryObject<Item> SOUL_KEY_FRAGMENT_3 = REGISTRY.register("soul_key_fragment_3",
			() -> new SoulKeyFragment3Item());
	public static final RegistryObject<Item> TRUE_SOUL = REGISTRY.register("true_soul", () -> new TrueSoulItem());

	/**
	 * The altar's item uses a display subclass instead of a plain BlockItem, so it is registered
	 * by hand instead of through block(). It still borrows the block's own path for its id.
	 * AlrorixModBlocks.ZANPAKUTO_ALTAR.get() is called inside the supplier, not at field
	 * initialisation. At this point the block handle is not yet filled, and get() would throw, so
	 * it must stay inside the lambda.
	 */
	public static final RegistryObject<Item> ZANPAKUTO_ALTAR = REGISTRY.register(AlrorixModBlocks.ZANPAKUTO_ALTAR.getId().m_135815_(), () -> new ZanpakutoAltarDisplayItem(AlrorixModBlocks.ZANPAKUTO_ALTAR.get(), new Item.Properties()));

	/**
	 * A white background (-1) with the 0xFF66FFFF highlight that the spirit eggs also use.
	 */
	public static final RegistryObject<Item> ZANPAKUTO_SPIRIT_SPAWN_EGG = REGISTRY.register("zanpakuto_spirit_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.ZANPAKUTO_SPIRIT, -1, -10027009, new Item.Properties()));

	/**
	 * This set writes each entry on one line and passes plain Item.Properties to all four pieces.
	 * The Final Getsuga and Ryujin sets around it chain m_41486_() on the helmet and chestplate.
	 */
	public static final RegistryObject<FusionSenbonArmorItem> FUSION_SENBON_ARMOR_HELMET = REGISTRY.register("fusion_senbon_armor_helmet", () -> new FusionSenbonArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<FusionSenbonArmorItem> FUSION_SENBON_ARMOR_CHESTPLATE = REGISTRY.register("fusion_senbon_armor_chestplate", () -> new FusionSenbonArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<FusionSenbonArmorItem> FUSION_SENBON_ARMOR_LEGGINGS = REGISTRY.register("fusion_senbon_armor_leggings", () -> new FusionSenbonArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<FusionSenbonArmorItem> FUSION_SENBON_ARMOR_BOOTS = REGISTRY.register("fusion_senbon_armor_boots", () -> new FusionSenbonArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));

	public static final RegistryObject<Item> RYUJIN = REGISTRY.register("ryujin", () -> new RyujinItem());
	public static final RegistryObject<Item> RYUJIN_SHIKAI = REGISTRY.register("ryujin_shikai", () -> new RyujinShikaiItem());
	public static final RegistryObject<Item> RYUJIN_BANKAI = REGISTRY.register("ryujin_bankai", () -> new RyujinBankaiItem());
	/**
	 * Same layout as the Final Getsuga set: typed handles, one class for four slots, and
	 * m_41486_() on the helmet and chestplate only.
	 */
	public static final RegistryObject<RyujinArmorItem> RYUJIN_ARMOR_HELMET = REGISTRY
			.register("ryujin_armor_helmet", () -> new RyujinArmorItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<RyujinArmorItem> RYUJIN_ARMOR_CHESTPLATE = REGISTRY.register("ryujin_armor_chestplate",
			() -> new RyujinArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<RyujinArmorItem> RYUJIN_ARMOR_LEGGINGS = REGISTRY.register("ryujin_armor_leggings",
			() -> new RyujinArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<RyujinArmorItem> RYUJIN_ARMOR_BOOTS = REGISTRY.register("ryujin_armor_boots",
			() -> new RyujinArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * A plain item with its own class, registered between the Ryujin armor and the Ryujin eggs;
	 * placement here does not tie it to them.
	 */
	public static final RegistryObject<Item> BROKEN_SWORD = REGISTRY.register("broken_sword", () -> new BrokenSwordItem());
	public static final RegistryObject<Item> SPIRIT_RYUJIN_SPAWN_EGG = REGISTRY.register("spirit_ryujin_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.SPIRIT_RYUJIN, -6684673, -10027009,
					new Item.Properties()));
	/**
	 * -11842741 is 0xFF4B4B4B, a grey background over black. The summon swordsman egg further down
	 * uses the same pair.
	 */
	public static final RegistryObject<Item> RYUJIN_SUMMON_SPAWN_EGG = REGISTRY.register("ryujin_summon_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.RYUJIN_SUMMON, -11842741, -16777216,
					new Item.Properties()));
	/**
	 * The fusion Ryujin set repeats the same pattern, with m_41486_() on the helmet and chestplate
	 * and plain properties on leggings and boots.
	 */
	public static final RegistryObject<FusionRyujinArmorItem> FUSION_RYUJIN_ARMOR_HELMET = REGISTRY
			.register("fusion_ryujin_armor_helmet", () -> new FusionRyujinArmorItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<FusionRyujinArmorItem> FUSION_RYUJIN_ARMOR_CHESTPLATE = REGISTRY.register(
			"fusion_ryujin_armor_chestplate",
			() -> new FusionRyujinArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<FusionRyujinArmorItem> FUSION_RYUJIN_ARMOR_LEGGINGS = REGISTRY.register(
			"fusion_ryujin_armor_leggings", () -> new FusionRyujinArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<FusionRyujinArmorItem> FUSION_RYUJIN_ARMOR_BOOTS = REGISTRY.register("fusion_ryujin_armor_boots",
			() -> new FusionRyujinArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * Only chestplate, leggings and boots are registered for Captain11Item, each with plain
	 * properties.
	 */
	public static final RegistryObject<Captain11Item> CAPTAIN_11_CHESTPLATE = REGISTRY.register("captain_11_chestplate",
			() -> new Captain11Item(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Captain11Item> CAPTAIN_11_LEGGINGS = REGISTRY.register("captain_11_leggings",
			() -> new Captain11Item(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Captain11Item> CAPTAIN_11_BOOTS = REGISTRY.register("captain_11_boots",
			() -> new Captain11Item(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * Captain00Item is registered for all four slots with plain properties. Of the other captain
	 * sets, 08 also has four pieces, while 11, 06 and 01 stop at chestplate, leggings and boots.
	 */
	public static final RegistryObject<Captain00Item> CAPTAIN_00_HELMET = REGISTRY.register("captain_00_helmet",
			() -> new Captain00Item(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<Captain00Item> CAPTAIN_00_CHESTPLATE = REGISTRY.register("captain_00_chestplate",
			() -> new Captain00Item(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Captain00Item> CAPTAIN_00_LEGGINGS = REGISTRY.register("captain_00_leggings",
			() -> new Captain00Item(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Captain00Item> CAPTAIN_00_BOOTS = REGISTRY.register("captain_00_boots",
			() -> new Captain00Item(ArmorItem.Type.BOOTS, new Item.Properties()));

	/**
	 * Nine Visored sets follow (power, speed, mind, fire, poison, ice, wind, light, dark), all
	 * with one layout: a class per set, four typed handles, and m_41486_() on the helmet and
	 * chestplate only. Ids follow visored_<name>_set_<slot> and must all be unique, so a copied
	 * block whose strings are not all edited fails at startup with a duplicate-registration error.
	 */
	public static final RegistryObject<VisoredPowerSetItem> VISORED_POWER_SET_HELMET = REGISTRY
			.register("visored_power_set_helmet", () -> new VisoredPowerSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredPowerSetItem> VISORED_POWER_SET_CHESTPLATE = REGISTRY.register("visored_power_set_chestplate",
			() -> new VisoredPowerSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredPowerSetItem> VISORED_POWER_SET_LEGGINGS = REGISTRY.register("visored_power_set_leggings",
			() -> new VisoredPowerSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<VisoredPowerSetItem> VISORED_POWER_SET_BOOTS = REGISTRY.register("visored_power_set_boots",
			() -> new VisoredPowerSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<VisoredSpeedSetItem> VISORED_SPEED_SET_HELMET = REGISTRY
			.register("visored_speed_set_helmet", () -> new VisoredSpeedSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredSpeedSetItem> VISORED_SPEED_SET_CHESTPLATE = REGISTRY.register("visored_speed_set_chestplate",
			() -> new VisoredSpeedSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredSpeedSetItem> VISORED_SPEED_SET_LEGGINGS = REGISTRY.register("visored_speed_set_leggings",
			() -> new VisoredSpeedSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<VisoredSpeedSetItem> VISORED_SPEED_SET_BOOTS = REGISTRY.register("visored_speed_set_boots",
			() -> new VisoredSpeedSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<VisoredMindSetItem> VISORED_MIND_SET_HELMET = REGISTRY
			.register("visored_mind_set_helmet", () -> new VisoredMindSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredMindSetItem> VISORED_MIND_SET_CHESTPLATE = REGISTRY.register("visored_mind_set_chestplate",
			() -> new VisoredMindSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredMindSetItem> VISORED_MIND_SET_LEGGINGS = REGISTRY.register("visored_mind_set_leggings",
			() -> new VisoredMindSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<VisoredMindSetItem> VISORED_MIND_SET_BOOTS = REGISTRY.register("visored_mind_set_boots",
			() -> new VisoredMindSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<VisoredFireSetItem> VISORED_FIRE_SET_HELMET = REGISTRY
			.register("visored_fire_set_helmet", () -> new VisoredFireSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredFireSetItem> VISORED_FIRE_SET_CHESTPLATE = REGISTRY.register("visored_fire_set_chestplate",
			() -> new VisoredFireSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredFireSetItem> VISORED_FIRE_SET_LEGGINGS = REGISTRY.register("visored_fire_set_leggings",
			() -> new VisoredFireSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<VisoredFireSetItem> VISORED_FIRE_SET_BOOTS = REGISTRY.register("visored_fire_set_boots",
			() -> new VisoredFireSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<VisoredPoisonSetItem> VISORED_POISON_SET_HELMET = REGISTRY
			.register("visored_poison_set_helmet", () -> new VisoredPoisonSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredPoisonSetItem> VISORED_POISON_SET_CHESTPLATE = REGISTRY.register(
			"visored_poison_set_chestplate",
			() -> new VisoredPoisonSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredPoisonSetItem> VISORED_POISON_SET_LEGGINGS = REGISTRY.register("visored_poison_set_leggings",
			() -> new VisoredPoisonSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<VisoredPoisonSetItem> VISORED_POISON_SET_BOOTS = REGISTRY.register("visored_poison_set_boots",
			() -> new VisoredPoisonSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<VisoredIceSetItem> VISORED_ICE_SET_HELMET = REGISTRY
			.register("visored_ice_set_helmet", () -> new VisoredIceSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredIceSetItem> VISORED_ICE_SET_CHESTPLATE = REGISTRY.register("visored_ice_set_chestplate",
			() -> new VisoredIceSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredIceSetItem> VISORED_ICE_SET_LEGGINGS = REGISTRY.register("visored_ice_set_leggings",
			() -> new VisoredIceSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<VisoredIceSetItem> VISORED_ICE_SET_BOOTS = REGISTRY.register("visored_ice_set_boots",
			() -> new VisoredIceSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<VisoredWindSetItem> VISORED_WIND_SET_HELMET = REGISTRY
			.register("visored_wind_set_helmet", () -> new VisoredWindSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredWindSetItem> VISORED_WIND_SET_CHESTPLATE = REGISTRY.register("visored_wind_set_chestplate",
			() -> new VisoredWindSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredWindSetItem> VISORED_WIND_SET_LEGGINGS = REGISTRY.register("visored_wind_set_leggings",
			() -> new VisoredWindSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<VisoredWindSetItem> VISORED_WIND_SET_BOOTS = REGISTRY.register("visored_wind_set_boots",
			() -> new VisoredWindSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<VisoredLightSetItem> VISORED_LIGHT_SET_HELMET = REGISTRY
			.register("visored_light_set_helmet", () -> new VisoredLightSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredLightSetItem> VISORED_LIGHT_SET_CHESTPLATE = REGISTRY.register("visored_light_set_chestplate",
			() -> new VisoredLightSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredLightSetItem> VISORED_LIGHT_SET_LEGGINGS = REGISTRY.register("visored_light_set_leggings",
			() -> new VisoredLightSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<VisoredLightSetItem> VISORED_LIGHT_SET_BOOTS = REGISTRY.register("visored_light_set_boots",
			() -> new VisoredLightSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * Last of the nine Visored sets. Its ids end the visored_*_set_* run, and the next entries
	 * return to single items and eggs.
	 */
	public static final RegistryObject<VisoredDarkSetItem> VISORED_DARK_SET_HELMET = REGISTRY
			.register("visored_dark_set_helmet", () -> new VisoredDarkSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredDarkSetItem> VISORED_DARK_SET_CHESTPLATE = REGISTRY.register("visored_dark_set_chestplate",
			() -> new VisoredDarkSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<VisoredDarkSetItem> VISORED_DARK_SET_LEGGINGS = REGISTRY.register("visored_dark_set_leggings",
			() -> new VisoredDarkSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<VisoredDarkSetItem> VISORED_DARK_SET_BOOTS = REGISTRY.register("visored_dark_set_boots",
			() -> new VisoredDarkSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> RYUJIN_SUMMON_SWORDSMAN_SPAWN_EGG = REGISTRY.register(
			"ryujin_summon_swordsman_spawn_egg", () -> new ForgeSpawnEggItem(
					AlrorixModEntities.RYUJIN_SUMMON_SWORDSMAN, -11842741, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> GENRYUJIN = REGISTRY.register("genryujin", () -> new GenryujinItem());
	/**
	 * Nozarashi's bankai set follows the same four-slot pattern, with m_41486_() on the helmet and
	 * chestplate.
	 */
	public static final RegistryObject<NozarashiBankaiSetItem> NOZARASHI_BANKAI_SET_HELMET = REGISTRY.register("nozarashi_bankai_set_helmet",
			() -> new NozarashiBankaiSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<NozarashiBankaiSetItem> NOZARASHI_BANKAI_SET_CHESTPLATE = REGISTRY.register(
			"nozarashi_bankai_set_chestplate",
			() -> new NozarashiBankaiSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<NozarashiBankaiSetItem> NOZARASHI_BANKAI_SET_LEGGINGS = REGISTRY.register(
			"nozarashi_bankai_set_leggings",
			() -> new NozarashiBankaiSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<NozarashiBankaiSetItem> NOZARASHI_BANKAI_SET_BOOTS = REGISTRY.register("nozarashi_bankai_set_boots",
			() -> new NozarashiBankaiSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * Both this fusion Nozarashi set and the Dangai Zangetsu set below repeat that pattern,
	 * including the split between m_41486_() pieces and plain ones.
	 */
	public static final RegistryObject<FusionNozarashiArmorItem> FUSION_NOZARASHI_ARMOR_HELMET = REGISTRY
			.register("fusion_nozarashi_armor_helmet", () -> new FusionNozarashiArmorItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<FusionNozarashiArmorItem> FUSION_NOZARASHI_ARMOR_CHESTPLATE = REGISTRY.register(
			"fusion_nozarashi_armor_chestplate",
			() -> new FusionNozarashiArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<FusionNozarashiArmorItem> FUSION_NOZARASHI_ARMOR_LEGGINGS = REGISTRY.register(
			"fusion_nozarashi_armor_leggings",
			() -> new FusionNozarashiArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<FusionNozarashiArmorItem> FUSION_NOZARASHI_ARMOR_BOOTS = REGISTRY.register("fusion_nozarashi_armor_boots",
			() -> new FusionNozarashiArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * Its ids (dangai_zangetsu_armor_*) differ from the plain item zangetsu_dangai further down
	 * only in word order. Both forms are separate ids and must stay distinct.
	 */
	public static final RegistryObject<DangaiZangetsuArmorItem> DANGAI_ZANGETSU_ARMOR_HELMET = REGISTRY
			.register("dangai_zangetsu_armor_helmet", () -> new DangaiZangetsuArmorItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<DangaiZangetsuArmorItem> DANGAI_ZANGETSU_ARMOR_CHESTPLATE = REGISTRY.register(
			"dangai_zangetsu_armor_chestplate",
			() -> new DangaiZangetsuArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<DangaiZangetsuArmorItem> DANGAI_ZANGETSU_ARMOR_LEGGINGS = REGISTRY.register(
			"dangai_zangetsu_armor_leggings",
			() -> new DangaiZangetsuArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<DangaiZangetsuArmorItem> DANGAI_ZANGETSU_ARMOR_BOOTS = REGISTRY.register("dangai_zangetsu_armor_boots",
			() -> new DangaiZangetsuArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> ZANGETSU_DANGAI = REGISTRY.register("zangetsu_dangai",
			() -> new ZangetsuDangaiItem());
	public static final RegistryObject<Item> SQUAD_11_KEY = REGISTRY.register("squad_11_key", () -> new Squad11KeyItem());
	/**
	 * The ids here leave out "armor" (fusion_suzumebachi_helmet), as do the fusion Kazeshini,
	 * Katen and Benihime sets further down. Asset and data files must use each id as written.
	 */
	public static final RegistryObject<FusionSuzumebachiItem> FUSION_SUZUMEBACHI_HELMET = REGISTRY.register("fusion_suzumebachi_helmet",
			() -> new FusionSuzumebachiItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<FusionSuzumebachiItem> FUSION_SUZUMEBACHI_CHESTPLATE = REGISTRY.register(
			"fusion_suzumebachi_chestplate",
			() -> new FusionSuzumebachiItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<FusionSuzumebachiItem> FUSION_SUZUMEBACHI_LEGGINGS = REGISTRY.register("fusion_suzumebachi_leggings",
			() -> new FusionSuzumebachiItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<FusionSuzumebachiItem> FUSION_SUZUMEBACHI_BOOTS = REGISTRY.register("fusion_suzumebachi_boots",
			() -> new FusionSuzumebachiItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> SUZUMEBACHI = REGISTRY.register("suzumebachi", () -> new SuzumebachiItem());
	public static final RegistryObject<Item> SUZUMEBACHI_SHIKAI = REGISTRY.register("suzumebachi_shikai",
			() -> new SuzumebachiShikaiItem());
	public static final RegistryObject<Item> SUZUMEBACHI_BANKAI = REGISTRY.register("suzumebachi_bankai",
			() -> new SuzumebachiBankaiItem());
	public static final RegistryObject<Item> TOSATSU_HACHI = REGISTRY.register("tosatsu_hachi",
			() -> new TosatsuHachiItem());
	/**
	 * Only chestplate, leggings and boots are registered for this set. The chestplate carries
	 * m_41486_(); the other two do not.
	 */
	public static final RegistryObject<ZangetsuBankaiSetItem> ZANGETSU_BANKAI_SET_CHESTPLATE = REGISTRY.register(
			"zangetsu_bankai_set_chestplate",
			() -> new ZangetsuBankaiSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<ZangetsuBankaiSetItem> ZANGETSU_BANKAI_SET_LEGGINGS = REGISTRY.register(
			"zangetsu_bankai_set_leggings",
			() -> new ZangetsuBankaiSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ZangetsuBankaiSetItem> ZANGETSU_BANKAI_SET_BOOTS = REGISTRY.register("zangetsu_bankai_set_boots",
			() -> new ZangetsuBankaiSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * Three-piece captain set with plain properties; no helmet is registered for Captain06Item.
	 */
	public static final RegistryObject<Captain06Item> CAPTAIN_06_CHESTPLATE = REGISTRY.register("captain_06_chestplate",
			() -> new Captain06Item(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Captain06Item> CAPTAIN_06_LEGGINGS = REGISTRY.register("captain_06_leggings",
			() -> new Captain06Item(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Captain06Item> CAPTAIN_06_BOOTS = REGISTRY.register("captain_06_boots",
			() -> new Captain06Item(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * Captain08Item is registered for all four slots, like Captain00Item.
	 */
	public static final RegistryObject<Captain08Item> CAPTAIN_08_HELMET = REGISTRY.register("captain_08_helmet",
			() -> new Captain08Item(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<Captain08Item> CAPTAIN_08_CHESTPLATE = REGISTRY.register("captain_08_chestplate",
			() -> new Captain08Item(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Captain08Item> CAPTAIN_08_LEGGINGS = REGISTRY.register("captain_08_leggings",
			() -> new Captain08Item(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Captain08Item> CAPTAIN_08_BOOTS = REGISTRY.register("captain_08_boots",
			() -> new Captain08Item(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> SUZUMEBACHI_MISSILE = REGISTRY.register("suzumebachi_missile",
			() -> new SuzumebachiMissileItem());
	public static final RegistryObject<Item> GORYUTEN_PROJECTILE = REGISTRY.register("goryuten_projectile",
			() -> new GoryutenProjectileItem());
	public static final RegistryObject<Item> SPIRIT_SUZUMEBACHI_SPAWN_EGG = REGISTRY
			.register("spirit_suzumebachi_spawn_egg", () -> new ForgeSpawnEggItem(
					AlrorixModEntities.SPIRIT_SUZUMEBACHI, -6684673, -10027009, new Item.Properties()));
	/**
	 * A block item declared far from the other block() calls. Its position only decides when its
	 * register call runs during class initialisation, not its id, which still comes from the block
	 * handle.
	 */
	public static final RegistryObject<Item> CRYSTALIZE_BLOCK = block(AlrorixModBlocks.CRYSTALIZE_BLOCK);
	public static final RegistryObject<Captain01Item> CAPTAIN_01_CHESTPLATE = REGISTRY.register("captain_01_chestplate",
			() -> new Captain01Item(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Captain01Item> CAPTAIN_01_LEGGINGS = REGISTRY.register("captain_01_leggings",
			() -> new Captain01Item(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Captain01Item> CAPTAIN_01_BOOTS = REGISTRY.register("captain_01_boots",
			() -> new Captain01Item(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> SHIRAYUKI = REGISTRY.register("shirayuki", () -> new ShirayukiItem());
	public static final RegistryObject<Item> SHIRAYUKI_SHIKAI = REGISTRY.register("shirayuki_shikai",
			() -> new ShirayukiShikaiItem());
	public static final RegistryObject<Item> SHIRAYUKI_BANKAI = REGISTRY.register("shirayuki_bankai",
			() -> new ShirayukiBankaiItem());
	/**
	 * Shirayuki's bankai set uses the typed four-slot pattern with m_41486_() on the helmet and
	 * chestplate.
	 */
	public static final RegistryObject<ShirayukiBankaiSetItem> SHIRAYUKI_BANKAI_SET_HELMET = REGISTRY.register("shirayuki_bankai_set_helmet",
			() -> new ShirayukiBankaiSetItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<ShirayukiBankaiSetItem> SHIRAYUKI_BANKAI_SET_CHESTPLATE = REGISTRY.register(
			"shirayuki_bankai_set_chestplate",
			() -> new ShirayukiBankaiSetItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<ShirayukiBankaiSetItem> SHIRAYUKI_BANKAI_SET_LEGGINGS = REGISTRY.register(
			"shirayuki_bankai_set_leggings",
			() -> new ShirayukiBankaiSetItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ShirayukiBankaiSetItem> SHIRAYUKI_BANKAI_SET_BOOTS = REGISTRY.register("shirayuki_bankai_set_boots",
			() -> new ShirayukiBankaiSetItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> SPIRIT_SHIRAYUKI_SPAWN_EGG = REGISTRY
			.register("spirit_shirayuki_spawn_egg", () -> new ForgeSpawnEggItem(AlrorixModEntities.SPIRIT_SHIRAYUKI,
					-6684673, -10027009, new Item.Properties()));
	public static final RegistryObject<Item> SOUL_SELECTOR = REGISTRY.register("soul_selector",
			() -> new SoulSelectorItem());
	/**
	 * Unlike Shirayuki's bankai set just above, all four fusion Shirayuki pieces pass plain
	 * Item.Properties.
	 */
	public static final RegistryObject<FusionShirayukiArmorItem> FUSION_SHIRAYUKI_ARMOR_HELMET = REGISTRY
			.register("fusion_shirayuki_armor_helmet", () -> new FusionShirayukiArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<FusionShirayukiArmorItem> FUSION_SHIRAYUKI_ARMOR_CHESTPLATE = REGISTRY.register(
			"fusion_shirayuki_armor_chestplate",
			() -> new FusionShirayukiArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<FusionShirayukiArmorItem> FUSION_SHIRAYUKI_ARMOR_LEGGINGS = REGISTRY.register(
			"fusion_shirayuki_armor_leggings",
			() -> new FusionShirayukiArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<FusionShirayukiArmorItem> FUSION_SHIRAYUKI_ARMOR_BOOTS = REGISTRY.register("fusion_shirayuki_armor_boots",
			() -> new FusionShirayukiArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> SHIRAYUKI_FUSION = REGISTRY.register("shirayuki_fusion",
			() -> new ShirayukiFusionItem());
	/**
	 * Kazeshini has two shikai items and two scythe items besides the base and bankai, each a
	 * separate class and id.
	 */
	public static final RegistryObject<Item> KAZESHINI = REGISTRY.register("kazeshini", () -> new KazeshiniItem());
	public static final RegistryObject<Item> KAZESHINI_SHIKAI = REGISTRY.register("kazeshini_shikai",
			() -> new KazeshiniShikaiItem());
	public static final RegistryObject<Item> KAZESHINI_BANKAI = REGISTRY.register("kazeshini_bankai",
			() -> new KazeshiniBankaiItem());
	public static final RegistryObject<Item> KAZESHINI_SHIKAI_2 = REGISTRY.register("kazeshini_shikai_2",
			() -> new KazeshiniShikai2Item());
	public static final RegistryObject<Item> KAZESHINI_SCHYTE = REGISTRY.register("kazeshini_schyte",
			() -> new KazeshiniSchyteItem());
	public static final RegistryObject<Item> B_KAZESHINI_SCHYTE = REGISTRY.register("b_kazeshini_schyte",
			() -> new BKazeshiniSchyteItem());
	public static final RegistryObject<Item> SPIRIT_KAZESHINI_SPAWN_EGG = REGISTRY
			.register("spirit_kazeshini_spawn_egg", () -> new ForgeSpawnEggItem(AlrorixModEntities.SPIRIT_KAZESHINI,
					-6684673, -10027009, new Item.Properties()));
	/**
	 * All four fusion Kazeshini pieces pass plain Item.Properties, typed by FusionKazeshiniItem.
	 */
	public static final RegistryObject<FusionKazeshiniItem> FUSION_KAZESHINI_HELMET = REGISTRY.register("fusion_kazeshini_helmet",
			() -> new FusionKazeshiniItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<FusionKazeshiniItem> FUSION_KAZESHINI_CHESTPLATE = REGISTRY.register(
			"fusion_kazeshini_chestplate",
			() -> new FusionKazeshiniItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<FusionKazeshiniItem> FUSION_KAZESHINI_LEGGINGS = REGISTRY.register("fusion_kazeshini_leggings",
			() -> new FusionKazeshiniItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<FusionKazeshiniItem> FUSION_KAZESHINI_BOOTS = REGISTRY.register("fusion_kazeshini_boots",
			() -> new FusionKazeshiniItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> KAZESHINI_FUSION = REGISTRY.register("kazeshini_fusion",
			() -> new KazeshiniFusionItem());
	public static final RegistryObject<Item> FX_FLAME_TORNADO = REGISTRY.register("fx_flame_tornado",
			() -> new FxFlameTornadoItem());
	/**
	 * Another nested-subclass armor, like the Shinigami uniform, but here all four slots are
	 * registered. Each piece's slot and properties are fixed inside InvisibleArmorSetItem.
	 */
	public static final RegistryObject<Item> INVISIBLE_ARMOR_SET_HELMET = REGISTRY.register(
			"invisible_armor_set_helmet", () -> new InvisibleArmorSetItem.Helmet());
	public static final RegistryObject<Item> INVISIBLE_ARMOR_SET_CHESTPLATE = REGISTRY.register(
			"invisible_armor_set_chestplate", () -> new InvisibleArmorSetItem.Chestplate());
	public static final RegistryObject<Item> INVISIBLE_ARMOR_SET_LEGGINGS = REGISTRY
			.register("invisible_armor_set_leggings", () -> new InvisibleArmorSetItem.Leggings());
	public static final RegistryObject<Item> INVISIBLE_ARMOR_SET_BOOTS = REGISTRY.register("invisible_armor_set_boots",
			() -> new InvisibleArmorSetItem.Boots());
	/**
	 * Five soul-container items: an empty one and four filled variants, each with its own class.
	 * Nothing in this register turns one into another.
	 */
	public static final RegistryObject<Item> EMPTY_SOUL_CONTAINER = REGISTRY.register("empty_soul_container",
			() -> new EmptySoulContainerItem());
	public static final RegistryObject<Item> SHINIGAMI_SOUL_CONTAINER = REGISTRY.register("shinigami_soul_container",
			() -> new ShinigamiSoulContainerItem());
	public static final RegistryObject<Item> HOLLOW_SOUL_CONTAINER = REGISTRY.register("hollow_soul_container",
			() -> new HollowSoulContainerItem());
	public static final RegistryObject<Item> QUINCY_SOUL_CONTAINER = REGISTRY.register("quincy_soul_container",
			() -> new QuincySoulContainerItem());
	public static final RegistryObject<Item> HUMAN_SOUL_CONTAINER = REGISTRY.register("human_soul_container",
			() -> new HumanSoulContainerItem());
	public static final RegistryObject<Item> ESSENCE_BOSS = REGISTRY.register("essence_boss",
			() -> new EssenceBossItem());
	/**
	 * Katen has no base item here, only these two kyokotsu items plus separate bankai and shikai
	 * entries. The right and left pieces are separate classes under separate ids.
	 */
	public static final RegistryObject<Item> KATEN_KYOKOTSU_RIGHT = REGISTRY.register("katen_kyokotsu_right",
			() -> new KatenKyokotsuRightItem());
	public static final RegistryObject<Item> KATEN_KYOKOTSULEFT = REGISTRY.register("katen_kyokotsuleft",
			() -> new KatenKyokotsuleftItem());
	public static final RegistryObject<Item> KATEN_BANKAI = REGISTRY.register("katen_bankai",
			() -> new KatenBankaiItem());
	public static final RegistryObject<Item> KATEN_SHIKAI = REGISTRY.register("katen_shikai",
			() -> new KatenShikaiItem());
	public static final RegistryObject<Item> SPIRIT_KATEN_SPAWN_EGG = REGISTRY.register("spirit_katen_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.SPIRIT_KATEN, -6684673, -10027009, new Item.Properties()));
	/**
	 * All four fusion Katen pieces use plain Item.Properties.
	 */
	public static final RegistryObject<FusionKatenItem> FUSION_KATEN_HELMET = REGISTRY.register("fusion_katen_helmet",
			() -> new FusionKatenItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<FusionKatenItem> FUSION_KATEN_CHESTPLATE = REGISTRY.register("fusion_katen_chestplate",
			() -> new FusionKatenItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<FusionKatenItem> FUSION_KATEN_LEGGINGS = REGISTRY.register("fusion_katen_leggings",
			() -> new FusionKatenItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<FusionKatenItem> FUSION_KATEN_BOOTS = REGISTRY.register("fusion_katen_boots",
			() -> new FusionKatenItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> KATEN_FUSION = REGISTRY.register("katen_fusion",
			() -> new KatenFusionItem());
	public static final RegistryObject<Item> SHINIGAMI_BADGE_0 = REGISTRY.register("shinigami_badge_0",
			() -> new ShinigamiBadge0Item());
	public static final RegistryObject<Item> BENIHIME = REGISTRY.register("benihime",
			() -> new BenihimeItem());
	public static final RegistryObject<Item> BENIHIME_SHIKAI = REGISTRY.register("benihime_shikai",
			() -> new BenihimeShikaiItem());
	public static final RegistryObject<Item> BENIHIME_BANKAI = REGISTRY.register("benihime_bankai",
			() -> new BenihimeBankaiItem());
	public static final RegistryObject<Item> BENIHIME_FUSION = REGISTRY.register("benihime_fusion",
			() -> new BenihimeFusionItem());
	/**
	 * All four fusion Benihime pieces use plain Item.Properties, typed by FusionBenihimeItem.
	 */
	public static final RegistryObject<FusionBenihimeItem> FUSION_BENIHIME_HELMET = REGISTRY.register("fusion_benihime_helmet",
			() -> new FusionBenihimeItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<FusionBenihimeItem> FUSION_BENIHIME_CHESTPLATE = REGISTRY.register("fusion_benihime_chestplate",
			() -> new FusionBenihimeItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<FusionBenihimeItem> FUSION_BENIHIME_LEGGINGS = REGISTRY.register("fusion_benihime_leggings",
			() -> new FusionBenihimeItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<FusionBenihimeItem> FUSION_BENIHIME_BOOTS = REGISTRY.register("fusion_benihime_boots",
			() -> new FusionBenihimeItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> SPIRIT_BENIHIME_SPAWN_EGG = REGISTRY.register("spirit_benihime_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.SPIRIT_BENIHIME, -6684673, -10027009,
					new Item.Properties()));
	/**
	 * The full, empty and fragment Hogyoku items are three unrelated registry entries as far as
	 * this file goes.
	 */
	public static final RegistryObject<Item> HOGYOKU = REGISTRY.register("hogyoku",
			() -> new HogyokuItem());
	public static final RegistryObject<Item> HOGYOKU_EMPTY = REGISTRY.register("hogyoku_empty",
			() -> new HogyokuEmptyItem());
	public static final RegistryObject<Item> HOGYOKU_FRAGMENT = REGISTRY.register("hogyoku_fragment",
			() -> new HogyokuFragmentItem());
	/**
	 * -16711732 is 0xFF00FFCC, the background over a white highlight. The james summon egg further
	 * down uses the same pair.
	 */
	public static final RegistryObject<Item> QUINCY_MOB_SPAWN_EGG = REGISTRY.register("quincy_mob_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.QUINCY_MOB, -16711732, -1, new Item.Properties()));
	public static final RegistryObject<Item> HOLLY_ARROW = REGISTRY.register("holly_arrow",
			() -> new HollyArrowItem());
	public static final RegistryObject<Item> FAKE_SNOW_BLOCK = block(AlrorixModBlocks.FAKE_SNOW_BLOCK);
	public static final RegistryObject<Item> KOJAKU = REGISTRY.register("kojaku",
			() -> new KojakuItem());
	/**
	 * Quincy armor registers all four slots, each with plain Item.Properties.
	 */
	public static final RegistryObject<QuincyArmorItem> QUINCY_ARMOR_HELMET = REGISTRY.register("quincy_armor_helmet",
			() -> new QuincyArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<QuincyArmorItem> QUINCY_ARMOR_CHESTPLATE = REGISTRY.register("quincy_armor_chestplate",
			() -> new QuincyArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<QuincyArmorItem> QUINCY_ARMOR_LEGGINGS = REGISTRY.register("quincy_armor_leggings",
			() -> new QuincyArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<QuincyArmorItem> QUINCY_ARMOR_BOOTS = REGISTRY.register("quincy_armor_boots",
			() -> new QuincyArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * The two Quincy cross items are separate classes; the 0 and 1 are only parts of the id
	 * strings.
	 */
	public static final RegistryObject<Item> QUINCY_CROSS_0 = REGISTRY.register("quincy_cross_0",
			() -> new QuincyCross0Item());
	public static final RegistryObject<Item> YHAWCH_BLOOD = REGISTRY.register("yhawch_blood",
			() -> new YhawchBloodItem());
	public static final RegistryObject<Item> SOUL_CUTTER_HILT = REGISTRY.register("soul_cutter_hilt",
			() -> new SoulCutterHiltItem());
	public static final RegistryObject<Item> SOUL_CUTTER = REGISTRY.register("soul_cutter",
			() -> new SoulCutterItem());
	public static final RegistryObject<Item> QUINCY_CROSS_1 = REGISTRY.register("quincy_cross_1",
			() -> new QuincyCross1Item());
	public static final RegistryObject<Item> REISHI_SWORD = REGISTRY.register("reishi_sword",
			() -> new ReishiSwordItem());
	public static final RegistryObject<Item> CHARGE_HOLLY_ARROW = REGISTRY.register("charge_holly_arrow",
			() -> new ChargeHollyArrowItem());
	public static final RegistryObject<Item> SUPER_STAR_GLOVE = REGISTRY.register("super_star_glove",
			() -> new SuperStarGloveItem());
	public static final RegistryObject<Item> WANDENREICH_EMBLEM = REGISTRY.register("wandenreich_emblem",
			() -> new WandenreichEmblemItem());
	public static final RegistryObject<Item> KOJAKU_2 = REGISTRY.register("kojaku_2",
			() -> new Kojaku2Item());
	public static final RegistryObject<Item> JAMES_SUMMON_SPAWN_EGG = REGISTRY.register("james_summon_spawn_egg",
			() -> new ForgeSpawnEggItem(AlrorixModEntities.JAMES_SUMMON, -16711732, -1, new Item.Properties()));
	/**
	 * The last entries are plain items. A new entry can go anywhere after REGISTRY, but its id
	 * must be new within the alrorix namespace.
	 */
	public static final RegistryObject<Item> BOW_SUPER_STAR = REGISTRY.register("bow_super_star",
			() -> new BowSuperStarItem());
	/**
	 * Registered as an ordinary item, like the other projectile-named entries in this file;
	 * nothing here gives it a different registration path.
	 */
	public static final RegistryObject<Item> SUPER_STAR_PROJECTILE = REGISTRY.register("super_star_projectile",
			() -> new SuperStarProjectileItem());

	/**
	 * Registers a BlockItem for a block handle, using the id string that m_135815_() returns from
	 * the handle's id as the item's own id, so item and block share a name. getId() can be read at
	 * this point because a RegistryObject from a DeferredRegister knows its id from creation,
	 * before any value exists. Passing the same block twice, or a block whose path equals a
	 * literal id used above, throws as a duplicate registration.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The supplier captures the block parameter, so each call gets its own lambda bound to its
		// own block handle. Every such item gets fresh default Item.Properties, so block items
		// made here cannot take per-block options.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
