/*
 * Checks the mod's key bindings and the screens, variables and effects they lead to, through a
 * scripted game that exposes both game.player and game.client.f_91074_. Keys are sent as handle
 * commands such as "key dodge_key", some with a hold length, or through client.keyInput when press
 * and release timing matters. Most tests first pick the Shinigami path through the menu, then set
 * the values progression would give on both entities with unlock. Results are read from both
 * copies of PlayerVariables, from persistent data, from the held item and from the chat log.
 */
package alrorix.deephantom15.com.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.client.gui.GUIPLayerStatScreen;
import alrorix.deephantom15.com.client.gui.SelectorShinigamiScreen;
import alrorix.deephantom15.com.init.AlrorixModItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Main;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

class KeysTest {
	private final List<String> chat = new ArrayList<>();
	private final Main game = new Main(chat::add);

	/**
	 * Static and entity-agnostic, so the same lookup serves game.player and game.client.f_91074_.
	 */
	private static AlrorixModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Chooses the Shinigami path through the menu key and the first selector screen. */
	private void chooseShinigami() {
		// With no path chosen yet, open_menu shows the path selector, and click 2 picks Shinigami,
		// as the first test checks.
		game.handle("key open_menu");
		game.handle("click 2");
	}

	@Test
	void theMenuKeyOpensThePathSelectorThenThePlayerMenu() {
		game.handle("key open_menu");
		assertInstanceOf(SelectorShinigamiScreen.class, game.client.f_91080_);
		game.handle("click 2");
		assertEquals("Shinigami", vars(game.client.f_91074_).ba_path_type);
		// Once a path is set, the same key opens the stat screen instead of the selector.
		game.handle("key open_menu");
		assertInstanceOf(GUIPLayerStatScreen.class, game.client.f_91080_);
	}

	@Test
	void nextSkillSelectsTheNextSlotOnBothSides() {
		chooseShinigami();
		// The skill index must rise by exactly one on both copies, so the change has to reach both
		// sides.
		double before = vars(game.player).combat_skill;
		game.handle("key next_skill");
		assertEquals(before + 1, vars(game.player).combat_skill);
		assertEquals(before + 1, vars(game.client.f_91074_).combat_skill);
	}

	@Test
	void equipWeaponGivesTheSoulWeaponToAnEmptyHand() {
		chooseShinigami();
		game.handle("use");
		// The main hand is emptied after use, so equip_weapon has an empty hand to put ASAUCHI
		// into.
		game.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		game.handle("key equip_weapon");
		assertEquals(AlrorixModItems.ASAUCHI.get(), game.player.m_21205_().m_41720_());
		// Worked example: 3 points left and 10 in total; putting the weapon away while sneaking
		// completes quest 1 and adds 5 to each, giving 8 and 15.
		vars(game.player).mastery_point = 3;
		vars(game.player).mastery_pointTotal = 10;
		game.handle("sneak");
		game.handle("key equip_weapon");
		assertEquals(2, vars(game.player).quest_number, "putting the weapon away completes quest 1");
		assertEquals(8, vars(game.player).mastery_point, "+5 to the points left, not to the total");
		assertEquals(15, vars(game.player).mastery_pointTotal);
	}

	@Test
	void dodgeIsRefusedBelowAgilityTwoAndThenDashesBackWithACooldown() {
		chooseShinigami();
		// The first press is refused because agility is below 2; agility is then raised on both
		// copies before the second press.
		game.handle("key dodge_key");
		assertTrue(chat.contains("[above hotbar] Dodge req Agility level 2"), chat::toString);
		vars(game.player).stat_agility = 2;
		vars(game.client.f_91074_).stat_agility = 2;
		game.handle("key dodge_key");
		assertEquals(-2.5, game.player.m_20184_().f_82481_, 1e-9, "yaw 0 faces +z, so the dash goes back along -z");
		// The dash also starts a cooldown of 3.
		assertEquals(3, vars(game.player).cd_dodge);
	}

	@Test
	void holdingTheReiatsuKeyChargesAndReleasingStops() {
		chooseShinigami();
		vars(game.player).stat_currentReiatsu = 1000;
		// With 1000 current reiatsu, a hold of 300 must raise stat_reiatsu above zero, and the
		// release must leave charge_reiatsu false.
		game.handle("key reiatsu 300");
		assertTrue(vars(game.player).stat_reiatsu > 0, () -> "reiatsu " + vars(game.player).stat_reiatsu);
		assertEquals(false, vars(game.player).charge_reiatsu);
	}

