/*
 * Registers five creative-mode tabs (armors, blocks, items, weapons and mobs) through one deferred
 * register, and adds one extra block to a tab defined in CreativeModeTabs. Each tab is built
 * lazily: its supplier only runs when the registry fires, and its contents lambda only runs when
 * the game builds that tab's contents. Both lambdas call get() on item and block registry objects
 * from AlrorixModItems and AlrorixModBlocks, so those objects must be registered before any tab is
 * built. buildTabContentsVanilla works separately, through the mod event bus, and does not touch
 * REGISTRY.
 */
package alrorix.deephantom15.com.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlrorixModTabs {
	/**
	 * Creative tabs are registered through this deferred register under the "alrorix"
	 * namespace, so each tab id becomes "alrorix:<name>". The register does nothing until it
	 * is attached to the mod event bus elsewhere, and the suppliers below run only when the
	 * registry fires.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "alrorix");
	/**
	 * Armor tab, registered as "alrorix:armors" with the translation key
	 * "item_group.alrorix.armors". The icon supplier builds a new one-count ItemStack of the
	 * uni-armor chestplate on each call. The contents lambda makes 120 calls, one per armor piece,
	 * and withSearchBar() gives this tab a search field.
	 */
	public static final RegistryObject<CreativeModeTab> ARMORS = REGISTRY.register("armors",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.alrorix.armors")).m_257737_(() -> new ItemStack(AlrorixModItems.SHINIGAMI_UNI_ARMOR_CHESTPLATE.get())).m_257501_((parameters, tabData) -> {
				// Each get() sits inside the lambda and not at field initialisation because a
				// RegistryObject only resolves after its registry has been filled; resolving it
				// while this class loads would fail. Pieces go to tabData one at a time, in the
				// order written, grouped by set as helmet, chestplate, leggings, boots.
				tabData.m_246326_(AlrorixModItems.SHINIGAMI_UNI_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.SHINIGAMI_UNI_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.SHINIGAMI_UNI_ARMOR_BOOTS.get());
				// This group is a single line: the lieutenant set contributes only a chestplate.
				tabData.m_246326_(AlrorixModItems.LIEUTENANT_ARMOR_CHESTPLATE.get());
				// Captain sets are grouped by their number suffix. Sets 00 and 08 contribute four
				// pieces each, while sets 01, 06 and 11 start at the chestplate and contribute
				// three.
				tabData.m_246326_(AlrorixModItems.CAPTAIN_00_HELMET.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_00_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_00_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_00_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_01_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_01_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_01_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_06_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_06_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_06_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_08_HELMET.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_08_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_08_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_08_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_11_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_11_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_11_BOOTS.get());
				// Nine Visored sets follow (power, speed, mind, fire, poison, ice, wind, light,
				// dark), four pieces each, which takes 36 calls through the dark boots.
				tabData.m_246326_(AlrorixModItems.VISORED_POWER_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.VISORED_POWER_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.VISORED_POWER_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_POWER_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_SPEED_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.VISORED_SPEED_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.VISORED_SPEED_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_SPEED_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_MIND_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.VISORED_MIND_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.VISORED_MIND_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_MIND_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_FIRE_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.VISORED_FIRE_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.VISORED_FIRE_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_FIRE_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_POISON_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.VISORED_POISON_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.VISORED_POISON_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_POISON_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_ICE_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.VISORED_ICE_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.VISORED_ICE_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_ICE_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_WIND_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.VISORED_WIND_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.VISORED_WIND_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_WIND_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_LIGHT_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.VISORED_LIGHT_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.VISORED_LIGHT_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_LIGHT_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_DARK_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.VISORED_DARK_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.VISORED_DARK_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.VISORED_DARK_SET_BOOTS.get());
				// A Nozarashi bankai set is followed by its fusion variant; the same pairing of a
				// base or bankai set with a fusion set recurs for Zangetsu, Ryujin and Shirayuki
				// further down.
				tabData.m_246326_(AlrorixModItems.NOZARASHI_BANKAI_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.NOZARASHI_BANKAI_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.NOZARASHI_BANKAI_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.NOZARASHI_BANKAI_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_NOZARASHI_ARMOR_HELMET.get());
				tabData.m_246326_(AlrorixModItems.FUSION_NOZARASHI_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.FUSION_NOZARASHI_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_NOZARASHI_ARMOR_BOOTS.get());
				// Like the uni armor and three of the captain sets, the Zangetsu bankai set has no
				// helmet line, so only three pieces are added.
				tabData.m_246326_(AlrorixModItems.ZANGETSU_BANKAI_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.ZANGETSU_BANKAI_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.ZANGETSU_BANKAI_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.DANGAI_ZANGETSU_ARMOR_HELMET.get());
				tabData.m_246326_(AlrorixModItems.DANGAI_ZANGETSU_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.DANGAI_ZANGETSU_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.DANGAI_ZANGETSU_ARMOR_BOOTS.get());
				// The Final Getsuga and fusion Zangetsu sets come after the Dangai set and are
				// full four-piece groups, as is every group from here to the end of the list.
				tabData.m_246326_(AlrorixModItems.FINAL_GETSUGA_ARMOR_HELMET.get());
				tabData.m_246326_(AlrorixModItems.FINAL_GETSUGA_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.FINAL_GETSUGA_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.FINAL_GETSUGA_ARMOR_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_ZANGETSU_ARMOR_HELMET.get());
				tabData.m_246326_(AlrorixModItems.FUSION_ZANGETSU_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.FUSION_ZANGETSU_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_ZANGETSU_ARMOR_BOOTS.get());
				// The fusion Senbon set has no matching base set in this tab; it sits between the
				// Zangetsu and Ryujin groups.
				tabData.m_246326_(AlrorixModItems.FUSION_SENBON_ARMOR_HELMET.get());
				tabData.m_246326_(AlrorixModItems.FUSION_SENBON_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.FUSION_SENBON_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_SENBON_ARMOR_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.RYUJIN_ARMOR_HELMET.get());
				tabData.m_246326_(AlrorixModItems.RYUJIN_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.RYUJIN_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.RYUJIN_ARMOR_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_RYUJIN_ARMOR_HELMET.get());
				tabData.m_246326_(AlrorixModItems.FUSION_RYUJIN_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.FUSION_RYUJIN_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_RYUJIN_ARMOR_BOOTS.get());
				// The fusion Suzumebachi, Kazeshini, Katen and Benihime groups drop the ARMOR or
				// SET infix from their field names, so new lines must match those exact names in
				// AlrorixModItems.
				tabData.m_246326_(AlrorixModItems.FUSION_SUZUMEBACHI_HELMET.get());
				tabData.m_246326_(AlrorixModItems.FUSION_SUZUMEBACHI_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.FUSION_SUZUMEBACHI_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_SUZUMEBACHI_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.SHIRAYUKI_BANKAI_SET_HELMET.get());
				tabData.m_246326_(AlrorixModItems.SHIRAYUKI_BANKAI_SET_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.SHIRAYUKI_BANKAI_SET_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.SHIRAYUKI_BANKAI_SET_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_SHIRAYUKI_ARMOR_HELMET.get());
				tabData.m_246326_(AlrorixModItems.FUSION_SHIRAYUKI_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.FUSION_SHIRAYUKI_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_SHIRAYUKI_ARMOR_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_KAZESHINI_HELMET.get());
				tabData.m_246326_(AlrorixModItems.FUSION_KAZESHINI_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.FUSION_KAZESHINI_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_KAZESHINI_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_KATEN_HELMET.get());
				tabData.m_246326_(AlrorixModItems.FUSION_KATEN_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.FUSION_KATEN_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_KATEN_BOOTS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_BENIHIME_HELMET.get());
				tabData.m_246326_(AlrorixModItems.FUSION_BENIHIME_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.FUSION_BENIHIME_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.FUSION_BENIHIME_BOOTS.get());
				// The Quincy set is the last group; a new armor piece added after this line
				// appears after it in the tab, since the order of calls is the only ordering
				// applied.
				tabData.m_246326_(AlrorixModItems.QUINCY_ARMOR_HELMET.get());
				tabData.m_246326_(AlrorixModItems.QUINCY_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(AlrorixModItems.QUINCY_ARMOR_LEGGINGS.get());
				tabData.m_246326_(AlrorixModItems.QUINCY_ARMOR_BOOTS.get());
			}).withSearchBar().m_257652_());
	/**
	 * Block tab, registered as "alrorix:blocks". Its icon passes the portal Block itself to the
	 * ItemStack constructor, which accepts any ItemLike, while the contents lambda hands over the
	 * m_5456_() result of each block instead. It has six entries and a search bar.
	 */
	public static final RegistryObject<CreativeModeTab> BLOCKS = REGISTRY.register("blocks",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.alrorix.blocks")).m_257737_(() -> new ItemStack(AlrorixModBlocks.PORTAL_BLOCK.get())).m_257501_((parameters, tabData) -> {
				// Each block needs its own m_5456_() call before being passed to tabData, unlike
				// the item entries in the other tabs.
				tabData.m_246326_(AlrorixModBlocks.REALM_BLOCK.get().m_5456_());
				tabData.m_246326_(AlrorixModBlocks.PORTAL_BLOCK.get().m_5456_());
				tabData.m_246326_(AlrorixModBlocks.HMBLOCK.get().m_5456_());
				tabData.m_246326_(AlrorixModBlocks.CRYSTALIZE_LOG.get().m_5456_());
				tabData.m_246326_(AlrorixModBlocks.CRYSTALIZE_BLOCK.get().m_5456_());
				// Of the six blocks here, none is SS_GRASS_BLOCK; that block only reaches a
				// creative tab through buildTabContentsVanilla below.
				tabData.m_246326_(AlrorixModBlocks.FAKE_SNOW_BLOCK.get().m_5456_());
			}).withSearchBar().m_257652_());
	/**
	 * Miscellaneous item tab, registered as "alrorix:items". It is the only one of the five tabs
	 * built without withSearchBar(). The icon is the reishi cloth, which is also the third entry.
	 */
	public static final RegistryObject<CreativeModeTab> ITEMS = REGISTRY.register("items",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.alrorix.items")).m_257737_(() -> new ItemStack(AlrorixModItems.REISHI_CLOTH.get())).m_257501_((parameters, tabData) -> {
				// The two reset items come first, ahead of the reishi materials.
				tabData.m_246326_(AlrorixModItems.RESET_ALL.get());
				tabData.m_246326_(AlrorixModItems.RESET_SP.get());
				tabData.m_246326_(AlrorixModItems.REISHI_CLOTH.get());
				tabData.m_246326_(AlrorixModItems.REISHI.get());
				tabData.m_246326_(AlrorixModItems.REISHI_CANDY.get());
				tabData.m_246326_(AlrorixModItems.INFUSED_REISHI_INGOT.get());
				// The three EXP charms are listed in rising order of their numeric suffix, then
				// four candies follow.
				tabData.m_246326_(AlrorixModItems.EXP_CHARM_20.get());
				tabData.m_246326_(AlrorixModItems.EXP_CHARM_50.get());
				tabData.m_246326_(AlrorixModItems.EXP_CHARM_100.get());
				tabData.m_246326_(AlrorixModItems.SP_CANDY.get());
				tabData.m_246326_(AlrorixModItems.BANKAI_CANDY.get());
				tabData.m_246326_(AlrorixModItems.MASTERY_CANDY.get());
				tabData.m_246326_(AlrorixModItems.BOND_CANDY.get());
				// The empty soul container comes before the four filled containers (shinigami,
				// hollow, quincy, human), and the compact souls repeat the same four-way order.
				tabData.m_246326_(AlrorixModItems.EMPTY_SOUL_CONTAINER.get());
				tabData.m_246326_(AlrorixModItems.SHINIGAMI_SOUL_CONTAINER.get());
				tabData.m_246326_(AlrorixModItems.HOLLOW_SOUL_CONTAINER.get());
				tabData.m_246326_(AlrorixModItems.QUINCY_SOUL_CONTAINER.get());
				tabData.m_246326_(AlrorixModItems.HUMAN_SOUL_CONTAINER.get());
				tabData.m_246326_(AlrorixModItems.COMPACT_SOUL_SHINIGAMI.get());
				tabData.m_246326_(AlrorixModItems.COMPACT_SOUL_HOLLOW.get());
				tabData.m_246326_(AlrorixModItems.COMPACT_SOUL_QUINCY.get());
				tabData.m_246326_(AlrorixModItems.COMPACT_SOUL_HUMAN.get());
				// Essences run from common to rare, then legendary, then boss, followed by the
				// small and full versions of each drink.
				tabData.m_246326_(AlrorixModItems.ESSENCE_COMMON.get());
				tabData.m_246326_(AlrorixModItems.ESSENCE_RARE.get());
				tabData.m_246326_(AlrorixModItems.ESSENCE_LEGENDARY.get());
				tabData.m_246326_(AlrorixModItems.ESSENCE_BOSS.get());
				tabData.m_246326_(AlrorixModItems.SMALL_REISHI_DRINK.get());
				tabData.m_246326_(AlrorixModItems.REISHI_DRINK.get());
				tabData.m_246326_(AlrorixModItems.SMALL_SOUL_EXP_DRINK.get());
				tabData.m_246326_(AlrorixModItems.SOUL_EXP_DRINK.get());
				tabData.m_246326_(AlrorixModItems.SHINIGAMI_BADGE.get());
				tabData.m_246326_(AlrorixModItems.BROKEN_GILLIAN_MASK.get());
				tabData.m_246326_(AlrorixModItems.LIEUTENANT_RECOMENDATION.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_RECOMENDATION.get());
				tabData.m_246326_(AlrorixModItems.BROKEN_SWORD.get());
				tabData.m_246326_(AlrorixModItems.LIEUTENANT_BADGE.get());
				tabData.m_246326_(AlrorixModItems.INFUSED_HEART.get());
				tabData.m_246326_(AlrorixModItems.VISORED_ESSENCE.get());
				tabData.m_246326_(AlrorixModItems.MUGETSU_ESSENCE.get());
				tabData.m_246326_(AlrorixModItems.TRUE_SOUL.get());
				// The three key fragments come before the soul altar key and squad key, keeping
				// the fragments together in the list.
				tabData.m_246326_(AlrorixModItems.SOUL_KEY_FRAGMENT_1.get());
				tabData.m_246326_(AlrorixModItems.SOUL_KEY_FRAGMENT_2.get());
				tabData.m_246326_(AlrorixModItems.SOUL_KEY_FRAGMENT_3.get());
				tabData.m_246326_(AlrorixModItems.SOUL_ALTAR_KEY.get());
				tabData.m_246326_(AlrorixModItems.SQUAD_11_KEY.get());
				// This tab mixes in two block-based entries; like the block tab, they go through
				// get().m_5456_() instead of a plain get().
				tabData.m_246326_(AlrorixModBlocks.ZANPAKUTO_ALTAR.get().m_5456_());
				tabData.m_246326_(AlrorixModBlocks.CAPTAIN_BARRACK_SPAWNER.get().m_5456_());
				tabData.m_246326_(AlrorixModItems.HUECO_MUNDO.get());
				tabData.m_246326_(AlrorixModItems.SOUL_SELECTOR.get());
				// SHINIGAMI_BADGE_0 is a separate field from SHINIGAMI_BADGE at the top of the
				// list, so both entries are added.
				tabData.m_246326_(AlrorixModItems.SHINIGAMI_BADGE_0.get());
				tabData.m_246326_(AlrorixModItems.HOGYOKU.get());
				tabData.m_246326_(AlrorixModItems.HOGYOKU_EMPTY.get());
				tabData.m_246326_(AlrorixModItems.HOGYOKU_FRAGMENT.get());
				// QUINCY_CROSS_0 and QUINCY_CROSS_1 are not adjacent: three other items sit
				// between them, and the emblem closes the list of 58 entries.
				tabData.m_246326_(AlrorixModItems.QUINCY_CROSS_0.get());
				tabData.m_246326_(AlrorixModItems.YHAWCH_BLOOD.get());
				tabData.m_246326_(AlrorixModItems.SOUL_CUTTER_HILT.get());
				tabData.m_246326_(AlrorixModItems.QUINCY_CROSS_1.get());
				tabData.m_246326_(AlrorixModItems.WANDENREICH_EMBLEM.get());
			}).m_257652_());
	/**
	 * Weapon tab, registered as "alrorix:weapons", with 49 entries and a search bar. The icon is
	 * ASAUCHI, the same item added first in the contents lambda.
	 */
	public static final RegistryObject<CreativeModeTab> WEAPONS = REGISTRY.register("weapons",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.alrorix.weapons")).m_257737_(() -> new ItemStack(AlrorixModItems.ASAUCHI.get())).m_257501_((parameters, tabData) -> {
				// Weapons are grouped by blade, usually base form, then shikai, then bankai, then
				// any extra or fusion forms. The groups do not all follow one order, so check the
				// neighbouring lines before inserting a new form.
				tabData.m_246326_(AlrorixModItems.ASAUCHI.get());
				tabData.m_246326_(AlrorixModItems.NOZARASHI.get());
				tabData.m_246326_(AlrorixModItems.NOZARASHI_SHIKAI.get());
				tabData.m_246326_(AlrorixModItems.NOZARASHI_BANKAI.get());
				tabData.m_246326_(AlrorixModItems.NOZARASHI_DISMANTLER.get());
				tabData.m_246326_(AlrorixModItems.ZANGETSU.get());
				tabData.m_246326_(AlrorixModItems.ZANGETSU_SHIKAI.get());
				tabData.m_246326_(AlrorixModItems.ZANGETSU_BANKAI.get());
				tabData.m_246326_(AlrorixModItems.TENSA_SHIKAI.get());
				tabData.m_246326_(AlrorixModItems.ZAN_SHIKAI.get());
				// FUSION_ZANGETSU_BANKAI and MUGETSU_BLADE sit with the Zangetsu group, while
				// TENSA_SHIKAI and ZAN_SHIKAI come between the bankai and fusion forms.
				tabData.m_246326_(AlrorixModItems.FUSION_ZANGETSU_BANKAI.get());
				tabData.m_246326_(AlrorixModItems.MUGETSU_BLADE.get());
				tabData.m_246326_(AlrorixModItems.SENBONZAKURA.get());
				tabData.m_246326_(AlrorixModItems.SENBONZAKURA_SHIKAI.get());
				tabData.m_246326_(AlrorixModItems.SENBONZAKURA_BANKAI.get());
				tabData.m_246326_(AlrorixModItems.SENKEI_BLADE.get());
				tabData.m_246326_(AlrorixModItems.SENZENZAKURA.get());
				tabData.m_246326_(AlrorixModItems.RYUJIN.get());
				tabData.m_246326_(AlrorixModItems.RYUJIN_SHIKAI.get());
				tabData.m_246326_(AlrorixModItems.RYUJIN_BANKAI.get());
				tabData.m_246326_(AlrorixModItems.GENRYUJIN.get());
				// ZANGETSU_DANGAI is placed after the Ryujin group instead of with the other
				// Zangetsu forms.
				tabData.m_246326_(AlrorixModItems.ZANGETSU_DANGAI.get());
				tabData.m_246326_(AlrorixModItems.SUZUMEBACHI.get());
				tabData.m_246326_(AlrorixModItems.SUZUMEBACHI_SHIKAI.get());
				tabData.m_246326_(AlrorixModItems.SUZUMEBACHI_BANKAI.get());
				tabData.m_246326_(AlrorixModItems.TOSATSU_HACHI.get());
				tabData.m_246326_(AlrorixModItems.SHIRAYUKI.get());
				tabData.m_246326_(AlrorixModItems.SHIRAYUKI_SHIKAI.get());
				tabData.m_246326_(AlrorixModItems.SHIRAYUKI_BANKAI.get());
				tabData.m_246326_(AlrorixModItems.SHIRAYUKI_FUSION.get());
				tabData.m_246326_(AlrorixModItems.KAZESHINI.get());
				tabData.m_246326_(AlrorixModItems.KAZESHINI_SHIKAI.get());
				tabData.m_246326_(AlrorixModItems.KAZESHINI_BANKAI.get());
				// KAZESHINI_SHIKAI_2 comes after the bankai form, so a second shikai is listed
				// after the bankai here.
				tabData.m_246326_(AlrorixModItems.KAZESHINI_SHIKAI_2.get());
				tabData.m_246326_(AlrorixModItems.KAZESHINI_FUSION.get());
				// The right and left Katen blades are separate items. The left field is spelled
				// KATEN_KYOKOTSULEFT without an underscore, and references must keep that
				// spelling.
				tabData.m_246326_(AlrorixModItems.KATEN_KYOKOTSU_RIGHT.get());
				tabData.m_246326_(AlrorixModItems.KATEN_KYOKOTSULEFT.get());
				// In the Katen group the bankai is added before the shikai, reversing the order
				// the other blades use.
				tabData.m_246326_(AlrorixModItems.KATEN_BANKAI.get());
				tabData.m_246326_(AlrorixModItems.KATEN_SHIKAI.get());
				tabData.m_246326_(AlrorixModItems.KATEN_FUSION.get());
				tabData.m_246326_(AlrorixModItems.BENIHIME.get());
				tabData.m_246326_(AlrorixModItems.BENIHIME_SHIKAI.get());
				tabData.m_246326_(AlrorixModItems.BENIHIME_BANKAI.get());
				tabData.m_246326_(AlrorixModItems.BENIHIME_FUSION.get());
				// The tab ends with the Kojaku, reishi sword, glove and bow entries, which do not
				// follow the base/shikai/bankai grouping.
				tabData.m_246326_(AlrorixModItems.KOJAKU.get());
				tabData.m_246326_(AlrorixModItems.REISHI_SWORD.get());
				tabData.m_246326_(AlrorixModItems.SUPER_STAR_GLOVE.get());
				tabData.m_246326_(AlrorixModItems.KOJAKU_2.get());
				tabData.m_246326_(AlrorixModItems.BOW_SUPER_STAR.get());
			}).withSearchBar().m_257652_());
	/**
	 * Mob tab, registered as "alrorix:mobs", with 38 spawn eggs and a search bar. Its icon is the
	 * power hollow egg, which is not the first entry: it is added at the line for
	 * HOLLOW_POWER_SPAWN_EGG further down.
	 */
	public static final RegistryObject<CreativeModeTab> MOBS = REGISTRY.register("mobs",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.alrorix.mobs")).m_257737_(() -> new ItemStack(AlrorixModItems.HOLLOW_POWER_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
				// Spawn eggs are handed over in the written order; related mobs are kept next to
				// each other, such as the Ryujin summon eggs and the spirit eggs.
				tabData.m_246326_(AlrorixModItems.PLUS_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.ASAUCHI_MOB_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.RYUJIN_SUMMON_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.RYUJIN_SUMMON_SWORDSMAN_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.ZANPAKUTO_CREATOR_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.VISORED_SHINJI_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SPIRIT_NOZARASHI_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SPIRIT_ZANGETSU_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SPIRIT_SENBONZAKURA_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SPIRIT_RYUJIN_SPAWN_EGG.get());
				// The white hollow, plain hollow and Gillian eggs come just before the nine
				// element hollows.
				tabData.m_246326_(AlrorixModItems.WHITE_HOLLOW_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.HOLLOW_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.GILLIAN_SPAWN_EGG.get());
				// This is the entry the tab's icon is built from; removing this item from
				// AlrorixModItems would break both the icon supplier and this line.
				tabData.m_246326_(AlrorixModItems.HOLLOW_POWER_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.HOLLOW_SPEED_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.HOLLOW_MIND_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.HOLLOW_FIRE_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.HOLLOW_ICE_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.HOLLOW_WIND_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.HOLLOW_LIGHT_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.HOLLOW_POISON_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.HOLLOW_DARK_SPAWN_EGG.get());
				// The shinigami eggs follow, from rogue and officer through the named captains.
				// ROUGE_SHINIGAMI_SPAWN_EGG keeps that spelling in AlrorixModItems.
				tabData.m_246326_(AlrorixModItems.ROUGE_SHINIGAMI_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SHINIGAMI_OFFICER_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SHINIGAMI_MOB_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SHINIGAMI_IKKAKU_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SHINIGAMI_RENJI_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.CAPTAIN_ZARAKI_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.BANKAI_ZARAKI_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.ISSHIN_KUROSAKI_SPAWN_EGG.get());
				// The remaining spirit eggs (Suzumebachi through Benihime) sit apart from the
				// first four spirits higher up, after the zanpakuto spirit egg.
				tabData.m_246326_(AlrorixModItems.ZANPAKUTO_SPIRIT_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SPIRIT_SUZUMEBACHI_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SPIRIT_SHIRAYUKI_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SPIRIT_KAZESHINI_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SPIRIT_KATEN_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.SPIRIT_BENIHIME_SPAWN_EGG.get());
				// The Quincy mob and James summon eggs end the list.
				tabData.m_246326_(AlrorixModItems.QUINCY_MOB_SPAWN_EGG.get());
				tabData.m_246326_(AlrorixModItems.JAMES_SUMMON_SPAWN_EGG.get());
			}).withSearchBar().m_257652_());

	/**
	 * Called once for every creative tab whose contents are built, mod tabs included, because the
	 * event is posted per tab. The parameter is named tabData like the lambda parameters above,
	 * but here it is the event object, and entries are added through the event.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Only the tab whose key is CreativeModeTabs.f_256776_ gets the extra entry; every other
		// tab passes through unchanged. The keys are compared with ==, which matches because
		// ResourceKey instances are interned.
		if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// SS_GRASS_BLOCK is added only here, through its m_5456_() result like the other block
			// entries; none of the five tabs above lists it.
			tabData.m_246326_(AlrorixModBlocks.SS_GRASS_BLOCK.get().m_5456_());
		}
	}
}
