/*
 * Binds each of the mod's menu types to the client screen class that draws it, once, during client
 * setup. The Forge mod bus calls clientLoad, which queues a block of twenty pairings. Each pairing
 * passes a menu type from AlrorixModMenus and a constructor reference for a screen class to
 * MenuScreens.m_96206_. Giving a new menu a screen on the client means adding one more line to
 * that block.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.client.gui.GUIPLayerStatScreen;
import alrorix.deephantom15.com.client.gui.GUIPlayerEvolutionScreen;
import alrorix.deephantom15.com.client.gui.GUIPlayerMenu3Screen;
import alrorix.deephantom15.com.client.gui.GUIPlayerMenu4Screen;
import alrorix.deephantom15.com.client.gui.GUIPlayerMenu4aScreen;
import alrorix.deephantom15.com.client.gui.GUIPlayerMenu4bScreen;
import alrorix.deephantom15.com.client.gui.GUIPlayerMenu4cScreen;
import alrorix.deephantom15.com.client.gui.GUIPlayerPathScreen;
import alrorix.deephantom15.com.client.gui.GUIPlayerTypeScreen;
import alrorix.deephantom15.com.client.gui.GUISoulSelectorScreen;
import alrorix.deephantom15.com.client.gui.HogyokuGUIScreen;
import alrorix.deephantom15.com.client.gui.InnerWorldGUIScreen;
import alrorix.deephantom15.com.client.gui.ReiatsuMinigameScreen;
import alrorix.deephantom15.com.client.gui.RewardGUIScreen;
import alrorix.deephantom15.com.client.gui.SelectorFullbringScreen;
import alrorix.deephantom15.com.client.gui.SelectorHollowScreen;
import alrorix.deephantom15.com.client.gui.SelectorQuincyScreen;
import alrorix.deephantom15.com.client.gui.SelectorShinigamiScreen;
import alrorix.deephantom15.com.client.gui.ShinigaiOfficerGUIScreen;
import alrorix.deephantom15.com.client.gui.ZanpakutoAwakeningGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribing on the MOD bus with Dist.CLIENT means a dedicated server never loads this class, so
 * the screen classes it references are never pulled into a server that lacks client code.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the block to the main thread instead of running it on the parallel
		// loading thread the setup event fires on. The .get() lookups inside therefore run only at
		// that later point, not when this class is first loaded.
		event.enqueueWork(() -> {
			// Each constructor reference is called later, once per opened menu of that type, to
			// build a fresh screen; a menu type left out of this list gets no screen on the
			// client.
			MenuScreens.m_96206_(AlrorixModMenus.ZANPAKUTO_AWAKENING_GUI.get(), ZanpakutoAwakeningGUIScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.REIATSU_MINIGAME.get(), ReiatsuMinigameScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.REWARD_GUI.get(), RewardGUIScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.INNER_WORLD_GUI.get(), InnerWorldGUIScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.SHINIGAI_OFFICER_GUI.get(), ShinigaiOfficerGUIScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_PLAYER_MENU_3.get(), GUIPlayerMenu3Screen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_PLAYER_MENU_4.get(), GUIPlayerMenu4Screen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_PLAYER_MENU_4A.get(), GUIPlayerMenu4aScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_PLAYER_MENU_4B.get(), GUIPlayerMenu4bScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_PLAYER_MENU_4C.get(), GUIPlayerMenu4cScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_SOUL_SELECTOR.get(), GUISoulSelectorScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUIP_LAYER_STAT.get(), GUIPLayerStatScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_PLAYER_PATH.get(), GUIPlayerPathScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.HOGYOKU_GUI.get(), HogyokuGUIScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.SELECTOR_SHINIGAMI.get(), SelectorShinigamiScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.SELECTOR_QUINCY.get(), SelectorQuincyScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.SELECTOR_HOLLOW.get(), SelectorHollowScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.SELECTOR_FULLBRING.get(), SelectorFullbringScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_PLAYER_EVOLUTION.get(), GUIPlayerEvolutionScreen::new);
			MenuScreens.m_96206_(AlrorixModMenus.GUI_PLAYER_TYPE.get(), GUIPlayerTypeScreen::new);
		});
	}
}
