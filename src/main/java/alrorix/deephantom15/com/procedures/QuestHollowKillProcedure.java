/*
 * Counts hollow kills for a Quincy-path player on quest 2 and, once enough are counted, completes
 * the quest. The death handler passes the victim, its level and position, and the entity from the
 * damage source to the private execute. A qualifying kill either raises quest_hollow_kill or, when
 * the count has reached 9, completes the quest. Completing advances quest_number to 3, plays a
 * completion sound, grants soul coins and mastery points, unlocks skill_movement, prints a reward
 * summary and hands off to Quest3Procedure.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class QuestHollowKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The sound position is taken from the victim, while the counters and rewards belong
			// to the killer taken from the damage source.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A death with no killer entity, or no victim, is ignored, so only kills credited to an
		// entity count.
		if (entity == null || sourceentity == null)
			return;
		double exp = 0;
		// The victim must carry the alrorix:mob_hollow entity tag and the killer must be a
		// Quincy on quest 2.
		if ((entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mob_hollow")))) && (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Quincy")) && (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).quest_number == 2)) {
			// Counter trace: from 0, the first nine qualifying kills raise it to 9, and the tenth
			// reaches the else branch below and completes the quest. The counter is not reset
			// there.
			if (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).quest_hollow_kill < 9) {
				double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).quest_hollow_kill) + 1;
				sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_hollow_kill = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			} else if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).quest_number == 2)) {
				{
					// quest_number moves to 3 before the rewards are granted, so later hollow
					// kills fail the quest_number == 2 check and cannot complete the quest again.
					double _setval = 3;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_number = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The completion sound plays at the victim's position, through one of two
						// level calls chosen by the level's side check.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					// Each reward is a read-modify-write on the killer's capability; for example,
					// 100 soul coins become 2600. mastery_point and mastery_pointTotal both rise
					// by 10, so the total keeps pace with the points gained.
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).stat_soulCoin) + 2500;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_soulCoin = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_point) + 10;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mastery_point = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_pointTotal) + 10;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mastery_pointTotal = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The chat summary goes only to a Player killer and repeats the same guard for
				// each line. Its amounts must match the values granted above if either is changed.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), (false));
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a\u00A7lQuest Reward :"), (false));
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a+10 Mastery Point"), (false));
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a+2500 Soul Coin"), (false));
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76+Skill Flash Step Unlock"), (false));
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a------------------------------------"), (false));
				{
					// Setting skill_movement is the unlock that the chat line above announces.
					boolean _setval = (true);
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill_movement = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Quest3Procedure runs last, so it reads the player's state with quest_number
				// already at 3 and the rewards applied.
				Quest3Procedure.execute(sourceentity);
			}
		}
	}
}
