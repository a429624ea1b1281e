/*
 * Rerolls an entity's clan according to its ba_path_type, then reports the result, wears down the
 * held item and rebuilds the stat maxima. execute picks a rarity tier through chained
 * Math.random() tests, runs that tier's procedure, and stores a name taken from the tier's list at
 * an index range that depends on the path. Every read and write goes through the player-variables
 * capability, and each write is synced on its own. After the roll come, in order: a chat message,
 * item wear outside creative mode, UseResetSPProcedure, and a stat recalculation queued for later.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class RerollingClanProcedure {
	/**
	 * A null entity returns at once. An entity whose path is neither "Shinigami" nor "Quincy"
	 * keeps its clan, but it still gets the message, the item wear, the reset and the
	 * recalculation.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		List<String> random = new ArrayList<>();
		// Reads fall back to a fresh PlayerVariables through orElse, so an entity without the
		// capability reads default values, while the ifPresent writes below do nothing for it.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			if (!world.m_5776_()) {
				// Each test draws a new Math.random(), so the chances multiply: supreme 0.15,
				// legendary 0.85×0.25=0.2125, epic 0.85×0.75×0.40=0.255, rare
				// 0.85×0.75×0.60×0.55≈0.2104, and common the remaining ≈0.1721.
				if (Math.random() < 0.15) {
					// This runs before clan_supreme is indexed, so anything it puts in that list
					// is visible to the lookup below.
					SupremeClanProcedure.execute();
					{
						// Shinigami draws an index between 0 and 4 of clan_supreme; an element
						// that is not a String leaves the clan as an empty string.
						String _setval = (AlrorixModVariables.clan_supreme.get(Mth.m_216271_(RandomSource.m_216327_(), 0, 4)) instanceof String _s ? _s : "");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.25) {
					LegendaryClanProcedure.execute();
					{
						String _setval = (AlrorixModVariables.clan_legendary.get(Mth.m_216271_(RandomSource.m_216327_(), 0, 2)) instanceof String _s ? _s : "");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.40) {
					EpicClanProcedure.execute();
					{
						String _setval = (AlrorixModVariables.clan_epic.get(Mth.m_216271_(RandomSource.m_216327_(), 0, 2)) instanceof String _s ? _s : "");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.55) {
					RareClanProcedure.execute();
					{
						// The rare tier has no random draw: Shinigami always gets element 0 and
						// Quincy element 1.
						String _setval = (AlrorixModVariables.clan_rare.get(0) instanceof String _s ? _s : "");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					CommonClanProcedure.execute();
					{
						String _setval = (AlrorixModVariables.clan_common.get(Mth.m_216271_(RandomSource.m_216327_(), 0, 3)) instanceof String _s ? _s : "");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			if (!world.m_5776_()) {
				if (Math.random() < 0.15) {
					SupremeClanProcedure.execute();
					{
						// Quincy uses the same tier lists as Shinigami but at higher index ranges:
						// 4–8 here, then 3–5, 3–5, 1 and 4–7.
						String _setval = (AlrorixModVariables.clan_supreme.get(Mth.m_216271_(RandomSource.m_216327_(), 4, 8)) instanceof String _s ? _s : "");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.25) {
					LegendaryClanProcedure.execute();
					{
						String _setval = (AlrorixModVariables.clan_legendary.get(Mth.m_216271_(RandomSource.m_216327_(), 3, 5)) instanceof String _s ? _s : "");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.40) {
					EpicClanProcedure.execute();
					{
						String _setval = (AlrorixModVariables.clan_epic.get(Mth.m_216271_(RandomSource.m_216327_(), 3, 5)) instanceof String _s ? _s : "");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.55) {
					RareClanProcedure.execute();
					{
						String _setval = (AlrorixModVariables.clan_rare.get(1) instanceof String _s ? _s : "");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					CommonClanProcedure.execute();
					{
						String _setval = (AlrorixModVariables.clan_common.get(Mth.m_216271_(RandomSource.m_216327_(), 4, 7)) instanceof String _s ? _s : "");
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.player_clan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// The message reads the capability after the write, so it shows the newly stored clan. It
		// is sent only when the player's level reports m_5776_() as false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Clan :" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_clan), false);
		// A ServerPlayer compares its own game mode with CREATIVE. A player whose level reports
		// m_5776_() true is looked up through the Minecraft instance by profile id. Any other
		// entity counts as not creative, so it always takes the item wear.
		if (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity)) {
			// A non-living entity falls back to the ItemStack.f_41583_ stack.
			ItemStack _tempStack = ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_);
			// m_220157_ is called with 25; when it returns true, the stack is reduced by one and
			// its damage value set back to 0.
			if (_tempStack.m_220157_(25, RandomSource.m_216327_(), null)) {
				_tempStack.m_41774_(1);
				_tempStack.m_41721_(0);
			}
		}
		// Runs immediately, before the queued recalculation below.
		UseResetSPProcedure.execute(world, x, y, z, entity);
		// The work runs after a delay of 1 through queueServerWork, so it happens after execute
		// and UseResetSPProcedure have returned. The five bonus procedures run before the maxima
		// are read, so whatever they write into the statBonus fields is counted.
		AlrorixMod.queueServerWork(1, () -> {
			SetCommonBonusStatProcedure.execute(entity);
			SetRareBonusStatProcedure.execute(entity);
			SetEpicBonusStatProcedure.execute(entity);
			SetLegendaryBonusStatProcedure.execute(entity);
			SetSupremeBonusStatProcedure.execute(entity);
			// Each maximum is a fixed base plus its bonus: 250 for health, 100 each for strength,
			// spirit and defense, and 5 for agility. For example, statBonus_hp = 30 gives
			// stat_maxHealth = 280.
			double _setval = 250 + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_hp;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_maxHealth = _setval;
				capability.syncPlayerVariables(entity);
			});
			double _setval2 = 100 + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_str;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_maxStrength = _setval2;
				capability.syncPlayerVariables(entity);
			});
			double _setval3 = 100 + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_spr;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_maxSpirit = _setval3;
				capability.syncPlayerVariables(entity);
			});
			double _setval4 = 100 + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_def;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_maxDefense = _setval4;
				capability.syncPlayerVariables(entity);
			});
			double _setval5 = 5 + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).statBonus_agi;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_maxAgility = _setval5;
				capability.syncPlayerVariables(entity);
			});
			// Players get this final m_6915_ call only after all five maxima have been written and
			// synced.
			if (entity instanceof Player _player)
				_player.m_6915_();
		});
	}
}
