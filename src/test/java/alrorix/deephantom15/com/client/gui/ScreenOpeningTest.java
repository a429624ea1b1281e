/*
 * Opens the mod's screens through the kinds of input the game takes (a key, a click, an item use,
 * or a procedure run as client input) and checks which screen results or what its buttons change.
 * step sends one command and asserts the type of the client's current screen, using the command as
 * the failure message. Many tests first press the menu key and click 2 on the Shinigami selector,
 * which picks the Shinigami path before the rest of the steps.
 */
package alrorix.deephantom15.com.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.procedures.ZanpakutoAwakenProcedure;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

/** Each screen opens the way the game opens it, and its buttons run their procedures. */
class ScreenOpeningTest {
	private final List<String> chat = new ArrayList<>();
	private final Main game = new Main(chat::add);

	private AlrorixModVariables.PlayerVariables vars() {
		return game.player.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void step(String line, Class<? extends Screen> expected) {
		game.handle(line);
		assertInstanceOf(expected, game.client.f_91080_, line);
	}

	@Test
	void thePathSelectorsCycleAndThePlayerMenuPagesLeadToEachOther() {
		// With no path chosen, the menu key opens the Shinigami selector. Button 0 moves to the
		// next path's selector and comes back round to Shinigami after Hollow.
		step("key open_menu", SelectorShinigamiScreen.class);
		step("click 0", SelectorQuincyScreen.class);
		step("click 0", SelectorFullbringScreen.class);
		step("click 0", SelectorHollowScreen.class);
		step("click 0", SelectorShinigamiScreen.class);
		// Button 2 picks the Shinigami path, so the same key now opens the stat page instead of a
		// selector.
		game.handle("click 2");
		step("key open_menu", GUIPLayerStatScreen.class);
		// From here each click follows one page's link to another, including the way back from the
		// path page to the stat page.
		step("click 13", GUIPlayerPathScreen.class);
		step("click 3", GUIPLayerStatScreen.class);
		step("click 10", GUIPlayerTypeScreen.class);
		step("click 3", GUIPlayerEvolutionScreen.class);
		step("click 1", GUIPlayerMenu3Screen.class);
		step("click 2", GUIPlayerMenu4Screen.class);
		step("click 4", GUIPlayerMenu4aScreen.class);
		step("click 5", GUIPlayerMenu4bScreen.class);
		step("click 6", GUIPlayerMenu4cScreen.class);
	}

	@Test
	void theQuestPageSwitchesBetweenMainAndRankQuests() {
		game.handle("key open_menu");
		game.handle("click 2");
		game.handle("key open_menu");
		step("click 11", GUIPlayerMenu3Screen.class);
		// Buttons 4 and 3 on the quest page set quest_type to rankQ and to mainQ. Doing both
		// checks the switch in each direction.
		game.handle("click 4");
		assertEquals("rankQ", vars().quest_type);
		game.handle("click 3");
		assertEquals("mainQ", vars().quest_type);
	}

	@Test
	void theSoulSelectorItemOpensItsScreenWhoseButtonsStepThroughTheSouls() {
		game.handle("hold alrorix:soul_selector");
		step("use", GUISoulSelectorScreen.class);
		game.handle("click 0");
		game.handle("click 0");
		game.handle("click 1");
		// The expected 1 is what results if soul_number starts at 0, button 0 adds one and button
		// 1 takes one away: 0, 1, 2, 1.
		assertEquals(1, game.player.getPersistentData().m_128459_("soul_number"));
	}

	@Test
	void aChargedHogyokuOpensTheHogyokuScreenAndAClanRerollWearsItOnce() {
		game.handle("key open_menu");
		game.handle("click 2");
		game.handle("hold alrorix:hogyoku");
		step("use", HogyokuGUIScreen.class);
		game.handle("click 0");
		// After one click on button 0, the held hogyoku's m_41773_ is 25, the single wear that one
		// reroll is expected to cost.
		assertEquals(25, game.player.m_21205_().m_41773_());
	}

	@Test
	void theOfficerOpensItsScreenWhenAShinigamiRightClicksItAndRanksATraineeUp() {
		game.handle("key open_menu");
		game.handle("click 2");
		game.handle("spawn alrorix:shinigami_officer");
		step("use", ShinigaiOfficerGUIScreen.class);
		game.handle("tick 2");
		// shinigami_shikai is set only after the officer's screen is open, so the rank-up reads it
		// at click time. One click takes player_rank to 1.
		vars().shinigami_shikai = true;
		game.handle("click 0");
		assertEquals(1, vars().player_rank);
		// Worked case: a stat_maxHealth of 100 gives stat_currentHealth ceil(15.0) = 15, and 101
		// gives ceil(15.15) = 16.
		assertEquals(Math.ceil(vars().stat_maxHealth * 0.15), vars().stat_currentHealth, "the 5th seat's stats");
	}

	@Test
	void theAwakeningScreenAwakensAShinigamisZanpakuto() {
		game.handle("key open_menu");
		game.handle("click 2");
		// game.client.input runs the procedure the way a client action would, so the screen it
		// opens becomes the client's current screen.
		game.client.input(() -> ZanpakutoAwakenProcedure.execute(game.player.m_9236_(), 0, 64, 0, game.player));
		assertInstanceOf(ZanpakutoAwakeningGUIScreen.class, game.client.f_91080_);
		game.handle("click 0");
		assertTrue(vars().shinigami_shikai);
		// Awakening must also fill soul_weapon, and chat is printed on failure to show what was
		// announced.
		assertTrue(!vars().soul_weapon.isEmpty(), chat::toString);
	}

	@Test
	void meditatingAtQuestSevenOffersTheInnerWorldAndYesTakesThePlayerThere() {
		game.handle("key open_menu");
		game.handle("click 2");
		for (Entity side : List.of(game.player, game.client.f_91074_)) {
			// Both the server player and the client player get quest 7 and shikai, so neither side
			// holds the old values when meditation decides what to offer.
			AlrorixModVariables.PlayerVariables v = side.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			v.quest_number = 7;
			v.shinigami_shikai = true;
		}
		game.client.input(() -> alrorix.deephantom15.com.procedures.ShinigamiMeditationProcedure.execute(game.player.m_9236_(), 0, 64, 0, game.player));
		assertInstanceOf(InnerWorldGUIScreen.class, game.client.f_91080_);
		game.handle("click 0");
		// Five ticks give the move to the inner world time to finish before the dimension is read.
		game.handle("tick 5");
		assertEquals("alrorix:inner_world", game.player.m_9236_().m_46472_().m_135782_().toString(), chat::toString);
	}

	@Test
	void meditatingOpensTheMinigameWhoseShownButtonAddsBond() {
		game.handle("key open_menu");
		game.handle("click 2");
		for (Entity side : List.of(game.player, game.client.f_91074_)) {
			AlrorixModVariables.PlayerVariables v = side.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			v.quest_number = 5;
			v.stat_level = 15;
			// The chained assignment sets both the maximum and the current reiatsu to 1500.
			v.stat_reiatsu = v.stat_currentReiatsu = 1500;
			side.m_20260_(true);
		}
		game.handle("key reiatsu");
		// Sixty ticks let the meditation run until the minigame screen opens.
		game.handle("tick 60");
		assertInstanceOf(ReiatsuMinigameScreen.class, game.client.f_91080_, chat::toString);
		// The client's reiBond counts from 1 and names the button being shown, so subtracting 1
		// gives its click index. For example, a reiBond of 3 means click 2.
		int shown = (int) game.client.f_91074_.getPersistentData().m_128459_("reiBond") - 1;
		double bond = vars().stat_playerBond;
		game.handle("click " + shown);
		assertTrue(vars().stat_playerBond > bond, chat::toString);
	}
}
