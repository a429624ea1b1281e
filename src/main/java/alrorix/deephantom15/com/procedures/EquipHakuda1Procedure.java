/*
 * Equips the fixed skill "IronPalm" into the first free one of five skill slots stored on the
 * entity's PLAYER_VARIABLES_CAPABILITY, once mastery_hakuda has reached 5. execute plays a button
 * sound, checks the mastery threshold, then checks all five slots for an existing "IronPalm". If
 * no slot holds it, an else-if chain writes it into the lowest-numbered slot equal to "Empty" and
 * calls syncPlayerVariables; otherwise the player gets a chat message. Below the threshold, or
 * with all slots taken, only the sound happens.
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

public class EquipHakuda1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the sound, so nothing happens for it.
		if (entity == null)
			return;
		// The sound needs m_5776_ to be true for world, while the message below needs m_5776_ to
		// be false for the player's m_9236_() level.
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")),
					SoundSource.NEUTRAL, 1, 1, false);
		}
		// The threshold uses >=: a mastery_hakuda of 4 stops here after the sound, and 5 or more
		// goes on. A missing capability is read through a fresh default PlayerVariables, and
		// because the writes below use ifPresent, such an entity is never changed.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).mastery_hakuda >= 5)) {
			// The name is matched exactly with equals, so "IronPalm" in any slot blocks equipping,
			// while a value that differs only in letter case would not.
			if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("IronPalm"))
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("IronPalm"))
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("IronPalm"))
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("IronPalm"))
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_5.equals("IronPalm")))) {
				// Put the skill into the first empty slot
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1
						.equals("Empty"))) {
					{
						// The slot value is this constant rather than a name read from a player
						// variable.
						String _setval = "IronPalm";
						// The assignment and the sync run inside ifPresent, so both happen only
						// when the capability exists.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty"))
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2
								.equals("Empty"))) {
					{
						// Reached only when slot 1 is not "Empty", because the chain is else-if.
						String _setval = "IronPalm";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty"))
						&& (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")))
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3
								.equals("Empty"))) {
					{
						// Example: slots 1 and 2 hold other skills and slot 3 is "Empty", so the
						// first two branches fail and slot 3 receives "IronPalm".
						String _setval = "IronPalm";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty"))
						&& (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")))
						&& (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")))
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty"))) {
					{
						// Slot 4 is filled only when slots 1 to 3 are all not "Empty".
						String _setval = "IronPalm";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_1.equals("Empty")))
						&& (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_2.equals("Empty")))
						&& (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_3.equals("Empty")))
						&& (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_4.equals("Empty")))
						&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).skillSlot_5.equals("Empty"))) {
					{
						// If slot 5 is not "Empty" either, no branch matches and nothing is
						// written or reported.
						String _setval = "IronPalm";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Reached when "IronPalm" already sits in a slot. Only a Player whose level
				// reports m_5776_ as false gets the message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Already Equiped"), false);
			}
		}
	}
}
