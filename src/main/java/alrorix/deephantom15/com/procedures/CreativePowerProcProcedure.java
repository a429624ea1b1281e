/*
 * Sets a player up with a full late-game state in one call. It first grants the advancements under
 * alrorix:beginning through a server command, then writes a fixed set of values into the entity's
 * player-variables capability. These cover path flags, the Shinigami path, rank, stat and mastery
 * points, soul coins, and level, exp and reiatsu copied from their maximums. After that it hands
 * off to two other procedures and queues a third to run later.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CreativePowerProcProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity _ent = entity;
		// The command is built with the entity as its source at permission level 4, so "@s"
		// resolves to this entity. It only runs when the entity's level passes the guard and a
		// server is available to dispatch it.
		if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
			_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					_ent.m_20182_(), _ent.m_20155_(),
					_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(),
					_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
					"advancement grant @s from alrorix:beginning");
		}
		{
			// Each block below writes one capability field and syncs straight away, so a full pass
			// sends one sync per field. If the entity has no such capability, ifPresent skips
			// every write, and only the command and the trailing procedures have any effect.
			boolean _setval = (true);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ba_path_selected = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.quest_pinned = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (true);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.first_weapon = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (true);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.zanpakuto_selected = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (true);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.shinigami_shikai = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (true);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.shinigami_bankai = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (true);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_movement = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_gainExp = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_levelUP = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_levelUP = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Path type and rank are stored as plain strings, so other code comparing against them
			// has to match these exact spellings.
			String _setval = "Shinigami";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ba_path_type = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = "HeadCaptain";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_rank = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = 100.0;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.path_shinigami = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// The bankai bar is filled to the world-wide config maximum rather than to a
			// per-player value.
			double _setval = (double) AlrorixModVariables.MapVariables.get(world).config_bankaiBarMax;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.bar_bankai = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// The orElse default only applies when the capability is absent, and in that case the
			// write below is skipped anyway. In practice this copies the player's own
			// stat_maxLevel into stat_level.
			double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxLevel);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_level = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Likewise fills stat_exp with stat_maxExp, for example 500 max gives 500 current.
			double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxExp);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_exp = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_maxReiatsu);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_currentReiatsu = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// This reads stat_currentReiatsu after the block above has set it to stat_maxReiatsu,
			// so stat_reiatsu also ends at the maximum. Putting this block first would copy the
			// old current value instead.
			double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).stat_currentReiatsu);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_reiatsu = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = 6.0;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.player_rank = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = 100.0;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_point = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = 100.0;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_pointTotal = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = 60.0;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.mastery_point = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = 60.0;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.mastery_pointTotal = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Ten million soul coins, stored as a double like the other numeric stats.
			double _setval = 10000000;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.stat_soulCoin = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// These run only after every field above is written, so they see the updated capability
		// values.
		CreativeTypeProcedure.execute(entity);
		SetClanProcedure.execute(world, entity);
		{
			Entity _entity = entity;
			// The level increase is queued with a delay of 2 rather than run inline, so it runs
			// after this method and the two procedures above have returned.
			AlrorixMod.queueServerWork(2, () -> {
				IncreaseLvl75Procedure.execute(_entity);
			});
		}
	}
}
