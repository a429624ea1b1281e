/*
 * Drives the mod's registered items, effects, blocks, entities and procedures through a scripted
 * game and checks what they change. Each test gets a fresh Main whose messages are appended to
 * chat, sends it command strings through handle, and reads results from the player's
 * PlayerVariables capability, the entity list or the chat log. Commands such as hold, use, wear,
 * spawn and tick change one shared game state in sequence, so each assertion depends on the steps
 * before it in the same test. Some tests call procedures or entity methods directly instead of
 * going through commands.
 */
package alrorix.deephantom15.com.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.entity.ProjectileShakkahoEntity;
import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.procedures.BankaiArmorEquipProcedure;
import alrorix.deephantom15.com.procedures.BeamCeroProcProcedure;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

class RegistersTest {
	/**
	 * Every game message lands here in order; assertions search it for exact strings, and many
	 * pass chat::toString so a failure prints the whole log.
	 */
	private final List<String> chat = new ArrayList<>();
	/**
	 * JUnit creates a new test instance per method by default, so each test gets its own game and
	 * player state.
	 */
	private final Main game = new Main(chat::add);

	/**
	 * orElse(null) means a missing capability surfaces as a NullPointerException at the caller's
	 * field access.
	 */
	private AlrorixModVariables.PlayerVariables vars() {
		return game.player.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Relies on a spawn command appending the new entity at the end of the list; the cast fails if
	 * that entity is not living.
	 */
	private LivingEntity spawned() {
		return (LivingEntity) game.player.m_9236_().entities().get(game.player.m_9236_().entities().size() - 1);
	}

	@Test
	void consumablesChangeThePlayerAndAFullReiatsuRefusesTheCandy() {
		// Two drinks are held so that the second use can push experience past the maximum and
		// produce an overflow.
		game.handle("hold alrorix:small_soul_exp_drink 2");
		game.handle("use");
		assertTrue(vars().stat_exp > 0);
		game.handle("use");
		assertEquals(vars().stat_exp - vars().stat_maxExp, vars().stat_expOF, "the overflow is the experience past the maximum");
		game.handle("hold alrorix:exp_charm_20");
		game.handle("use");
		assertTrue(game.player.m_21023_(AlrorixModMobEffects.EFFECT_EXP_20.get()));
		game.handle("hold alrorix:reishi_candy");
		game.handle("use");
		assertTrue(chat.contains("[above hotbar] Reiatsu already full"), chat::toString);
	}

	@Test
	void theGameruleCommandSetsTheModsRulesAndKeepInventoryGivesTheOwnArmorBackAtRespawn() {
		game.handle("/gamerule setMaxReiatsu 5000");
		// A non-integer argument must be rejected with a chat error and must not replace the 5000
		// set just before.
		game.handle("/gamerule setMaxReiatsu abc");
		game.handle("/ba_changehud Dev 1");
		// The ticks give the game time to copy the rule into the player's variables before the
		// check.
		game.handle("tick 2");
		assertEquals(5000, vars().stat_maxReiatsu, chat::toString);
		assertTrue(chat.contains("[chat] Expected integer"), chat::toString);
		game.handle("/gamerule keepInventory true");
		game.handle("hold alrorix:soul_selector");
		game.handle("use");
		game.handle("click 0");
		game.handle("click 2");
		game.handle("esc");
		game.handle("wear alrorix:shinigami_uni_armor_chestplate");
		game.handle("hold alrorix:zangetsu_bankai");
		// A reishi item is added so the later check can tell a kept inventory from a cleared one.
		game.player.m_150109_().m_36054_(new ItemStack(AlrorixModItems.REISHI.get()));
		// Called directly while the bankai weapon is held; afterwards the chest slot must hold the
		// bankai set piece.
		BankaiArmorEquipProcedure.execute(game.player);
		assertEquals(AlrorixModItems.ZANGETSU_BANKAI_SET_CHESTPLATE.get(), game.player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		// After the death and one tick, the original uniform must be back, the reishi kept and the
		// bankai weapon gone.
		game.player.m_6074_();
		game.handle("tick");
		assertEquals(AlrorixModItems.SHINIGAMI_UNI_ARMOR_CHESTPLATE.get(), game.player.m_6844_(EquipmentSlot.CHEST).m_41720_(), chat::toString);
		assertTrue(game.player.m_150109_().m_36063_(new ItemStack(AlrorixModItems.REISHI.get())), "the rest of the inventory is kept");
		assertFalse(game.player.m_150109_().m_36063_(new ItemStack(AlrorixModItems.ZANGETSU_BANKAI.get())), "the soul weapon is taken out");
	}

	@Test
	void wearingSoulArmorAsAVisoredRunsTheArmorProcedureThatCursesIt() {
		// The flag is set before the helmet is worn, so the armor procedure sees it on the next
		// tick and the helmet must carry that enchantment at level 1.
		vars().visored_ON = true;
		game.handle("wear alrorix:visored_power_set_helmet");
		game.handle("tick");
		assertEquals(1, EnchantmentHelper.m_44843_(Enchantments.f_44963_, game.player.m_6844_(EquipmentSlot.HEAD)));
	}

	@Test
	void aHollowWalksToThePlayerAndItsDeathRunsTheDeathProcedures() {
		game.handle("spawn alrorix:hollow");
		LivingEntity hollow = spawned();
		// m_20189_ is sampled before and after ten ticks; the hollow must end with a smaller
		// value.
		double before = hollow.m_20189_();
		game.handle("tick 10");
		assertTrue(hollow.m_20189_() < before, "the hollow's AI moves it toward the player");
		game.handle("hold alrorix:zangetsu");
		// The loop ends only when the attacks kill the hollow, with 11 ticks between swings; the
		// death must then post the Reiryoku message above the hotbar.
		while (hollow.m_6084_()) {
			game.handle("attack");
			game.handle("tick 11");
		}
		assertTrue(chat.contains("[above hotbar] \u00A7o\u00A7a+2 Reiryoku"), chat::toString);
	}

	@Test
	void aSummonWhoseOwnerIsNotInTheLevelGoes() {
		game.handle("spawn alrorix:ryujin_summon");
		TamableAnimal summon = (TamableAnimal) spawned();
		// The summon is tamed with a random owner UUID that matches no entity, so one tick later
		// it must be gone from the entity list.
		summon.m_7105_(true);
		summon.m_21816_(UUID.randomUUID());
		game.handle("tick");
		assertFalse(game.player.m_9236_().entities().contains(summon), chat::toString);
	}

	@Test
	void aCeroPulseBreaksTheBlockAtEachPointWithNoEntityNear() {
		// Block breaking is switched on first; 30.5, 70.5, 30.5 is the centre of the placed block,
		// far from the player, so no entity is near that point.
		AlrorixModVariables.MapVariables.get(game.player.m_9236_()).config_blockBreak = true;
		BlockPos far = new BlockPos(30, 70, 30);
		game.player.m_9236_().m_7731_(far, AlrorixModBlocks.REALM_BLOCK.get().m_49966_(), 3);
		BeamCeroProcProcedure.execute(game.player.m_9236_(), 30.5, 70.5, 30.5, game.player);
		assertTrue(game.player.m_9236_().m_8055_(far).m_60795_());
	}

	@Test
	void aShotShakkahoFliesIntoAMobAndHurtsIt() {
		game.handle("spawn alrorix:shinigami_mob");
		Mob target = (Mob) spawned();
		target.m_21557_(true);
		// The mob is placed at 0.5, 64, 8.5; the shot must move within one tick and, within 20
		// more, the mob must have lost health or died.
		target.m_6034_(0.5, 64, 8.5);
		float health = target.m_21223_();
		ProjectileShakkahoEntity shot = ProjectileShakkahoEntity.shoot(game.player.m_9236_(), game.player, game.player.m_217043_());
		double start = shot.m_20189_();
		game.handle("tick");
		assertNotEquals(start, shot.m_20189_());
		game.handle("tick 20");
		assertTrue(target.m_21223_() < health || !target.m_6084_());
	}

	@Test
	void anExpEffectTicksItsProcedureAndClearsItWhenItRunsOut() {
		// A 3-tick effect: after one tick its procedure has set double_exp to 0.2; four ticks
		// later the effect is gone and double_exp is back to 0.
		game.player.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_EXP_20.get(), 3, 0));
		game.handle("tick");
		assertEquals(0.2, vars().double_exp, 1e-9);
		game.handle("tick 4");
		assertFalse(game.player.m_21023_(AlrorixModMobEffects.EFFECT_EXP_20.get()));
		assertEquals(0, vars().double_exp);
	}

	@Test
	void placedFakeSnowMeltsThroughItsTickHook() {
		game.handle("place alrorix:fake_snow_block");
		// The block under the player's position is where place put the fake snow; after 40 ticks
		// it must no longer be there.
		BlockPos below = BlockPos.m_274561_(game.player.m_20185_(), game.player.m_20186_() - 1, game.player.m_20189_());
		assertEquals(AlrorixModBlocks.FAKE_SNOW_BLOCK.get(), game.player.m_9236_().m_8055_(below).m_60734_());
		game.handle("tick 40");
		assertTrue(game.player.m_9236_().m_8055_(below).m_60795_());
	}
}
