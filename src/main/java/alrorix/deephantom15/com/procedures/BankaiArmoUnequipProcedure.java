/*
 * Puts back the four armour stacks stored in the entity's player-variables capability (s_head,
 * s_body, s_leg, s_boot), then clears those stored fields in a queued task and syncs each one. A
 * single static execute method picks the path from the soul_weapon string and from flags on the
 * same capability: shinigami_trueZanpakuto, visored_unlock with visored_mastery, weapon_mode and
 * playerForm_mugetsu, plus a mugetsuForm key in persistent data. Every full restore writes head,
 * chest, legs and feet in that order. It uses the m_150109_ list for a Player and EquipmentSlot
 * setters for any other LivingEntity. The capability is looked up again at every use, so each
 * check and copy sees the state at that moment.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields or instance state; everything the procedure reads or changes lives on the entity,
 * in its capability, its equipment or its persistent data.
 */
public class BankaiArmoUnequipProcedure {
	/**
	 * The top-level checks are separate if statements, not an else chain. soul_weapon is never
	 * written in this method and the groups name different strings, so only "Nozarashi" reaches
	 * two of them: the m_6842_ call and the shared restore. A soul_weapon that matches no literal
	 * leads to no change. Example: "Benihime" with shinigami_trueZanpakuto false, visored_unlock
	 * true and visored_mastery 2 fails every inner condition, so armour and stored stacks stay as
	 * they were.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any capability lookup, so nothing is restored and no task
		// is queued.
		if (entity == null)
			return;
		// Every read uses orElse(new PlayerVariables()). When the capability is absent, a
		// condition is judged against a freshly built default object instead of failing, while
		// every write further down goes through ifPresent and is skipped. This first check covers
		// "Nozarashi" without shinigami_trueZanpakuto and makes only the m_6842_ call; the armour
		// handling for that weapon is in the next block.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")
				&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
			// Runs before the restore in the next block and is skipped when
			// shinigami_trueZanpakuto is true, so a "Nozarashi" holder with that flag gets only
			// the armour restore.
			entity.m_6842_(false);
		}
		// The two weapons named here restore all four pieces with no further flag check, unlike
		// the groups below, which need shinigami_trueZanpakuto or visored mastery. Example:
		// soul_weapon "Shirayuki" with every flag false still reaches this block and gets all four
		// stored stacks put back.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Shirayuki")) {
			{
				// Head piece. The local copy lets the pattern matches bind a typed variable. A
				// Player gets s_head written to index 3 of m_150109_().f_35975_; any other
				// LivingEntity gets it through m_8061_ with EquipmentSlot.HEAD. The two branches
				// pair index 3 with the head slot.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// List.set returns the element it replaces, but the result is dropped here.
					// Whatever occupied index 3 is overwritten, not handed back to the entity or
					// its inventory.
					_player.m_150109_().f_35975_.set(3,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
					// m_6596_ follows every direct list write in this method; the EquipmentSlot
					// path for non-player entities makes no such call.
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
			}
			{
				// Chest piece: s_body goes to index 2 for a Player and to EquipmentSlot.CHEST for
				// any other LivingEntity. An entity that is neither gets nothing placed.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// The value is read from the capability at this moment, so it is whatever
					// s_body holds now. With an absent capability it is the default object's
					// field.
					_player.m_150109_().f_35975_.set(2,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
			}
			{
				// Leg piece: s_leg goes to index 1 for a Player and to EquipmentSlot.LEGS
				// otherwise.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
			}
			{
				// Boot piece: s_boot goes to index 0 for a Player and to EquipmentSlot.FEET
				// otherwise. This completes the 3, 2, 1, 0 order that every full restore in this
				// method follows.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
			}
			// The clears are queued through queueServerWork with a delay argument of 5 rather than
			// done inline. The four stacks were already read above, so the task only resets the
			// capability fields. Until it runs, s_head through s_boot keep their stacks, so a
			// repeat call in that window would read and place them again. For an entity that is
			// neither a Player nor a LivingEntity, nothing was placed, yet the task still clears
			// the stored fields if the capability is present.
			AlrorixMod.queueServerWork(5, () -> {
				// Each field gets its own local because the lambda can only capture effectively
				// final variables; all four hold ItemStack.f_41583_.
				ItemStack _setstack = ItemStack.f_41583_;
				// ifPresent skips the write when the capability is missing at the time the task
				// runs. Each field assignment is followed by its own syncPlayerVariables call, so
				// one pass of this task sends four syncs.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((AlrorixModVariables.PlayerVariables) capability).s_head = _setstack;
					((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				// s_body is cleared second, matching the order in which the pieces were placed
				// above.
				ItemStack _setstack2 = ItemStack.f_41583_;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
					((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				// s_leg follows, again with its own sync after the assignment.
				ItemStack _setstack3 = ItemStack.f_41583_;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
					((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				// s_boot is cleared last. Once the task has run with the capability present, all
				// four stored slot fields hold ItemStack.f_41583_.
				ItemStack _setstack4 = ItemStack.f_41583_;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
					((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			});
		}
		// These five weapons share one rule. shinigami_trueZanpakuto alone gives a full restore;
		// otherwise visored_unlock together with visored_mastery exactly 3 is required. Any other
		// combination, such as mastery 2 or 4, or visored_unlock false, leaves the armour and the
		// stored stacks untouched for this group.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Suzumebachi")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Benihime")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("KatenKyokotsu")) {
			// Tested before the visored conditions, so a holder who meets both gets the restore
			// through this branch; the result is the same four writes and the same queued clear.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
				{
					// Head first, index 3 or EquipmentSlot.HEAD, from the stored s_head.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
				}
				{
					// Chest second, index 2 or EquipmentSlot.CHEST, from s_body.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
				}
				{
					// Legs third, index 1 or EquipmentSlot.LEGS, from s_leg.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
				}
				{
					// Feet last, index 0 or EquipmentSlot.FEET, from s_boot.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
				}
				// Same deferred clear as the shared block above. Each trigger of this branch
				// queues its own task, and every task empties the same four fields.
				AlrorixMod.queueServerWork(5, () -> {
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_head = _setstack;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack2 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack3 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack4 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				});
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 3) {
				{
					// Visored path for the five-weapon group, reached only when
					// shinigami_trueZanpakuto is false. The mastery test is == 3, so a higher
					// value does not qualify. The writes below repeat the full head-to-feet
					// restore.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
				}
				// Clears the four stored stacks after the same delay as the other branches,
				// syncing after each field.
				AlrorixMod.queueServerWork(5, () -> {
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_head = _setstack;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack2 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack3 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack4 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				});
			}
		}
		// "RyujinJakka" has three exclusive paths in priority order: shinigami_trueZanpakuto, then
		// weapon_mode, then visored_unlock with mastery 3. weapon_mode is tested before the
		// visored flags. A visored holder whose weapon_mode is true therefore takes the
		// armour-matching path and never reaches the visored restore on that call.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
			// With shinigami_trueZanpakuto set, the armour is restored without checking what is
			// currently worn, unlike the weapon_mode path below.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
				{
					// Head slot gets s_head; the pattern match chooses between the player list and
					// the EquipmentSlot setter.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
				}
				// Queued clear for the shinigami_trueZanpakuto path of this weapon; the timing and
				// per-field syncs are the same as elsewhere.
				AlrorixMod.queueServerWork(5, () -> {
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_head = _setstack;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack2 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack3 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack4 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				});
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).weapon_mode) {
				{
					// weapon_mode is set to false before the armour test and whatever its result.
					// Even when the worn pieces do not match, this call still ends weapon_mode.
					// The write runs only if the capability is present; with it absent, the branch
					// was entered on the default object's value and nothing changes.
					boolean _setval = false;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).weapon_mode = _setval;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// Restores only when all four worn pieces are the RYUJIN_ARMOR items. Each stack
				// that m_6844_ returns for a slot has its m_41720_ result compared by reference
				// with the registered item from get(). A non-living entity contributes
				// ItemStack.f_41583_ for every slot. Example: helmet, chestplate and leggings
				// match but the boots slot holds something else, so the chain is false and the
				// stored stacks are neither placed nor cleared.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == AlrorixModItems.RYUJIN_ARMOR_HELMET.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == AlrorixModItems.RYUJIN_ARMOR_CHESTPLATE.get())
								&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == AlrorixModItems.RYUJIN_ARMOR_LEGGINGS.get())
										&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == AlrorixModItems.RYUJIN_ARMOR_BOOTS.get()))))) {
					{
						// Reached only after the match above, so the RYUJIN pieces currently worn
						// are what the stored stacks overwrite, starting with the head at index 3.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
					}
					{
						// Chest next, replacing the matched chestplate with s_body.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
					}
					{
						// Legs, replacing the matched leggings with s_leg.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
					}
					{
						// Feet, replacing the matched boots with s_boot.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
					}
					// This clear is queued only inside the armour match. A weapon_mode call whose
					// armour check fails turns weapon_mode off but leaves all four stored stacks
					// in place.
					AlrorixMod.queueServerWork(5, () -> {
						ItemStack _setstack = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_head = _setstack;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack2 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack3 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack4 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					});
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock
					&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 3) {
				{
					// Visored restore for "RyujinJakka", reached only when shinigami_trueZanpakuto
					// and weapon_mode are both false and mastery is exactly 3. No worn-armour
					// check is made on this path.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
				}
				// Deferred clear of all four stored fields, as in the other full restores.
				AlrorixMod.queueServerWork(5, () -> {
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_head = _setstack;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack2 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack3 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack4 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				});
			}
		}
		// "Zangetsu" has four exclusive cases in order: shinigami_trueZanpakuto,
		// playerForm_mugetsu, visored_unlock, and none of them. The first two always restore all
		// four pieces. The visored case does so only at mastery 3; otherwise it behaves like the
		// final fallback and leaves the head slot and s_head untouched.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
			// Highest priority for this weapon: when set, playerForm_mugetsu and the mugetsuForm
			// key are neither read nor changed on this call.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto) {
				{
					// Full restore begins with the head, index 3 or EquipmentSlot.HEAD.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
				}
				// Clears all four stored fields after the delay; the persistent mugetsuForm key is
				// not touched on this path.
				AlrorixMod.queueServerWork(5, () -> {
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_head = _setstack;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack2 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack3 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack4 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				});
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu) {
				// m_128471_ reads the mugetsuForm key from persistent data. Both outcomes restore
				// and clear all four pieces. The only difference is that the true case also writes
				// the key back to false inside the queued task.
				if (entity.getPersistentData().m_128471_("mugetsuForm")) {
					{
						// Same head-to-feet writes as the other full restores, taken while
						// mugetsuForm reads true.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
					}
					// This task does the four clears and then resets mugetsuForm, so the
					// capability fields and the persistent key change together after the delay.
					AlrorixMod.queueServerWork(5, () -> {
						ItemStack _setstack = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_head = _setstack;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack2 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack3 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack4 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						// The reset sits inside the delayed task after the clears. Until it runs
						// the key still reads true, and a repeated call would take this branch
						// again. It is written with m_128379_ on the same persistent data read
						// above, and unlike the capability writes it runs even when the capability
						// is absent.
						entity.getPersistentData().m_128379_("mugetsuForm", false);
					});
				} else {
					{
						// Case where mugetsuForm is false or unset: the same four writes, without
						// any change to the persistent key.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
					}
					// Queued clear without the mugetsuForm reset; otherwise identical to the task
					// in the true case.
					AlrorixMod.queueServerWork(5, () -> {
						ItemStack _setstack = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_head = _setstack;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack2 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack3 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack4 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					});
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
				// visored_mastery must equal exactly 3 for the full restore. Any other value,
				// including 0 or 4, falls to the partial restore in the else below.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 3) {
					{
						// Full restore for a visored holder at mastery 3, head first.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_head);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
					}
					// Clears all four fields, head included, since all four pieces were placed
					// just above.
					AlrorixMod.queueServerWork(5, () -> {
						ItemStack _setstack = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_head = _setstack;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack2 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack3 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack4 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					});
				} else {
					{
						// Partial restore starts at index 2: the head slot keeps what it holds and
						// s_head is not read. Example: visored_unlock true with visored_mastery 1
						// restores chest, legs and feet only, and s_head still holds its stack
						// after the queued clears run.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
					}
					{
						// Legs go to index 1 or EquipmentSlot.LEGS, as in the full restores.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
					}
					{
						// Feet go to index 0 or EquipmentSlot.FEET; this is the last of the three
						// writes.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0,
									(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
					}
					// Clears only s_body, s_leg and s_boot, matching the three pieces just placed.
					// The head stack stays stored, so a later call that reaches a full-restore
					// branch would still place it.
					AlrorixMod.queueServerWork(5, () -> {
						ItemStack _setstack2 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack3 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						ItemStack _setstack4 = ItemStack.f_41583_;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
							((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					});
				}
			} else {
				{
					// Fallback for "Zangetsu" when shinigami_trueZanpakuto, playerForm_mugetsu and
					// visored_unlock are all false. Like the partial visored case, it restores
					// chest, legs and feet and leaves the head slot and s_head alone.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_body);
				}
				{
					// s_leg goes to index 1 for a Player or EquipmentSlot.LEGS for another
					// LivingEntity.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_leg);
				}
				{
					// s_boot goes to index 0 or EquipmentSlot.FEET, finishing the three-piece
					// restore.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).s_boot);
				}
				// Three clears with no s_head, each followed by its own syncPlayerVariables call,
				// so this task sends three syncs instead of four.
				AlrorixMod.queueServerWork(5, () -> {
					ItemStack _setstack2 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_body = _setstack2;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					ItemStack _setstack3 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_leg = _setstack3;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					// Boots are cleared last. After this task, s_head is the only stored slot
					// field this path leaves unchanged.
					ItemStack _setstack4 = ItemStack.f_41583_;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AlrorixModVariables.PlayerVariables) capability).s_boot = _setstack4;
						((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				});
			}
		}
	}
}
