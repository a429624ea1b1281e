/*
 * Turns a pending reward tier into items for a player who has the RewardGUIMenu open. The tier is
 * read from the "bonusRewards" string in the entity's persistent data. It picks one of four loot
 * tables: common, rare, legendary or the boss table. On the server, each rolled stack gets its own
 * count and goes to the player. One tier-matching essence item is then removed from the inventory
 * on the next tick, and that essence item is put on a 10-tick cooldown. Finally the open menu is
 * closed.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.world.inventory.RewardGUIMenu;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootDataType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class BonusItemsProcedure {
	/**
	 * Entry point; does nothing for a null entity, and hands out rewards only when the entity is a
	 * Player whose current menu is a RewardGUIMenu.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double startingTime = 0;
		// The button sound is played locally only on the client side; the reward logic below is
		// separate and runs on the server.
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
		}
		if (!world.m_5776_()) {
			startingTime = Math.random();
		}
		// Everything below needs the reward screen to be open, so the procedure cannot grant
		// rewards from any other menu.
		if (entity instanceof Player _plrCldRem81 && _plrCldRem81.f_36096_ instanceof RewardGUIMenu) {
			// Tiers are tried in the order common, rare, legendary, boss, each by exact string
			// match. Any other stored value grants nothing, but still reaches the menu close at
			// the end.
			if (entity.getPersistentData().m_128461_("bonusRewards").equals("common")) {
				{
					// The loot roll needs a server level, since it casts the level to ServerLevel
					// and reads loot data from the server. On the client this block is skipped, so
					// items are granted once, by the server.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						// The last recorded damage source is used when there is one; otherwise a
						// fallback source replaces it, so the later dmgsrc.m_7639_() and
						// dmgsrc.m_7640_() calls never run on null.
						DamageSource dmgsrc = _entity.m_21225_();
						if (dmgsrc == null)
							dmgsrc = _entity.m_269291_().m_269264_();
						// Rolls the "alrorix:chests/common_loot" table. The parameters are built
						// from this entity: itself, its last attacker if that was a player, the
						// damage source, position, block state and block entity at its feet, held
						// tool and luck. The loop then walks every stack the roll produced.
						for (java.util.Iterator<?> iterator = (_entity.m_20194_().m_278653_().m_278789_(LootDataType.f_278413_, new ResourceLocation("alrorix:chests/common_loot")))
								.m_287195_((new LootParams.Builder((ServerLevel) _entity.m_9236_())).m_287286_(LootContextParams.f_81455_, _entity)
										.m_287289_(LootContextParams.f_81456_, _entity.m_21188_() instanceof Player _lphm ? _lphm : null)
										.m_287286_(LootContextParams.f_81457_, dmgsrc).m_287289_(LootContextParams.f_81458_, dmgsrc.m_7639_())
										.m_287289_(LootContextParams.f_81459_, dmgsrc.m_7640_()).m_287286_(LootContextParams.f_81460_, _entity.m_20182_())
										.m_287286_(LootContextParams.f_81461_, _entity.m_9236_().m_8055_(_entity.m_20183_()))
										.m_287289_(LootContextParams.f_81462_, _entity.m_9236_().m_7702_(_entity.m_20183_()))
										.m_287286_(LootContextParams.f_81463_, _entity instanceof Player _pe ? _pe.m_150109_().m_36056_() : _entity.m_21211_())
										.m_287286_(LootContextParams.f_81464_, 0f).m_287239_((float) (_entity instanceof Player _pe ? _pe.m_36336_() : 0))
										.m_287235_(LootContextParamSets.f_81410_))
								.iterator(); iterator.hasNext();) {
							ItemStack entryiterator = (ItemStack) iterator.next();
							if (entity instanceof Player _player) {
								// Works on a copy, and the count set here replaces whatever count
								// the loot table rolled.
								ItemStack _setstack = (entryiterator).m_41777_();
								// Each rolled stack gets a fresh random count between 2 and 4. A
								// roll yielding three different items, for example, could grant 2,
								// 4 and 3 of them.
								_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 2, 4));
								// Items that do not fit in the inventory are handled by Forge's
								// giveItemToPlayer rather than lost silently.
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
				// Consume one essence on the next tick
				AlrorixMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						// The predicate compares only the item type, so any stack of the common
						// essence matches regardless of its other data. At most one item is taken
						// in total.
						ItemStack _stktoremove = new ItemStack(AlrorixModItems.ESSENCE_COMMON.get());
						((Player) _player).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), ((Player) _player).f_36095_.m_39730_());
					}
				});
				// Puts the common essence on a 10-tick cooldown right away, while the removal
				// above still waits for the next tick.
				if (entity instanceof Player _player) {
					_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_COMMON.get(), (int) 10);
				}
			} else if (entity.getPersistentData().m_128461_("bonusRewards").equals("rare")) {
				{
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						DamageSource dmgsrc = _entity.m_21225_();
						if (dmgsrc == null)
							dmgsrc = _entity.m_269291_().m_269264_();
						// Same flow as the common tier, but rolled from
						// "alrorix:chests/rare_loot".
						for (java.util.Iterator<?> iterator = (_entity.m_20194_().m_278653_().m_278789_(LootDataType.f_278413_, new ResourceLocation("alrorix:chests/rare_loot")))
								.m_287195_((new LootParams.Builder((ServerLevel) _entity.m_9236_())).m_287286_(LootContextParams.f_81455_, _entity)
										.m_287289_(LootContextParams.f_81456_, _entity.m_21188_() instanceof Player _lphm ? _lphm : null)
										.m_287286_(LootContextParams.f_81457_, dmgsrc).m_287289_(LootContextParams.f_81458_, dmgsrc.m_7639_())
										.m_287289_(LootContextParams.f_81459_, dmgsrc.m_7640_()).m_287286_(LootContextParams.f_81460_, _entity.m_20182_())
										.m_287286_(LootContextParams.f_81461_, _entity.m_9236_().m_8055_(_entity.m_20183_()))
										.m_287289_(LootContextParams.f_81462_, _entity.m_9236_().m_7702_(_entity.m_20183_()))
										.m_287286_(LootContextParams.f_81463_, _entity instanceof Player _pe ? _pe.m_150109_().m_36056_() : _entity.m_21211_())
										.m_287286_(LootContextParams.f_81464_, 0f).m_287239_((float) (_entity instanceof Player _pe ? _pe.m_36336_() : 0))
										.m_287235_(LootContextParamSets.f_81410_))
								.iterator(); iterator.hasNext();) {
							ItemStack entryiterator = (ItemStack) iterator.next();
							if (entity instanceof Player _player) {
								ItemStack _setstack = (entryiterator).m_41777_();
								// Rare rewards use a smaller range: each stack gets 1 or 2 items.
								_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
				// Takes one rare essence on the next tick, matched by item type only.
				AlrorixMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(AlrorixModItems.ESSENCE_RARE.get());
						((Player) _player).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), ((Player) _player).f_36095_.m_39730_());
					}
				});
				if (entity instanceof Player _player) {
					_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_RARE.get(), (int) 10);
				}
			} else if (entity.getPersistentData().m_128461_("bonusRewards").equals("legendary")) {
				{
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						DamageSource dmgsrc = _entity.m_21225_();
						if (dmgsrc == null)
							dmgsrc = _entity.m_269291_().m_269264_();
						// Same flow again with "alrorix:chests/legendary_loot". Counts are 1 to 2
						// per stack, as for rare.
						for (java.util.Iterator<?> iterator = (_entity.m_20194_().m_278653_().m_278789_(LootDataType.f_278413_, new ResourceLocation("alrorix:chests/legendary_loot")))
								.m_287195_((new LootParams.Builder((ServerLevel) _entity.m_9236_())).m_287286_(LootContextParams.f_81455_, _entity)
										.m_287289_(LootContextParams.f_81456_, _entity.m_21188_() instanceof Player _lphm ? _lphm : null)
										.m_287286_(LootContextParams.f_81457_, dmgsrc).m_287289_(LootContextParams.f_81458_, dmgsrc.m_7639_())
										.m_287289_(LootContextParams.f_81459_, dmgsrc.m_7640_()).m_287286_(LootContextParams.f_81460_, _entity.m_20182_())
										.m_287286_(LootContextParams.f_81461_, _entity.m_9236_().m_8055_(_entity.m_20183_()))
										.m_287289_(LootContextParams.f_81462_, _entity.m_9236_().m_7702_(_entity.m_20183_()))
										.m_287286_(LootContextParams.f_81463_, _entity instanceof Player _pe ? _pe.m_150109_().m_36056_() : _entity.m_21211_())
										.m_287286_(LootContextParams.f_81464_, 0f).m_287239_((float) (_entity instanceof Player _pe ? _pe.m_36336_() : 0))
										.m_287235_(LootContextParamSets.f_81410_))
								.iterator(); iterator.hasNext();) {
							ItemStack entryiterator = (ItemStack) iterator.next();
							if (entity instanceof Player _player) {
								ItemStack _setstack = (entryiterator).m_41777_();
								_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
				// Takes one legendary essence on the next tick.
				AlrorixMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(AlrorixModItems.ESSENCE_LEGENDARY.get());
						((Player) _player).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), ((Player) _player).f_36095_.m_39730_());
					}
				});
				if (entity instanceof Player _player) {
					_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_LEGENDARY.get(), (int) 10);
				}
			} else if (entity.getPersistentData().m_128461_("bonusRewards").equals("boss")) {
				{
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						DamageSource dmgsrc = _entity.m_21225_();
						if (dmgsrc == null)
							dmgsrc = _entity.m_269291_().m_269264_();
						// The boss tier rolls an entity loot table,
						// "alrorix:entities/shinigami_captain_loot", instead of a chest table.
						for (java.util.Iterator<?> iterator = (_entity.m_20194_().m_278653_().m_278789_(LootDataType.f_278413_, new ResourceLocation("alrorix:entities/shinigami_captain_loot")))
								.m_287195_((new LootParams.Builder((ServerLevel) _entity.m_9236_())).m_287286_(LootContextParams.f_81455_, _entity)
										.m_287289_(LootContextParams.f_81456_, _entity.m_21188_() instanceof Player _lphm ? _lphm : null)
										.m_287286_(LootContextParams.f_81457_, dmgsrc).m_287289_(LootContextParams.f_81458_, dmgsrc.m_7639_())
										.m_287289_(LootContextParams.f_81459_, dmgsrc.m_7640_()).m_287286_(LootContextParams.f_81460_, _entity.m_20182_())
										.m_287286_(LootContextParams.f_81461_, _entity.m_9236_().m_8055_(_entity.m_20183_()))
										.m_287289_(LootContextParams.f_81462_, _entity.m_9236_().m_7702_(_entity.m_20183_()))
										.m_287286_(LootContextParams.f_81463_, _entity instanceof Player _pe ? _pe.m_150109_().m_36056_() : _entity.m_21211_())
										.m_287286_(LootContextParams.f_81464_, 0f).m_287239_((float) (_entity instanceof Player _pe ? _pe.m_36336_() : 0))
										.m_287235_(LootContextParamSets.f_81410_))
								.iterator(); iterator.hasNext();) {
							ItemStack entryiterator = (ItemStack) iterator.next();
							if (entity instanceof Player _player) {
								ItemStack _setstack = (entryiterator).m_41777_();
								// Boss rewards are fixed at exactly one item per rolled stack,
								// with no random count.
								_setstack.m_41764_((int) 1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
				// Takes one boss essence on the next tick.
				AlrorixMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(AlrorixModItems.ESSENCE_BOSS.get());
						((Player) _player).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), ((Player) _player).f_36095_.m_39730_());
					}
				});
				if (entity instanceof Player _player) {
					_player.m_36335_().m_41524_(AlrorixModItems.ESSENCE_BOSS.get(), (int) 10);
				}
			}
			// Closes the reward screen whichever tier matched, including when none did.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
