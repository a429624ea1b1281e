/*
 * Rewrites the quest_line2 progress text for the player's current quest at the end of each player
 * tick. When quest 3 reaches level 15, it also grants rewards and advances the player to quest 4.
 * Every read goes through the capability with a fresh default PlayerVariables as fallback. Every
 * write goes through ifPresent followed by syncPlayerVariables. So an entity without the
 * capability is read as defaults and is never written.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class QuestStatTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the work runs once per player tick rather than once
		// per phase.
		if (event.phase == TickEvent.Phase.END) {
			// The player's world and coordinates are forwarded with the player as the entity, and
			// the event is passed through to the private overload.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(),
					event.player);
		}
	}

	/**
	 * Public entry that runs the same logic without an event, for callers outside the tick
	 * handler.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity entity) {
		// A null entity does nothing.
		if (entity == null)
			return;
		// player_On gates everything; with the capability missing, the result depends on the
		// default PlayerVariables value.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_On) {
			// Quest 2 text depends on path type: Shinigami counts quest_soulBurial, Quincy counts
			// quest_hollow_kill, and any other path leaves quest_line2 untouched.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
					{
						// DecimalFormat("##") prints a whole number, so a quest_soulBurial of 7.0
						// gives "7/10"; a fractional count is rounded.
						String _setval = (new DecimalFormat("##")
								.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).quest_soulBurial)
								+ "/10");
						// Skipped when the capability is absent; when present, the new text is
						// synced right away.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_line2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			} else {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 2) {
						{
							// Same format as the Shinigami branch, so a quest_hollow_kill of 3.0
							// gives "3/10".
							String _setval = (new DecimalFormat("##")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new AlrorixModVariables.PlayerVariables())).quest_hollow_kill)
									+ "/10");
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.quest_line2 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				}
			}
			// Not an else of the path checks, so the quest 3 and quest 4 text is written for every
			// path type once player_On holds.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 3) {
				{
					// A stat_level of 12.0 produces "Level :12/15".
					String _setval = ("Level :"
							+ new DecimalFormat("##")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).stat_level)
							+ "/15");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Quest 3 complete: hand out rewards and move on to quest 4
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).stat_level >= 15) {
					{
						// The quest_soulBurial counter is cleared to 0 before the player advances.
						double _setval = 0;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_soulBurial = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Setting quest_number to 4 here makes the quest 4 check further down
						// match in this same tick, so quest_line2 switches to the Reiatsu text at
						// once.
						double _setval = 4;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.quest_number = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Read then add: a player with 5 mastery points ends with 15, and
						// mastery_pointTotal below gets the same +10.
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).mastery_point + 10;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.mastery_point = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).mastery_pointTotal + 10;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.mastery_pointTotal = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The reward summary goes out as five chat messages, each behind the same
					// player and level check. The item name is read from a fresh stack so it
					// matches the item given below.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7a\u00A7lQuest Reward :"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7a+10 Mastery Point"), false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								new ItemStack((AlrorixModItems.SMALL_SOUL_EXP_DRINK.get())).m_41611_().getString()
										+ " x3"),
								false);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"),
								false);
					// The count of 3 matches the "x3" shown in chat; giveItemToPlayer inserts the
					// stack into the inventory and drops whatever does not fit.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack((AlrorixModItems.SMALL_SOUL_EXP_DRINK.get()))
								.m_41777_();
						_setstack.m_41764_(3);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The challenge-complete sound is looked up by id in the Forge sound registry
					// and played at the x, y, z passed in. Which of the two calls is used depends
					// on the same level check applied to the messages.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Quest4Procedure runs last, after the rewards and the new quest number have
					// been written and synced.
					Quest4Procedure.execute(entity);
				}
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
				{
					// A stat_currentReiatsu of 12 and a stat_maxReiatsu of 200 give a line ending
					// in "12/30", the target being 15% of max rounded to a whole number.
					String _setval = ("\u00A7o- Reiatsu : "
							+ new DecimalFormat("##")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu)
							+ "/"
							+ new DecimalFormat("##").format(
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AlrorixModVariables.PlayerVariables())).stat_maxReiatsu * 0.15));
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.quest_line2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
