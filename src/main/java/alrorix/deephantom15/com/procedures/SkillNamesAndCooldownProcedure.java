/*
 * Builds the skill label for the selected combat slot from the player's capability variables. The
 * value of combat_skill (1 to 5) picks which skill_N and slotCD_N pair is read. A ready slot
 * yields its bare name plus a label with combat_skillCost in brackets. A slot still cooling down
 * yields the name and remaining cooldown prefixed with the §4 colour code. Results go into
 * combat_skillName and display_skillNames, and each write is followed by syncPlayerVariables on
 * the same entity; every read fetches the capability again, so later steps see earlier writes.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

/**
 * Holds no fields; execute is static and keeps nothing between calls, so all state it reads and
 * changes lives in the entity's capability.
 */
public class SkillNamesAndCooldownProcedure {
	/**
	 * Returns nothing and works only through writes to the PlayerVariables capability. If the
	 * entity lacks that capability, reads fall back to a fresh default PlayerVariables and every
	 * ifPresent write is skipped, so nothing stored changes. The five slot branches differ only in
	 * the _1 to _5 field suffix, so a change to one should be mirrored in the others.
	 */
	public static void execute(Entity entity) {
		// A null entity has no capability to read, so the procedure exits without touching
		// anything.
		if (entity == null)
			return;
		// Only values 1 through 5 match a branch; any other combat_skill, such as 0 or 6, falls
		// past the whole chain and leaves both display fields unchanged.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 1) {
			// A cooldown of exactly zero means the slot is ready; any other value, including a
			// negative one, takes the cooldown branch below.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_1 == 0) {
				// The literal "Empty" marks an unfilled slot. Only display_skillNames is set here,
				// so combat_skillName keeps whatever an earlier call stored.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_1.equals("Empty")) {
					{
						String _setval = "Empty";
						// Each field write is followed by its own syncPlayerVariables call, so a
						// filled slot triggers two syncs per pass and an empty one triggers one.
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.display_skillNames = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// For a ready slot combat_skillName gets the bare skill name, with no
						// colour code or number attached.
						String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_1;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_skillName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The skill name becomes the literal prefix of a DecimalFormat pattern;
						// brackets are not pattern characters, so "[##]" yields an opening
						// bracket, the integer part and a closing bracket. For skill_1 "Dash" and
						// combat_skillCost 15 the result is "Dash[15]". The pattern has no
						// fraction digits, so a fractional cost is rounded half-even, 2.5 giving
						// "Dash[2]".
						String _setval = new DecimalFormat(
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_1 + "[##]")
										.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.display_skillNames = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// While the slot cools down the label is built from slotCD_1 instead of the
					// cost, with "§4", Minecraft's dark-red formatting code, before the name and
					// before the bracket. Skill "Dash" with slotCD_1 3 gives "§4Dash§4[3]". Unlike
					// the ready case, this coloured string is stored in combat_skillName.
					String _setval = new DecimalFormat(
							"§4" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_1 + "§4[##]")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_1);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_skillName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This read runs after the write above, so display_skillNames receives the
					// freshly formatted cooldown label; swapping the two blocks would copy the
					// previous value instead.
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.display_skillNames = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 2) {
			// Slot 2 repeats the slot 1 steps on skill_2 and slotCD_2.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_2 == 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_2.equals("Empty")) {
					{
						String _setval = "Empty";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.display_skillNames = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_2;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_skillName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The cost shown comes from the single combat_skillCost field, not from a
						// per-slot value, so every ready slot prints the same number.
						String _setval = new DecimalFormat(
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_2 + "[##]")
										.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.display_skillNames = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// If slotCD_2 holds 12.6 with skill_2 "Slash", rounding to whole digits gives
					// "§4Slash§4[13]".
					String _setval = new DecimalFormat(
							"§4" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_2 + "§4[##]")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_2);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_skillName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.display_skillNames = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 3) {
			// Slot 3 follows the same steps on skill_3 and slotCD_3.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_3 == 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_3.equals("Empty")) {
					{
						String _setval = "Empty";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.display_skillNames = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_3;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_skillName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = new DecimalFormat(
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_3 + "[##]")
										.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.display_skillNames = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// The cooldown label is written to combat_skillName first because the block
					// after it reads that field back.
					String _setval = new DecimalFormat(
							"§4" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_3 + "§4[##]")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_3);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_skillName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.display_skillNames = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 4) {
			// Slot 4 follows the same steps on skill_4 and slotCD_4.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_4 == 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_4.equals("Empty")) {
					{
						String _setval = "Empty";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.display_skillNames = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_4;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_skillName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = new DecimalFormat(
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_4 + "[##]")
										.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.display_skillNames = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// "##" does not cap the digit count, so a cooldown of 150 still prints in full
					// as "§4" plus the name plus "§4[150]".
					String _setval = new DecimalFormat(
							"§4" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_4 + "§4[##]")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_4);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_skillName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.display_skillNames = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skill == 5) {
			// Slot 5 is the last branch; combat_skill values above 5 match none of them.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_5 == 0) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_5.equals("Empty")) {
					{
						String _setval = "Empty";
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.display_skillNames = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_5;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_skillName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = new DecimalFormat(
								(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_5 + "[##]")
										.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillCost);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.display_skillNames = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// Slot 5 cooldown label, built exactly as in the other slots from skill_5 and
					// slotCD_5.
					String _setval = new DecimalFormat(
							"§4" + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).skill_5 + "§4[##]")
									.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).slotCD_5);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_skillName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// As in the other slots, this copies the coloured cooldown label just stored,
					// so after a cooldown pass combat_skillName and display_skillNames hold the
					// same string.
					String _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.display_skillNames = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
