/*
 * Equips the skill "FlashCut" into one of an entity's five skill slots once its kendo mastery
 * reaches 20. execute plays a button sound when the level passes the m_5776_ check. It then reads
 * the entity's PlayerVariables capability and refuses with "Already Equiped" if any slot already
 * holds FlashCut. Otherwise it writes the skill into the lowest-numbered slot that reads "Empty".
 * Reads use a fresh PlayerVariables when the capability is missing, while writes use ifPresent, so
 * such an entity keeps no change.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EquipKendo5Procedure {

	/**
	 * The coordinates serve only as the sound's position, and world is checked only to play that
	 * sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity nothing happens, not even the sound.
		if (entity == null)
			return;
		// The sound precedes every check, so it still plays when mastery is too low, FlashCut is
		// already equipped, or all slots are full.
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")),
					SoundSource.NEUTRAL, 1, 1, false);
		}
		// The comparison is inclusive: a mastery_kendo of 20 continues, while 19 ends the call
		// after the sound. Every capability read repeats the lookup, falling back to a new default
		// PlayerVariables if the entity lacks it.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo >= 20) {
			// FlashCut found in any of the five slots blocks the equip, which keeps it from
			// occupying two slots through this procedure.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("FlashCut")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("FlashCut")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("FlashCut")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("FlashCut")
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("FlashCut")) {
				// Only a Player whose level fails the m_5776_ check receives the message, which is
				// the reverse of the sound's condition; other entities are refused silently.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Already Equiped"), false);
			} else {
				// The chain picks the first "Empty" slot in order 1 to 5; each later branch's
				// not-Empty tests restate what earlier branches already excluded. For example,
				// slots "X","Y","Empty","Empty","Z" skip slots 1 and 2 and set only skillSlot_3 to
				// "FlashCut".
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
					{
						String _setval = "FlashCut";
						// The write happens on the live capability inside ifPresent, and
						// syncPlayerVariables is called after the assignment so it carries the new
						// value.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
					{
						String _setval = "FlashCut";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")) {
					{
						String _setval = "FlashCut";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")) {
					{
						String _setval = "FlashCut";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty")) {
					{
						// Slot 5 is tried last; if it is not "Empty" either, the call ends
						// silently, with no write and no message.
						String _setval = "FlashCut";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
