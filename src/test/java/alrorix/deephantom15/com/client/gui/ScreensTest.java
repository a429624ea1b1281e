/*
 * Checks screen buttons and the HUD from input to result: a stat button spends a point, the Quincy
 * selector sets the path and hands over a kit, escape closes the menu on both sides, the reward
 * screen gives loot, and the HUD follows the /ba_changehud mode. vars(entity) reads the variables
 * of either the server player or the client player, and chat holds every printed line.
 */
package alrorix.deephantom15.com.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;

class ScreensTest {
	private final List<String> chat = new ArrayList<>();
	private final Main game = new Main(chat::add);

	private static AlrorixModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void aStatButtonSpendsAPointAndIsRefusedWithoutOne() {
		game.handle("key open_menu");
		game.handle("click 2");
		game.handle("key open_menu");
		assertInstanceOf(GUIPLayerStatScreen.class, game.client.f_91080_);
		// With no stat points the click is refused with the above-hotbar message below.
		game.handle("click 2");
		assertTrue(chat.contains("[above hotbar] Not enough SP"), chat::toString);
		// The server player and the client player both get one point and a current strength of 10
		// before the click is tried again.
		for (Entity side : List.of(game.player, game.client.f_91074_)) {
			vars(side).stat_point = 1;
			vars(side).stat_currentStrength = 10;
		}
		double strength = vars(game.player).stat_strength;
		game.handle("click 2");
		assertEquals(0, vars(game.player).stat_point);
		// Spending the single point takes stat_point from 1 to 0 and raises stat_strength by
		// exactly one.
		assertEquals(strength + 1, vars(game.player).stat_strength);
	}

	@Test
	void theQuincySelectorChoosesItsPathAndHandsOutItsKit() {
		game.handle("key open_menu");
		game.handle("click 0");
		assertInstanceOf(SelectorQuincyScreen.class, game.client.f_91080_);
		game.handle("click 2");
		assertEquals("Quincy", vars(game.player).ba_path_type);
		assertFalse(game.player.m_21205_().m_41619_(), "the kit is put in the hand");
		// Choosing a path closes the selector, so the client has no current screen.
		assertNull(game.client.f_91080_);
	}

	@Test
	void escapeClosesTheScreenAndTheMenuOnBothSides() {
		game.handle("key open_menu");
		game.handle("esc");
		assertNull(game.client.f_91080_);
		// Closing puts both players' open menus back to their InventoryMenu.
		assertInstanceOf(InventoryMenu.class, game.player.f_36096_);
		assertInstanceOf(InventoryMenu.class, game.client.f_91074_.f_36096_);
	}

	@Test
	void theRewardScreenRollsTheCommonLootForACommonEssence() {
		game.handle("hold alrorix:essence_common");
		game.handle("use");
		assertInstanceOf(RewardGUIScreen.class, game.client.f_91080_);
		game.handle("click 0");
		// Two ticks let the reward arrive before the inventory is counted.
		game.handle("tick 2");
		int given = 0;
		// Adds up the counts of every non-empty stack except the essence itself, so at least two
		// items must have come from the common loot.
		for (ItemStack stack : game.player.m_150109_().f_35974_)
			if (!stack.m_41619_() && !stack.toString().contains("essence_common"))
				given += stack.m_41613_();
		assertTrue(given >= 2, () -> game.player.m_150109_().f_35974_.toString());
	}

	@Test
	void theHudShowsWhileTheModsHudIsOnAndChangeHudTurnsItOff() {
		game.handle("screen");
		// The HUD writes its labels as text lines, and the hp label's translation key shows while
		// mode 1 is on. After chat is cleared, mode 2 makes it disappear.
		assertTrue(chat.contains("text: gui.alrorix.player_hud.label_hp"), chat::toString);
		chat.clear();
		game.handle("/ba_changehud Dev 2");
		game.handle("screen");
		assertFalse(chat.contains("text: gui.alrorix.player_hud.label_hp"), chat::toString);
	}
}
