/*
 * Declares twenty menu types in a single DeferredRegister for the "alrorix" namespace. Each field
 * pairs a registry name with a supplier that wraps a menu class's constructor in
 * IForgeMenuType.create. Suppliers run only when the registry fires, and the RegistryObject fields
 * are the handles the rest of the mod uses to reach each MenuType. The class holds only static
 * fields and no methods.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.world.inventory.GUIPLayerStatMenu;
import alrorix.deephantom15.com.world.inventory.GUIPlayerEvolutionMenu;
import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu3Menu;
import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu4Menu;
import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu4aMenu;
import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu4bMenu;
import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu4cMenu;
import alrorix.deephantom15.com.world.inventory.GUIPlayerPathMenu;
import alrorix.deephantom15.com.world.inventory.GUIPlayerTypeMenu;
import alrorix.deephantom15.com.world.inventory.GUISoulSelectorMenu;
import alrorix.deephantom15.com.world.inventory.HogyokuGUIMenu;
import alrorix.deephantom15.com.world.inventory.InnerWorldGUIMenu;
import alrorix.deephantom15.com.world.inventory.ReiatsuMinigameMenu;
import alrorix.deephantom15.com.world.inventory.RewardGUIMenu;
import alrorix.deephantom15.com.world.inventory.SelectorFullbringMenu;
import alrorix.deephantom15.com.world.inventory.SelectorHollowMenu;
import alrorix.deephantom15.com.world.inventory.SelectorQuincyMenu;
import alrorix.deephantom15.com.world.inventory.SelectorShinigamiMenu;
import alrorix.deephantom15.com.world.inventory.ShinigaiOfficerGUIMenu;
import alrorix.deephantom15.com.world.inventory.ZanpakutoAwakeningGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu types for the "alrorix" namespace. Each registry name becomes the saved and synced id
 * of its menu type, so renaming one breaks references to the old id.
 */
public class AlrorixModMenus {
	/**
	 * Entries reach the game registry only once REGISTRY.register is called with the mod event
	 * bus; calling get() on any field below before registry events have run throws.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "alrorix");
	/**
	 * IForgeMenuType.create takes a factory of (container id, Inventory, FriendlyByteBuf), so
	 * every referenced constructor needs that signature. The buffer carries extra data written
	 * when the server opens the menu through NetworkHooks.openScreen.
	 */
	public static final RegistryObject<MenuType<ZanpakutoAwakeningGUIMenu>> ZANPAKUTO_AWAKENING_GUI = REGISTRY.register("zanpakuto_awakening_gui", () -> IForgeMenuType.create(ZanpakutoAwakeningGUIMenu::new));
	public static final RegistryObject<MenuType<ReiatsuMinigameMenu>> REIATSU_MINIGAME = REGISTRY.register("reiatsu_minigame", () -> IForgeMenuType.create(ReiatsuMinigameMenu::new));
	public static final RegistryObject<MenuType<RewardGUIMenu>> REWARD_GUI = REGISTRY.register("reward_gui", () -> IForgeMenuType.create(RewardGUIMenu::new));
	public static final RegistryObject<MenuType<InnerWorldGUIMenu>> INNER_WORLD_GUI = REGISTRY.register("inner_world_gui", () -> IForgeMenuType.create(InnerWorldGUIMenu::new));
	public static final RegistryObject<MenuType<ShinigaiOfficerGUIMenu>> SHINIGAI_OFFICER_GUI = REGISTRY.register("shinigai_officer_gui", () -> IForgeMenuType.create(ShinigaiOfficerGUIMenu::new));
	/**
	 * Each field's type parameter must match the class of its constructor, so a menu opened with
	 * GUI_PLAYER_MENU_3 is built as a GUIPlayerMenu3Menu.
	 */
	public static final RegistryObject<MenuType<GUIPlayerMenu3Menu>> GUI_PLAYER_MENU_3 = REGISTRY.register("gui_player_menu_3", () -> IForgeMenuType.create(GUIPlayerMenu3Menu::new));
	public static final RegistryObject<MenuType<GUIPlayerMenu4Menu>> GUI_PLAYER_MENU_4 = REGISTRY.register("gui_player_menu_4", () -> IForgeMenuType.create(GUIPlayerMenu4Menu::new));
	public static final RegistryObject<MenuType<GUIPlayerMenu4aMenu>> GUI_PLAYER_MENU_4A = REGISTRY.register("gui_player_menu_4a", () -> IForgeMenuType.create(GUIPlayerMenu4aMenu::new));
	public static final RegistryObject<MenuType<GUIPlayerMenu4bMenu>> GUI_PLAYER_MENU_4B = REGISTRY.register("gui_player_menu_4b", () -> IForgeMenuType.create(GUIPlayerMenu4bMenu::new));
	public static final RegistryObject<MenuType<GUIPlayerMenu4cMenu>> GUI_PLAYER_MENU_4C = REGISTRY.register("gui_player_menu_4c", () -> IForgeMenuType.create(GUIPlayerMenu4cMenu::new));
	public static final RegistryObject<MenuType<GUISoulSelectorMenu>> GUI_SOUL_SELECTOR = REGISTRY.register("gui_soul_selector", () -> IForgeMenuType.create(GUISoulSelectorMenu::new));
	/**
	 * The id string is used as it stands; the field name can change freely, but the string cannot.
	 */
	public static final RegistryObject<MenuType<GUIPLayerStatMenu>> GUIP_LAYER_STAT = REGISTRY.register("guip_layer_stat", () -> IForgeMenuType.create(GUIPLayerStatMenu::new));
	public static final RegistryObject<MenuType<GUIPlayerPathMenu>> GUI_PLAYER_PATH = REGISTRY.register("gui_player_path", () -> IForgeMenuType.create(GUIPlayerPathMenu::new));
	public static final RegistryObject<MenuType<HogyokuGUIMenu>> HOGYOKU_GUI = REGISTRY.register("hogyoku_gui", () -> IForgeMenuType.create(HogyokuGUIMenu::new));
	/**
	 * The four selector menus below follow the same pattern, and their ids come from these
	 * strings, not from the order of the register calls.
	 */
	public static final RegistryObject<MenuType<SelectorShinigamiMenu>> SELECTOR_SHINIGAMI = REGISTRY.register("selector_shinigami", () -> IForgeMenuType.create(SelectorShinigamiMenu::new));
	public static final RegistryObject<MenuType<SelectorQuincyMenu>> SELECTOR_QUINCY = REGISTRY.register("selector_quincy", () -> IForgeMenuType.create(SelectorQuincyMenu::new));
	public static final RegistryObject<MenuType<SelectorHollowMenu>> SELECTOR_HOLLOW = REGISTRY.register("selector_hollow", () -> IForgeMenuType.create(SelectorHollowMenu::new));
	public static final RegistryObject<MenuType<SelectorFullbringMenu>> SELECTOR_FULLBRING = REGISTRY.register("selector_fullbring", () -> IForgeMenuType.create(SelectorFullbringMenu::new));
	public static final RegistryObject<MenuType<GUIPlayerEvolutionMenu>> GUI_PLAYER_EVOLUTION = REGISTRY.register("gui_player_evolution", () -> IForgeMenuType.create(GUIPlayerEvolutionMenu::new));
	public static final RegistryObject<MenuType<GUIPlayerTypeMenu>> GUI_PLAYER_TYPE = REGISTRY.register("gui_player_type", () -> IForgeMenuType.create(GUIPlayerTypeMenu::new));
}
