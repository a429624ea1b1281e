/*
 * Swaps the armour an entity is wearing with a set kept in its player-variables capability.
 * Whether a swap happens, and whether it covers four or three slots, depends on the soul_weapon
 * name and on form, unlock and mastery flags read from that same capability. For each affected
 * slot, the worn stack is first copied into the matching s_* field, with syncPlayerVariables
 * called after each store. Only after that is the b_* stack written into the slot. Players are
 * changed through their inventory's armour list; other living entities are changed through a slot
 * setter keyed by EquipmentSlot.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Has only the static execute method and keeps no state of its own. Everything it reads or writes
 * lives in the entity's capability object or its equipment.
 */
public class BankaiArmorEquipProcedure {

	// Stores the currently worn armour in the s_* slots and puts on the stored b_* armour.
	public static void execute(Entity entity) {
		// A null entity returns here before any capability lookup, because every later step
		// dereferences entity.
		if (entity == null)
			return;
		// Every read below uses orElse with a new PlayerVariables. An entity without the
		// capability is therefore judged by that fresh default object, while the ifPresent stores
		// skip it entirely. For these two names, all three branches below do the same four-slot
		// swap, so the visored flags do not change the result.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi") || (entity
						.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Shirayuki")) {
			// This flag is fetched through a new lookup rather than a cached value, like every
			// other field in this method. The nested check then splits only on visored_mastery
			// being exactly 3.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
				// Only a mastery of exactly 3 takes this branch. Any other value, such as 2 or 4,
				// goes to the else branch, which here saves and replaces the same four slots.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 3) {
					{
						// Reads the stack in the entity's HEAD slot. An entity that is not a
						// LivingEntity has no such slot, so the ItemStack constant from the false
						// arm is what gets stored.
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_);
						// The store only runs when the capability is present. If it is absent, the
						// worn head stack is not recorded anywhere, but a Player's head slot is
						// still overwritten by the equip step below using the default object's
						// b_head.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									// s_head must be written before the head slot is overwritten
									// further down. If the equip ran first, this line would
									// capture the b_head stack instead of what the entity had on.
									capability.s_head = _setstack;
									// A sync follows every single field store. A full four-slot
									// swap therefore makes four syncPlayerVariables calls, all
									// before any armour slot changes.
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Chest capture. The chest slot is saved into s_body, while the stack
						// equipped into it later comes from b_chest, so the two fields do not
						// share a name.
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_body = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Leg capture, saved into s_leg; the equip step below reads b_leg for the
						// same slot.
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_leg = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Feet capture, saved into s_boot; the matching equip source below is
						// b_foot, not a b_boot field.
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.FEET)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_boot = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					// For a Player, the armour list is indexed 0 feet, 1 legs, 2 chest, 3 head, as
					// the EquipmentSlot in each else arm shows. The set replaces the element, so
					// after this the previous head stack is reachable only through s_head.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
						// After each armour-list write, the same inventory method is called once,
						// so a four-slot swap calls it four times.
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
					// Index 2 is the chest slot; its replacement comes from b_chest. A non-player
					// LivingEntity takes the else arm and is given the stack through the slot
					// setter with EquipmentSlot.CHEST.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
					// Index 1 is the legs slot, filled from b_leg. An entity that is neither a
					// Player nor a LivingEntity matches neither arm, so for it only the s_*
					// captures happened.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
					// Index 0 is the feet slot and the last one written, filled from b_foot. Every
					// capture above has already finished, so none of the s_* fields can pick up a
					// b_* stack.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
				} else {
					{
						// Mastery other than 3 lands here. The head, chest, legs and feet captures
						// and equips that follow are the same as in the mastery-3 branch.
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									// The head stack is stored before anything is equipped, the
									// same order the mastery-3 branch relies on.
									capability.s_head = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_body = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_leg = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.FEET)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_boot = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					// Head equip for the lower-mastery case, again writing armour index 3 for
					// players and EquipmentSlot.HEAD for other living entities.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
					// Feet equip that closes the lower-mastery branch. Both visored outcomes end
					// with all four slots replaced.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
				}
			} else {
				{
					// Reached when visored_unlock is false. The four slots are still saved and
					// replaced, so a player with either of these names swaps fully regardless of
					// unlock state.
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// The head capture for the not-unlocked case. Like the others, it
								// is skipped when the capability is missing, while a Player's slot
								// is still overwritten afterwards.
								capability.s_head = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_body = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_leg = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_boot = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				// Head equip for the not-unlocked case. The source is read fresh from the
				// capability, so it reflects whatever b_head holds at this moment.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
				// Last equip of the first name group; after it, control falls through to the
				// Zangetsu check.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
			}
		}
		// The three name checks test different strings, so one soul_weapon value matches only one
		// group. For Zangetsu, the first true flag in the order playerForm_mugetsu,
		// shinigami_trueZanpakutoON, visored_unlock decides. Example: mugetsu false,
		// trueZanpakutoON false, visored_unlock true and mastery 2 ends in the three-slot swap,
		// leaving the head and s_head as they were.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
			// playerForm_mugetsu is tested first, so when it is true the later flags are never
			// read and a four-slot swap follows.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu) {
				{
					// The mugetsu branch starts with the usual head capture before any equip.
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// s_head is written only when the capability exists, and the sync
								// runs inside the same callback.
								capability.s_head = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_body = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_leg = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_boot = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				// Head equip for the mugetsu branch. The list index 3 and EquipmentSlot.HEAD point
				// to the same physical slot for the two entity kinds.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
				// Feet equip that ends the mugetsu branch; the else-if chain means no other
				// Zangetsu branch runs afterwards.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
				{
					// shinigami_trueZanpakutoON is only considered when playerForm_mugetsu is
					// false. Its branch is another full four-slot swap with the same
					// capture-then-equip order.
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// The head capture for the true-zanpakuto case, stored into s_head
								// and synced at once.
								capability.s_head = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_body = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_leg = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_boot = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				// Equips b_head. When the flag route differs but the branch is a full swap, the
				// result for the slots is the same as in the mugetsu branch.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
				// Feet equip closing the true-zanpakuto branch.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
				// Reached only when both mugetsu and trueZanpakutoON are false and visored_unlock
				// is true. Mastery exactly 3 gives four slots; any other value gives three.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 3) {
					{
						// Mastery-3 head capture, the only visored Zangetsu path that touches the
						// head.
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_head = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_body = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_leg = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.FEET)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_boot = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					// Head slot replaced from b_head; this is the head write the lower-mastery
					// branch below leaves out.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
					// Feet equip that finishes the mastery-3 visored Zangetsu branch.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
				} else {
					{
						// Lower mastery starts its capture at the chest. The head slot is neither
						// saved nor replaced, so s_head keeps whatever an earlier call stored, and
						// the worn helmet stays on.
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									// The chest stack goes into s_body; the sync after it is the
									// first of three calls in this branch.
									capability.s_body = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_leg = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.FEET)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_boot = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					// Equipping starts at index 2. Index 3 (head) is never written here, which
					// matches the skipped head capture above.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
					// Feet equip completing the three-slot swap for lower visored mastery.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
				}
			} else {
				{
					// Reached when mugetsu, trueZanpakutoON and visored_unlock are all false. It
					// does the same chest, legs and feet swap as the lower-mastery case and leaves
					// the head alone.
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// Chest capture into s_body, made before the chest slot is
								// replaced from b_chest below.
								capability.s_body = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_leg = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_boot = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				// Chest equip; a non-player LivingEntity gets it through EquipmentSlot.CHEST, and
				// a non-living entity gets nothing.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
				// Feet equip ending the Zangetsu group; control continues to the last name check.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
			}
		}
		// The last group covers six names and has only two swapping cases: trueZanpakutoON, or
		// visored_unlock with mastery exactly 3. In every other case, no s_* field is written, no
		// sync is called and the armour is left untouched.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Suzumebachi")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Benihime")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("KatenKyokotsu")) {
			// shinigami_trueZanpakutoON is tested before visored_unlock, so a true value here
			// means a full four-slot swap whatever the visored mastery is.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
				{
					// Head capture for the true-zanpakuto case of this group.
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// The store and its sync run only when the capability is present,
								// as in every other capture.
								capability.s_head = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_body = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_leg = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					ItemStack _setstack = (entity instanceof LivingEntity livingEntity
							? livingEntity.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.s_boot = _setstack;
								capability.syncPlayerVariables(entity);
							});
				}
				// Head equip from b_head, writing index 3 for players or EquipmentSlot.HEAD for
				// other living entities.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
				// Feet equip closing the true-zanpakuto branch of this group.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET,
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock) {
				// Unlike the Zangetsu group, this nested check has no else branch. Example:
				// visored_unlock true and mastery 2 makes both tests fail, so the call returns
				// with nothing saved or equipped.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery == 3) {
					{
						// Mastery-3 head capture, the start of the last four-slot swap in the
						// method.
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_head = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_body = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_leg = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Feet capture into s_boot, the last store before equipping begins.
						ItemStack _setstack = (entity instanceof LivingEntity livingEntity
								? livingEntity.m_6844_(EquipmentSlot.FEET)
								: ItemStack.f_41583_);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.s_boot = _setstack;
									capability.syncPlayerVariables(entity);
								});
					}
					// Equipping begins only after all four captures have finished, so each s_*
					// field holds the stack that was worn.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_head);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_chest);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_leg);
					// Final write, index 0 or EquipmentSlot.FEET from b_foot. Nothing runs after
					// it, and the method returns without a value.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET,
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).b_foot);
				}
			}
		}
	}
}