	/** Unlocks what the progression would have given, on both sides. */
	private void unlock(java.util.function.Consumer<AlrorixModVariables.PlayerVariables> change) {
		// The same change is applied to both copies so that either side reads the unlocked values.
		change.accept(vars(game.player));
		change.accept(vars(game.client.f_91074_));
	}

	@Test
	void useSkillRunsTheSelectedHakudaSkillOnTheMobInFront() {
		chooseShinigami();
		unlock(v -> {
			v.skillSlot_1 = "IronPalm";
			v.stat_reiatsu = v.stat_currentReiatsu = 5000;
		});
		game.handle("spawn alrorix:hollow");
		// The hollow is the last entity spawned.
		Entity hollow = game.player.m_9236_().entities().get(game.player.m_9236_().entities().size() - 1);
		game.handle("key use_skill 200");
		game.handle("tick 10");
		// Passes if the hollow died or its health fell below 10.
		assertTrue(!hollow.m_6084_() || ((net.minecraft.world.entity.LivingEntity) hollow).m_21223_() < 10, chat::toString);
	}

	@Test
	void transformationEntersShikaiWithTheSoulWeaponInHand() {
		chooseShinigami();
		unlock(v -> {
			v.shinigami_shikai = true;
			v.soul_weapon = "Zangetsu";
			v.stat_reiatsu = v.stat_currentReiatsu = 5000;
		});
		// The held item matches the soul_weapon set above; 40 ticks after the key, shikai must be
		// on.
		game.handle("hold alrorix:zangetsu");
		game.handle("key transformation");
		game.handle("tick 40");
		assertTrue(vars(game.player).shinigami_shikaiON, chat::toString);
	}

	@Test
	void theMaskTurnsTheVisoredFormOnAndMovementIsRefusedBeforeQuestTwo() {
		chooseShinigami();
		unlock(v -> {
			v.visored_unlock = true;
			v.visored_type = "Power";
		});
		// With visored unlocked, the mask key turns the form on, but movement is still locked
		// behind quest 2.
		game.handle("key use_mask");
		assertTrue(vars(game.player).visored_ON);
		assertTrue(chat.contains("[above hotbar] Visored ON"), chat::toString);
		game.handle("key movement_key");
		assertTrue(chat.contains("[above hotbar] Complete quest 2 to unlock"), chat::toString);
	}

	@Test
	void aSecondDodgeDuringItsCooldownIsRefused() {
		chooseShinigami();
		unlock(v -> v.stat_agility = 2);
		// The first dodge starts the cooldown, so the immediate second press must print the
		// cooldown message, which has two spaces after the prefix.
		game.handle("key dodge_key");
		game.handle("key dodge_key");
		assertTrue(chat.contains("[above hotbar]  On Cooldown"), chat::toString);
	}

	@Test
	void eachTickTheUnlockedMovementKeyMovesTheDropIsPickedUpTheBankaiChargesAndAQuincyHits() {
		chooseShinigami();
		unlock(v -> {
			v.skill_movement = true;
			v.movement_charge = 1;
			v.stat_reiatsu = 100;
		});
		// Two ticks pass before the movement key; five ticks after it the player must be past 4 on
		// m_20189_.
		game.handle("tick 2");
		game.handle("key movement_key");
		game.handle("tick 5");
		assertTrue(game.player.m_20189_() > 4, () -> "the shunpo carries the player along +z: " + game.player + chat);
		// A drop 1.4 blocks to the side must be gone after one tick.
		ItemEntity drop = new ItemEntity(game.player.m_9236_(), game.player.m_20185_() + 1.4, game.player.m_20186_(), game.player.m_20189_(),
				new ItemStack(AlrorixModItems.REISHI.get()));
		game.player.m_9236_().m_7967_(drop);
		game.handle("tick");
		assertTrue(drop.m_213877_(), "a drop 1.4 blocks away is within the player's reach");
		game.handle("hold alrorix:suzumebachi_bankai");
		game.handle("use");
		game.handle("tick 3");
		// After using the bankai item and 3 ticks, onShot must read 3; a quincy mob then has 30
		// ticks to hurt the player.
		assertEquals(3, game.player.getPersistentData().m_128459_("onShot"));
		float health = game.player.m_21223_();
		game.handle("spawn alrorix:quincy_mob");
		game.handle("tick 30");
		assertTrue(game.player.m_21223_() < health, chat::toString);
	}

