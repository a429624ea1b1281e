/*
 * Drives one player through a run of commands to check four actions: using an item on an entity,
 * using an item on a block, breaking a block with two different tools, and pressing the reiatsu
 * key while sneaking. All the steps share one world and one player, so each step relies on the
 * state the one before it left.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.block.HuecoMundoPortalBlock;
import alrorix.deephantom15.com.client.gui.ReiatsuMinigameScreen;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;

class LauncherTest {
	private final List<String> printed = new ArrayList<>();
	private final Main game = new Main(printed::add);

	@Test
	void thePlayerSneaksUsesOnAnEntityOrABlockAndBreaksBlocksByTheirHarvestRule() {
		game.handle("spawn alrorix:shinigami_soul");
		// The spawn command prints a line containing "(id N)", and the regex keeps only N. For
		// example, "... (id 42) ..." becomes "42", which the next use command then targets.
		String id = printed.get(printed.size() - 1).replaceAll(".*\\(id (\\d+)\\).*", "$1");
		game.handle("hold alrorix:empty_soul_container");
		game.handle("use " + id);
		// Using the empty container on the shinigami soul leaves the filled
		// SHINIGAMI_SOUL_CONTAINER in the main hand.
		assertEquals(AlrorixModItems.SHINIGAMI_SOUL_CONTAINER.get(), game.player.m_21205_().m_41720_());

		game.handle("place minecraft:bedrock");
		game.handle("hold alrorix:hueco_mundo");
		game.handle("useon");
		// Using the portal item on the bedrock puts a HuecoMundoPortalBlock at 0, 64, 0.
		assertInstanceOf(HuecoMundoPortalBlock.class, game.player.m_9236_().m_8055_(new BlockPos(0, 64, 0)).m_60734_());

		game.handle("place alrorix:realm_block");
		game.handle("hold minecraft:diamond_pickaxe");
		game.handle("break");
		game.handle("place alrorix:realm_block");
		game.handle("hold minecraft:netherite_pickaxe");
		game.handle("break");
		// The realm block was broken once with each pickaxe. Clearing printed makes look's listing
		// the only output counted, and exactly one realm_block item entry means only one of the
		// two breaks left a drop.
		printed.clear();
		game.handle("look");
		assertEquals(1, printed.stream().filter(line -> line.contains("minecraft:item") && line.endsWith("alrorix:realm_block")).count(), printed::toString);

		AlrorixModVariables.PlayerVariables vars = game.player.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Quest 5, level 15 and 1500 current reiatsu are the state under which the reiatsu key,
		// pressed while sneaking, is expected to open ReiatsuMinigameScreen.
		vars.ba_path_type = "Shinigami";
		vars.stat_level = 15;
		vars.stat_currentReiatsu = 1500;
		vars.quest_number = 5;
		game.handle("sneak");
		// Sneaking must reach both the server player and the client player.
		assertTrue(game.player.m_6144_() && game.client.f_91074_.m_6144_());
		game.handle("key reiatsu 100");
		assertInstanceOf(ReiatsuMinigameScreen.class, game.client.f_91080_);
	}
}
