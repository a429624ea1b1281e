/*
 * Copies stage_I_5 from the entity's player-variables capability into the first of skillSlot_1
 * through skillSlot_5 whose value is "Empty", and calls syncPlayerVariables once the field is set.
 * The order on each call is fixed. A sound goes to m_7785_ if the world is a Level with m_5776_()
 * true, and an "Empty" stage_I_5 ends the call. A match in any slot sends the "Already Equiped"
 * text, and otherwise the slots are searched in ascending order. When none of the five is "Empty",
 * the call leaves everything unchanged and reports nothing.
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

public class EquipShikai5Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning here on a null entity skips the sound as well as every capability read.
		if (entity == null)
			return;
		// The registry lookup uses the id alrorix:button_select_02, with SoundSource.NEUTRAL and
		// the arguments 1, 1, false. This step runs before any check, so it happens even when
		// nothing is equipped.
		if (world instanceof Level _level && _level.m_5776_())
			_level.m_7785_(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_02")), SoundSource.NEUTRAL, 1, 1, false);
		// Reads fall back through orElse to a newly built PlayerVariables, so a missing capability
		// means the tests run on default values. The "Empty" comparison uses equals, so only that
		// exact spelling and case counts as unset.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5.equals("Empty")) {
			// The value is placed only if none of the five slots already equals stage_I_5. For
			// example, slots "X", "Y", "Z", "Empty", "Empty" with stage_I_5 "Z" fail on
			// skillSlot_3 and reach the message branch.
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1
					.equals((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5)
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2
							.equals((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5)
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3
							.equals((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5)
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4
							.equals((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5)
					&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5
							.equals((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5)) {
				// The first "Empty" slot wins. With slots "X", "Y", "Z", "Empty", "Empty" and
				// stage_I_5 "W", three tests fail and skillSlot_4 becomes "W".
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")) {
					// Holding the value in _setval lets the lambda below capture it, since Java
					// only allows effectively final locals there.
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5;
					// The assignment happens only when ifPresent finds the capability, so defaults
					// that passed the checks lead to no change. The sync call follows the
					// assignment inside the same lambda.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillSlot_1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else {
					// An else at this depth already implies skillSlot_1 is not "Empty", so the
					// skillSlot_2 test alone decides. Later levels restate earlier slot tests that
					// are already known to hold.
					if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
							&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")) {
						String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillSlot_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					} else {
						if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
								&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
								&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")) {
							String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillSlot_3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						} else {
							if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
									&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
									&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")
									&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")) {
								String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skillSlot_4 = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else {
								// A failure here leaves all five slots filled with other values,
								// and the call returns without writing or messaging.
								if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_1.equals("Empty")
										&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_2.equals("Empty")
										&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_3.equals("Empty")
										&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_4.equals("Empty")
										&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skillSlot_5.equals("Empty")) {
									String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage_I_5;
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skillSlot_5 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			} else {
				// The text "Already Equiped" is wrapped by Component.m_237113_ and passed to
				// m_5661_ only when the entity is a Player and m_9236_().m_5776_() is false.
				// Non-player entities receive nothing.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Already Equiped"), false);
			}
		}
	}
}
