/*
 * Grants the first quest's reward once. When a Shinigami or Quincy player is at quest stage 1, it
 * moves them to stage 2, adds experience and mastery points, and plays a completion sound. It then
 * gives one common essence item, prints a reward summary in chat and starts the next quest through
 * Quest2Procedure. All stats live in the player-variables capability, and each change is written
 * and synced on its own.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class UnequipZanpakutoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every read falls back to a new default PlayerVariables when the capability is missing.
		// The writes below go through ifPresent, so in that case they change nothing.
		if (((((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number) == 1)
				&& ((((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami"))
						|| (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Quincy"))))) {
			{
				// The stage is advanced first, so a second call finds quest_number 2 and grants
				// nothing again.
				double _setval = (double) (2.0);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_number = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each update reads, adds, writes and syncs separately. For example, a stat_exp of
				// 120 becomes 620 and is synced before the mastery changes, so four syncs are sent
				// in total.
				double _setval = (double) ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp + 500);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_exp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Current and lifetime mastery points both grow by 5; points already spent stay spent.
				double _setval = (double) ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_point + 5);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_point = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_pointTotal + 5);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_pointTotal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// On the server side the challenge sound plays at x, y, z for nearby players; on the
			// client it plays only locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player) {
				// A one-item stack goes to the player through giveItemToPlayer, which drops it in
				// the world if the inventory has no room.
				ItemStack _ist = new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41777_();
				_ist.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _ist);
			}
			// Chat lines are sent in order and only on the server side. The essence line shows the
			// item's display name without the green prefix the other lines use.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7a\u00A7lQuest Reward :"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7a+5 Mastery Point"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7a+500 Exp"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((new ItemStack(AlrorixModItems.ESSENCE_COMMON.get()).m_41611_().getString())), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), false);
			// This runs after all rewards, even for an entity that is not a player but has the
			// capability.
			Quest2Procedure.execute(entity);
		}
	}
}
