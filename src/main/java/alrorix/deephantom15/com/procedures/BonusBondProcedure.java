/*
 * Pays out a bonus chosen by the string stored under "bonusRewards" in the entity's persistent
 * data. For "common", "rare", "legendary" or "boss", it removes up to one matching essence item
 * from the player's inventory and adds 20, 100, 150 or 500 to stat_playerBond in the
 * player-variables capability. It then sends a chat line and calls m_36335_().m_41524_ on that
 * essence item with 10. Any other string pays nothing. In every case, a RewardGUIMenu that is open
 * at the end is closed.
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

public class BonusBondProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The sound plays only where m_5776_ is true, while each tier's chat line is sent only
		// where it is false, so no single call produces both.
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Tiers are tested with equals in order. A string matching none of them skips every reward
		// but still reaches the menu check at the end.
		if ((entity.getPersistentData().m_128461_("bonusRewards")).equals("common")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_COMMON.get());
				// m_36022_ removes at most one item equal to the essence, searching the inventory
				// together with the container from f_36095_.m_39730_. If none is held, nothing is
				// removed, yet the bond is still added.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The total is computed before writing. If the capability is absent, orElse supplies a
			// fresh PlayerVariables for the sum, but ifPresent below then writes nothing. Example:
			// a bond of 35 becomes 55.
			double bond_reward = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_playerBond + 20;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_playerBond = bond_reward;
				// Syncing after the assignment makes the synced copy carry the new bond value.
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7o\u00a7a+20 Bond"), false);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_COMMON.get(), (int) 10);
		} else if ((entity.getPersistentData().m_128461_("bonusRewards")).equals("rare")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_RARE.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Same steps as the common tier with a larger amount: a bond of 35 becomes 135.
			double bond_reward = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_playerBond + 100;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_playerBond = bond_reward;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7o\u00a7a+100 Bond"), false);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_RARE.get(), (int) 10);
		} else if ((entity.getPersistentData().m_128461_("bonusRewards")).equals("legendary")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_LEGENDARY.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Legendary adds 150, so a bond of 35 becomes 185.
			double bond_reward = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_playerBond + 150;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_playerBond = bond_reward;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7o\u00a7a+150 Bond"), false);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_LEGENDARY.get(), (int) 10);
		} else if ((entity.getPersistentData().m_128461_("bonusRewards")).equals("boss")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.ESSENCE_BOSS.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Boss is the largest payout: a bond of 35 becomes 535.
			double bond_reward = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_playerBond + 500;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_playerBond = bond_reward;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7o\u00a7a+500 Bond"), false);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_BOSS.get(), (int) 10);
		}
		// The menu is closed only after the reward steps, so the item removal and stat change have
		// already run when m_6915_ is called.
		if (entity instanceof Player _ent && _ent.f_36096_ instanceof RewardGUIMenu) {
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
		}
	}
}
