/*
 * Handles the end of a spirit fight for the entity that caused it: combat is flagged off and the
 * tracked quest is cleared, then on the first pass bankai is unlocked along with rewards. Every
 * change goes through the player-variables capability and is synced right after it is set. Once
 * shinigami_bankai is true, later calls only clear the quest and show "No more bonus".
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class WhenSpiritDieProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The flag is cleared before the branch, so it is reset whether or not a reward follows.
		sourceentity.getPersistentData().m_128379_("inCombat", false);
		{
			double _setval = 0;
			// Each field is written in its own ifPresent block and synced at once; an entity
			// without the capability gets none of these writes.
			sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_number = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			String _setval = "";
			sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_title = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			String _setval = "";
			sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_line1 = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			String _setval = "";
			sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_line2 = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			String _setval = "";
			sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_line3 = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// When the capability is absent, this read falls back to a fresh PlayerVariables, while
		// the ifPresent writes below do nothing.
		if (!(sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankai) {
			{
				boolean _setval = true;
				sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shinigami_bankai = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// The new value is computed from the current one before ifPresent, e.g.
				// mastery_point 3 becomes 8; mastery_pointTotal is raised by the same 5 next.
				double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_point + 5;
				sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_point = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).mastery_pointTotal + 5;
				sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mastery_pointTotal = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Each chat line repeats the same check, which passes only when the player's level is
			// not on the client side.
			if ((sourceentity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
				_plr.m_5661_(Component.m_237113_("\u00A7a" + "------------------------------------"), false);
			if ((sourceentity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
				_plr.m_5661_(Component.m_237113_("\u00A7a" + "\u00A7lQuest Reward :"), false);
			if ((sourceentity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
				_plr.m_5661_(Component.m_237113_("\u00A7a" + "+2500 Exp"), false);
			if ((sourceentity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
				_plr.m_5661_(Component.m_237113_("\u00A7a" + "+5 Mastery Point"), false);
			if ((sourceentity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
				_plr.m_5661_(Component.m_237113_("\u00A7a" + "+2 Stat Point"), false);
			if ((sourceentity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
				_plr.m_5661_(Component.m_237113_("\u00A7a" + "+Unlock Bankai"), false);
			if ((sourceentity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
				_plr.m_5661_(Component.m_237113_("\u00A7a" + "------------------------------------"), false);
			if (sourceentity instanceof ServerPlayer _player) {
				// Grants the alrorix:unlock_bankai advancement by awarding each criterion that
				// m_8219_ returns, and is skipped when the progress reports it is already done.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("alrorix:unlock_bankai"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// The three title commands run from the server's command source at permission level 4,
			// at the entity's position, with its name text as the target; subtitle and times 111
			// are sent first so they apply when the final title command shows BANKAI.
			if (sourceentity instanceof Player || sourceentity instanceof ServerPlayer) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"title " + (sourceentity.m_5446_().getString()) + " subtitle \"unlocked\"");
			}
			if (sourceentity instanceof Player || sourceentity instanceof ServerPlayer) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"title " + (sourceentity.m_5446_().getString()) + " times 111");
			}
			if (sourceentity instanceof Player || sourceentity instanceof ServerPlayer) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"title " + (sourceentity.m_5446_().getString()) + " title \"\u00A74" + "BANKAI\"");
			}
			// Exp and stat points are added only when stat_gainExp is true, e.g. stat_exp 100
			// becomes 2600 and stat_point 1 becomes 3; the mastery points above are given either
			// way.
			if ((sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_gainExp) {
				{
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_exp + 2500;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_exp = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point + 2;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_point = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = (sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_pointTotal + 2;
					sourceentity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_pointTotal = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// Unlike the reward lines, which pass false, this message is sent with the second
			// argument true.
			if ((sourceentity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
				_plr.m_5661_(Component.m_237113_("Meditate again to leave the inner world"), true);
		} else {
			// Reached when bankai is already unlocked: the quest was still cleared above, but
			// nothing is granted.
			if ((sourceentity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
				_plr.m_5661_(Component.m_237113_("No more bonus"), true);
		}
	}
}
