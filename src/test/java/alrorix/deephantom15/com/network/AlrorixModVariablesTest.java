/*
 * Checks the mod's per-player and per-world variables: commands that change them on the server,
 * their copy on the client player, what survives death, and the MapVariables kept with the world.
 * Where syncing matters, assertions read both the server player and the client player through
 * vars(entity).
 */
package alrorix.deephantom15.com.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

class AlrorixModVariablesTest {
	private final List<String> chat = new ArrayList<>();
	private final Main game = new Main(chat::add);

	private static AlrorixModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void soulTypeCommandSetsTheTypeOnTheServerAndSyncsItToTheClient() {
		game.handle("/ba_soultype set power 50 Dev");
		// The command changes the server copy, and the same value reaches the client player with
		// no further step.
		assertEquals(50, vars(game.player).soulType_power);
		assertEquals(50, vars(game.client.f_91074_).soulType_power);
	}

	@Test
	void soulTypeCommandRefusesAnAmountOutOfBoundsAndAnUnknownPlayer() {
		game.handle("/ba_soultype set power 300 Dev");
		// 300 is above the argument's 255 bound, so the command is rejected with Brigadier's range
		// message and soulType_power stays 0.
		assertTrue(chat.contains("[chat] Double must not be more than 255.0, found 300.0"), chat::toString);
		game.handle("/ba_soultype set power 50 Nobody");
		// An unknown player name fails with the generic command error instead.
		assertTrue(chat.contains("[chat] An unexpected error occurred trying to execute that command"), chat::toString);
		assertEquals(0, vars(game.player).soulType_power);
	}

	@Test
	void changeHudModeTwoStopsThePlayerTickProceduresAndModeOneStartsThem() {
		vars(game.player).cd_dodge = 3;
		game.handle("/ba_changehud Dev 2");
		assertFalse(vars(game.client.f_91074_).player_On);
		// With mode 2, 21 ticks leave cd_dodge at 3. After mode 1 the same 21 ticks bring it from
		// 3 to 2, so the player tick procedures run only under mode 1.
		game.handle("tick 21");
		assertEquals(3, vars(game.player).cd_dodge);
		// @s names the command's source, here the player, so a selector works as well as a name.
		game.handle("/ba_changehud @s 1");
		game.handle("tick 21");
		assertEquals(2, vars(game.player).cd_dodge);
		game.handle("/ba_changehud Nobody 1");
		assertTrue(chat.contains("[chat] No player was found"), chat::toString);
	}

	@Test
	void cooldownResetClearsEveryCooldown() {
		AlrorixModVariables.PlayerVariables vars = vars(game.player);
		vars.cd_transform = 40;
		vars.slotCD_3 = 12;
		vars.combat_cd = 5;
		game.handle("/ba_cd_reset Dev");
		// Each cooldown is set to 0.0 whatever its earlier value, and the client copy follows.
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(vars.cd_transform, vars.slotCD_3, vars.combat_cd));
		assertEquals(0, vars(game.client.f_91074_).cd_transform);
	}

	@Test
	void variablesButTheExpBonusSurviveDeathAndComeBackToTheRespawnedClient() {
		game.handle("/ba_soultype set fire 120 Dev");
		vars(game.player).double_exp = 1;
		Entity dead = game.player;
		// 1000 damage kills the player, and the tick lets the respawn happen, so game.player then
		// refers to a new entity.
		game.player.m_6469_(game.player.m_269291_().m_269264_(), 1000);
		game.handle("tick");
		assertTrue(dead != game.player);
		assertEquals(120, vars(game.player).soulType_fire);
		assertEquals(120, vars(game.client.f_91074_).soulType_fire);
		// soulType_fire, set to 120 before death, is kept on both sides, but double_exp goes back
		// to 0.
		assertEquals(0, vars(game.player).double_exp, "the exp charms' bonus is lost on death");
	}

	@Test
	void mapVariablesAreKeptWithTheWorldAndSyncedToTheClient() {
		AlrorixModVariables.MapVariables server = AlrorixModVariables.MapVariables.get(game.player.m_9236_());
		server.id_global = 7;
		// syncData sends the changed id_global out. Reading it back from m_129783_ and from the
		// client level shows both see 7.
		server.syncData(game.player.m_9236_());
		assertEquals(7, AlrorixModVariables.MapVariables.get(game.server.m_129783_()).id_global);
		assertEquals(7, AlrorixModVariables.MapVariables.get(game.client.f_91073_).id_global);
	}
}