	@Test
	void holdingUseSkillChargesToTwentyAndTheBonusStopsRisingAtTheRelease() {
		chooseShinigami();
		KeyMapping useSkill = KeyMapping.byName("key.alrorix.use_skill");
		// The key stays down for 25 ticks, yet the charge stops at 20, shown on the screen as
		// [20], and valueUP stays 20 after the release.
		game.client.keyInput(useSkill, true);
		game.handle("tick 25");
		game.handle("screen");
		assertTrue(chat.contains("text: [20]"), chat::toString);
		game.client.keyInput(useSkill, false);
		game.handle("tick 10");
		assertEquals(20, game.player.getPersistentData().m_128459_("valueUP"));
	}

	@Test
	void theChargeRisesOnlyWhileTheKeyIsDownEvenWhenPressedAgainSoonAfterARelease() {
		chooseShinigami();
		KeyMapping useSkill = KeyMapping.byName("key.alrorix.use_skill");
		// Press and release in the same tick with no charge: after 6 ticks skill_charging and
		// valueUP are both 0.
		game.client.keyInput(useSkill, true);
		game.client.keyInput(useSkill, false);
		game.handle("tick 6");
		assertEquals(0, vars(game.player).skill_charging, "a release at no charge leaves both at 0 with the flag still on");
		assertEquals(0, game.player.getPersistentData().m_128459_("valueUP"));
		// Held 3 ticks, released 2, then held 10: skill_charging must equal 10, the length of the
		// last hold.
		game.client.keyInput(useSkill, true);
		game.handle("tick 3");
		game.client.keyInput(useSkill, false);
		game.handle("tick 2");
		game.client.keyInput(useSkill, true);
		game.handle("tick 10");
		assertEquals(10, vars(game.player).skill_charging, "the first release's delayed clear must not stop the second press");
	}

	@Test
	void theMaskComesOffWhenItsTimerRunsOutAndGoesOnAgainAfterItsCooldown() {
		chooseShinigami();
		unlock(v -> {
			v.visored_unlock = true;
			v.visored_mastery = 1;
		});
		// At mastery 1 the mask is still on after 350 ticks and off after 351, with cd_visored at
		// 30; the 630 further ticks are enough for the key to work again.
		game.handle("key use_mask");
		game.handle("tick 350");
		assertTrue(vars(game.player).visored_ON);
		game.handle("tick 1");
		assertFalse(vars(game.player).visored_ON);
		assertEquals(30, vars(game.player).cd_visored);
		game.handle("tick 630");
		game.handle("key use_mask");
		assertTrue(vars(game.player).visored_ON, chat::toString);
	}

	@Test
	void bankaiEndsByItselfWhenItsBarRunsOut() {
		chooseShinigami();
		// With bar_bankai at 3, bankai stays on through 3 ticks and ends on the fourth.
		unlock(v -> {
			v.shinigami_bankaiON = true;
			v.bar_bankai = 3;
		});
		game.handle("tick 3");
		assertTrue(vars(game.player).shinigami_bankaiON);
		game.handle("tick");
		assertFalse(vars(game.player).shinigami_bankaiON);
	}

	@Test
	void aQuincyPutsTheHolyWeaponAwaySneaking() {
		// Clicks 0 then 2 choose a different path from chooseShinigami; after the cross is used,
		// equip_weapon gives KOJAKU_2.
		game.handle("key open_menu");
		game.handle("click 0");
		game.handle("click 2");
		game.handle("hold alrorix:quincy_cross_0");
		game.handle("use");
		game.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		game.handle("key equip_weapon");
		assertEquals(AlrorixModItems.KOJAKU_2.get(), game.player.m_21205_().m_41720_());
		game.handle("sneak");
		game.handle("key equip_weapon");
		game.handle("tick 2");
		assertTrue(game.player.m_21205_().m_41619_(), chat::toString);
		game.handle("sneak");
		// After use_mask, equip_weapon gives REISHI_SWORD instead of KOJAKU_2.
		game.handle("key use_mask");
		game.handle("key equip_weapon");
		assertEquals(AlrorixModItems.REISHI_SWORD.get(), game.player.m_21205_().m_41720_(), "the mask key switched to the reishi sword");
		game.handle("sneak");
		game.handle("key equip_weapon");
		game.handle("tick 2");
		assertTrue(game.player.m_21205_().m_41619_(), chat::toString);
		// After both weapons are put away, no soul items are counted.
		assertEquals(0, vars(game.player).soul_itemAmount);
	}
}
