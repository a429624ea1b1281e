/*
 * Exercises behaviour that comes from the mod's data files (advancements, damage types,
 * dimensions, entity tags and a loot table) by running procedures directly or through the command
 * lines that game.handle accepts. Tests change the server player's PlayerVariables through vars()
 * before they act. chat collects every printed line, so announcements and refusals are checked by
 * their exact text.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.procedures.CaptainCloakRewardsProcedure;
import alrorix.deephantom15.com.procedures.DamageHitProcedure;
import alrorix.deephantom15.com.procedures.RollDarkTypeProcedure;
import alrorix.deephantom15.com.world.dimension.AlrorixModDimensions;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class DataFilesTest {
	private final List<String> chat = new ArrayList<>();
	private final Main game = new Main(chat::add);

	/**
	 * orElse(null) gives null when the player has no such capability, so a test that uses vars()
	 * would then stop with a NullPointerException.
	 */
	private AlrorixModVariables.PlayerVariables vars() {
		return game.player.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void rollingAZanpakutoAwardsItsAdvancementOnce() {
		vars().ba_path_type = "Shinigami";
		// Rolling twice checks that the announcement appears exactly once. The first roll for a
		// Shinigami grants the advancement, and the count of 1 shows the second roll does not
		// announce it again.
		RollDarkTypeProcedure.execute(game.player.m_9236_(), game.player);
		RollDarkTypeProcedure.execute(game.player.m_9236_(), game.player);
		assertEquals(1, chat.stream().filter("[chat] Dev has made the advancement [Katen Kyokotsu]"::equals).count(), chat::toString);
		assertTrue(game.player.m_8960_().m_135996_(game.server.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_katen_kyokotsu"))).m_8193_());
		// The same lookup returns null for an id that no advancement file defines, so the non-null
		// result above came from a loaded file.
		assertNull(game.server.m_129889_().m_136041_(new ResourceLocation("alrorix:no_such_advancement")));
	}

	@Test
	void spiritDamageIsTaggedAsSpiritDamageAndAnUnknownTypeThrows() {
		Entity hollow = AlrorixModEntities.HOLLOW.get().m_20615_(game.player.m_9236_());
		vars().stat_spirit = 10;
		DamageSource spirit = new DamageSource(game.player.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))), game.player);
		// With stat_spirit at 10, a hit of the alrorix:spirit damage type stores 10 * 0.2 = 2.0
		// under dmgHit in the hollow's persistent data. The 1e-9 tolerance absorbs floating-point
		// rounding.
		DamageHitProcedure.execute(spirit, hollow, game.player);
		assertEquals(10 * 0.2, hollow.getPersistentData().m_128459_("dmgHit"), 1e-9);
		// Asking the damage-type registry for a key that no file defines throws, so a mistyped
		// damage type id fails at once instead of passing silently.
		assertThrows(RuntimeException.class, () -> game.player.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:no_such_type"))));
	}

	@Test
	void theKeysTakeThePlayerIntoEachDimension() {
		game.handle("hold alrorix:squad_11_key");
		game.handle("use");
		// The three ticks give the change of dimension time to finish before the player's level is
		// read.
		game.handle("tick 3");
		assertEquals(new ResourceLocation("alrorix:boss_dungeon"), game.player.m_9236_().m_46472_().m_135782_());
		// Comparing with the client level's dimension checks that the client moved too, not just
		// the server player.
		assertEquals(game.player.m_9236_().m_46472_(), game.client.f_91073_.m_46472_());
		game.handle("hold alrorix:soul_altar_key");
		game.handle("use");
		game.handle("tick 3");
		assertEquals(new ResourceLocation("alrorix:inner_world"), game.player.m_9236_().m_46472_().m_135782_());
	}

	@Test
	void arrivingInAndLeavingTheModsDimensionsRunTheirProcedures() {
		game.handle("hold alrorix:soul_altar_key");
		game.handle("use");
		game.handle("tick 3");
		// noJump is set on arrival in the inner world and cleared on the way out, and it is
		// checked after each trip.
		assertTrue(game.player.getPersistentData().m_128471_("noJump"));
		// Worked example: a player with id_player 2 lands at x = 2 * 150 + 21 = 321, so
		// consecutive ids land 150 blocks apart.
		assertEquals(vars().id_player * 150 + 21, game.player.m_20185_(), "each player's inner world stands 150 blocks apart");
		// Using the key again from inside the inner world takes the player back to the overworld
		// at x 0.5.
		game.handle("use");
		game.handle("tick 3");
		assertEquals(Level.f_46428_, game.player.m_9236_().m_46472_());
		assertFalse(game.player.getPersistentData().m_128471_("noJump"));
		assertEquals(0.5, game.player.m_20185_());
		// The portal item is used on a placed bedrock block, and one tick later the player is in
		// HUECO_MUNDO.
		game.handle("place minecraft:bedrock");
		game.handle("hold alrorix:hueco_mundo");
		game.handle("useon");
		game.handle("tick");
		assertEquals(AlrorixModDimensions.HUECO_MUNDO, game.player.m_9236_().m_46472_());
	}

	@Test
	void theBossSpawnerTakesTheSquadKeyAndSpawnsTheCaptain() {
		vars().ba_path_type = "Shinigami";
		game.handle("place alrorix:captain_barrack_spawner");
		game.handle("useon");
		// Without the key in hand, the spawner refuses with this exact chat line.
		assertTrue(chat.contains("[chat] You don't have the Key"), chat::toString);
		game.handle("hold alrorix:squad_11_key");
		game.handle("useon");
		// Once the key is held, one use spawns CAPTAIN_ZARAKI, changes what the m_60795_ check
		// reads at the spawner's spot 0, 63, 0, and sets inCombat.
		assertTrue(game.player.m_9236_().entities().stream().anyMatch(e -> e.m_6095_() == AlrorixModEntities.CAPTAIN_ZARAKI.get()));
		assertTrue(game.player.m_9236_().m_8055_(new BlockPos(0, 63, 0)).m_60795_());
		assertTrue(game.player.getPersistentData().m_128471_("inCombat"));
	}

	@Test
	void entityTagsHoldTheTypesTheirFilesName() {
		assertTrue(AlrorixModEntities.HOLLOW.get().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mob_hollow"))));
		// HOLLOW belongs to b_mob only through b_mob's reference to the mob_hollow tag, so this
		// checks that a nested tag resolves.
		assertTrue(AlrorixModEntities.HOLLOW.get().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:b_mob"))), "b_mob includes #alrorix:mob_hollow");
		// The negative case shows that mob_hollow does not match every mod entity.
		assertFalse(AlrorixModEntities.SHINIGAMI_MOB.get().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mob_hollow"))));
	}

	@Test
	void theCaptainLootTableGivesOneCaptainCloak() {
		// The captain loot table must give exactly one stack: a single chestplate with two digits
		// in its id, such as "1 alrorix:captain_05_chestplate". Any other item, or a count other
		// than 1, fails the regex.
		CaptainCloakRewardsProcedure.execute(game.player);
		List<String> given = new ArrayList<>();
		for (ItemStack stack : game.player.m_150109_().f_35974_)
			if (!stack.m_41619_())
				given.add(stack.toString());
		assertEquals(1, given.size(), given::toString);
		assertTrue(given.get(0).matches("1 alrorix:captain_\\d\\d_chestplate"), given::toString);
	}
}
