/*
 * Pays out a bonus in soul coins, chosen by the string stored under "bonusRewards" in the entity's
 * persistent data. For "common", "rare", "legendary" or "boss", it removes up to one matching
 * essence item and adds 1000, 2500, 5000 or 10000 to stat_soulCoin in the player-variables
 * capability. It also sends a chat line and calls m_36335_().m_41524_ on that essence with 10. Any
 * other string pays nothing, and an open RewardGUIMenu is closed at the end regardless.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.world.inventory.RewardGUIMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BonusCoinProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Sound is tied to m_5776_ being true and the chat lines to it being false, so each call
		// yields at most one of the two.
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// The four tier strings are compared with equals in order; an unmatched string falls
		// through to the menu check with no reward.
		if ((entity.getPersistentData().m_128461_("bonusRewards")).equals("common")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_COMMON.get());
				// Up to one essence whose item equals the tier's essence is taken from the
				// inventory and the f_36095_.m_39730_ container. The coins are paid even if none
				// was found.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Example: 200 coins become 1200. When the capability is missing, the default
			// PlayerVariables feeds this sum, but ifPresent then stores nothing.
			double coin_reward = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin + 1000;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_soulCoin = coin_reward;
				// The sync runs after the field is set so the synced data holds the new coin
				// count.
				capability.syncPlayerVariables(entity);
			});
			// In this tier the m_41524_ call comes before the chat line, while the other tiers
			// send the line first. Neither step reads the other's result.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_COMMON.get(), (int) 10);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7o\u00a7a+ 1000 Soul Coin"), false);
		} else if ((entity.getPersistentData().m_128461_("bonusRewards")).equals("rare")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_RARE.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Rare adds 2500, so 200 coins become 2700.
			double coin_reward = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin + 2500;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_soulCoin = coin_reward;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7o\u00a7a+ 2500 Soul Coin"), false);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_RARE.get(), (int) 10);
		} else if ((entity.getPersistentData().m_128461_("bonusRewards")).equals("legendary")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_LEGENDARY.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Legendary adds 5000, so 200 coins become 5200.
			double coin_reward = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin + 5000;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_soulCoin = coin_reward;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7o\u00a7a+ 5000 Soul Coin"), false);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_LEGENDARY.get(), (int) 10);
		} else if ((entity.getPersistentData().m_128461_("bonusRewards")).equals("boss")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_BOSS.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Boss adds 10000, so 200 coins become 10200.
			double coin_reward = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_soulCoin + 10000;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_soulCoin = coin_reward;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7o\u00a7a+ 10000 Soul Coin"), false);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_BOSS.get(), (int) 10);
		}
		// This runs after whichever tier matched, or none, so the reward GUI is dismissed only
		// once the payout steps are finished.
		if (entity instanceof Player _ent && _ent.f_36096_ instanceof RewardGUIMenu) {
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
		}
	}
}
