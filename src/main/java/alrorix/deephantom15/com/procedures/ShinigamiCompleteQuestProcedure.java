package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The officer's other button: a Shinigami reports the rank mission that ShinigamiAcceptQuestProcedure gave (quest_rank 1 to 5) and
 * hands in what its text asks for (ShinigamiQR1 to QR5): 25 broken shinigami badges, 50 broken Gillian masks, 10 Lieutenant
 * recommendation papers, 6 Captain recommendations, 1 broken sword (the broken zanpakuto of the head captain). With enough of them
 * the items are taken, the player rises one rank (player_rank 1 is the 5th seat, 4 the Lieutenant, 5 the Captain, 6 the Head
 * Captain, as the requirement messages of ShinigamiAcceptQuestProcedure and StartMeditateProcedure name them), the rank mission
 * is cleared (EmptyRankQuestProcedure) and the quest display goes back to the main quest. Becoming Lieutenant gives the Lieutenant
 * badge and completes the main quest "Unlock Bankai I" (Quest7Procedure follows); becoming Captain gives the captain's rewards
 * (CaptainCloakRewardsProcedure). A trainee (player_rank 0) with shikai is made 5th seat, the rank the first mission starts from.
 */
public class ShinigamiCompleteQuestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double badge = 0;
		double rec_paper = 0;
		double mask = 0;
		double broken_zanpakuto = 0;
		double need = 0;
		double have = 0;
		Item item = null;
		// Ranks and items change on the server only; the client gets them through the sync.
		if (world.m_5776_()) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			return;
		}
		// A non-Shinigami player gets only "..." in chat; nothing is counted or taken.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("..."), false);
			return;
		}
		// Counting and taking items need a player inventory, so other entities stop here.
		if (!(entity instanceof Player _player))
			return;
		// Counts only: a count of 0 takes nothing.
		badge = _player.m_150109_().m_36022_(p -> AlrorixModItems.SHINIGAMI_BADGE.get() == p.m_41720_(), 0, _player.f_36095_.m_39730_());
		mask = _player.m_150109_().m_36022_(p -> AlrorixModItems.BROKEN_GILLIAN_MASK.get() == p.m_41720_(), 0, _player.f_36095_.m_39730_());
		broken_zanpakuto = _player.m_150109_().m_36022_(p -> AlrorixModItems.BROKEN_SWORD.get() == p.m_41720_(), 0, _player.f_36095_.m_39730_());
		// Both ranks are read once, before anything changes. The rank-up below is computed from
		// questRank, not from playerRank.
		double questRank = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_rank;
		double playerRank = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank;
		// Without a mission, only a trainee can rise, and only with shikai: rank 1 is given with
		// no items handed in.
		if (questRank == 0) {
			if (playerRank == 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikai) {
					rankUp(world, x, y, z, _player, 1);
					_player.m_6915_();
				} else {
					_player.m_5661_(Component.m_237113_("\u00A74Req : Unlock your Shikai"), false);
				}
			} else {
				_player.m_5661_(Component.m_237113_("You have no mission. Ask for one first"), false);
			}
			return;
		}
		// Missions 1 to 5 each name one item and a count. Any other quest_rank leaves item null
		// and returns without a message at the check below.
		if (questRank == 1) {
			item = AlrorixModItems.SHINIGAMI_BADGE.get();
			need = 25;
			have = badge;
		} else if (questRank == 2) {
			item = AlrorixModItems.BROKEN_GILLIAN_MASK.get();
			need = 50;
			have = mask;
		} else if (questRank == 3) {
			item = AlrorixModItems.LIEUTENANT_RECOMENDATION.get();
			need = 10;
			// Recommendation papers are counted only for the mission that asks for them.
			rec_paper = _player.m_150109_().m_36022_(p -> AlrorixModItems.LIEUTENANT_RECOMENDATION.get() == p.m_41720_(), 0, _player.f_36095_.m_39730_());
			have = rec_paper;
		} else if (questRank == 4) {
			item = AlrorixModItems.CAPTAIN_RECOMENDATION.get();
			need = 6;
			rec_paper = _player.m_150109_().m_36022_(p -> AlrorixModItems.CAPTAIN_RECOMENDATION.get() == p.m_41720_(), 0, _player.f_36095_.m_39730_());
			have = rec_paper;
		} else if (questRank == 5) {
			item = AlrorixModItems.BROKEN_SWORD.get();
			need = 1;
			have = broken_zanpakuto;
		}
		if (item == null)
			return;
		if (have < need) {
			// For example, 12 of 25 badges gives "Need 25 <item name> [12/25]" in dark red, and
			// nothing is taken.
			_player.m_5661_(Component.m_237113_("\u00A74Need " + new DecimalFormat("##").format(need) + " " + new ItemStack(item).m_41611_().getString() + " ["
					+ new DecimalFormat("##").format(have) + "/" + new DecimalFormat("##").format(need) + "]"), false);
			return;
		}
		final Item _handed = item;
		// Exactly need items are taken: with 30 badges for mission 1, 25 go and 5 stay.
		_player.m_150109_().m_36022_(p -> _handed == p.m_41720_(), (int) need, _player.f_36095_.m_39730_());
		{
			// The mission is cleared before the rank-up, so pressing again without a new mission
			// gets the no-mission message.
			double _setval = 0;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_rank = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		EmptyRankQuestProcedure.execute(entity);
		{
			String _setval = "mainQ";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_type = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Mission n gives rank n + 1: mission 1 makes 4thSeat, and mission 5 makes HeadCaptain
		// (rank 6).
		rankUp(world, x, y, z, _player, questRank + 1);
		// Lieutenant (rank 4, from mission 3) gets the badge. The main quest moves from 6 to 7
		// only if it stands at 6 now.
		if (questRank + 1 == 4) {
			ItemStack _setstack = new ItemStack(AlrorixModItems.LIEUTENANT_BADGE.get()).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			// The main quest "Unlock Bankai I" asks for the Lieutenant rank.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 6) {
				{
					double _setval = 7;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_number = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				Quest7Procedure.execute(entity);
			}
		} else if (questRank + 1 == 5) {
			// Captain (rank 5, from mission 4) gets the cloak rewards.
			CaptainCloakRewardsProcedure.execute(entity);
		}
		_player.m_6915_();
	}

	/** Sets the new rank and its name, raises the stats by the new rank's IncreaseLvl procedure, and tells the player. */
	private static void rankUp(LevelAccessor world, double x, double y, double z, Player player, double rank) {
		// Any rank outside 1 to 5, 6 included, is named HeadCaptain.
		String name = rank == 1 ? "5thSeat" : rank == 2 ? "4thSeat" : rank == 3 ? "3rdSeat" : rank == 4 ? "Lieutenant" : rank == 5 ? "Captain" : "HeadCaptain";
		player.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.player_rank = rank;
			capability.stat_rank = name;
			capability.syncPlayerVariables(player);
		});
		player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
		player.m_5661_(Component.m_237113_("\u00A7a\u00A7lRank up"), false);
		player.m_5661_(Component.m_237113_("\u00A7aRank : " + name), false);
		player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
		// Only ranks 1 to 6 raise stats, each through one procedure, once per rank-up.
		if (rank == 1)
			IncreaseLvl15Procedure.execute(player);
		else if (rank == 2)
			IncreaseLvl20Procedure.execute(player);
		else if (rank == 3)
			IncreaseLvl30Procedure.execute(player);
		else if (rank == 4)
			IncreaseLvl40Procedure.execute(player);
		else if (rank == 5)
			IncreaseLvl50Procedure.execute(player);
		else if (rank == 6)
			IncreaseLvl75Procedure.execute(player);
		// The vanilla challenge-complete sound plays at the given position, only where the world
		// is a Level.
		if (world instanceof Level _level)
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1);
	}
}
