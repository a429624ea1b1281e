/*
 * Fills in the quest-4 display text on an entity's player-variables capability, and does nothing
 * unless its quest_number is exactly 4. The title depends on ba_path_type: "Shinigami" and
 * "Quincy" each get their own title, and any other path keeps its previous title. The three quest
 * lines are written for every path, and the second one shows current reiatsu against 15% of max
 * reiatsu. Each field is written in its own ifPresent call, so the capability is synced once per
 * field.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class Quest4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each read falls back to a fresh PlayerVariables when the capability is missing; in that
		// case every ifPresent write below is skipped.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 4) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				{
					String _setval = ("\u00A76\u00A7lUnlock Shikai II");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				{
					String _setval = ("\u00A76\u00A7lProof Your worth II");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				String _setval = ("\u00A7a- Collect 50 soul type by killing Hollows");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The "##" pattern rounds to a whole number and keeps the color code as a prefix.
				// For example, max 200 gives a target of 200 * 0.15 = 30, and current 12.6 shows
				// as "13/30". The text is a snapshot taken when this runs, not a live value.
				String _setval = ("\u00A7a- Reiatsu : " + new DecimalFormat("\u00A7a##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu) + "/"
						+ new DecimalFormat("\u00A7a##").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_maxReiatsu * 0.15));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Leaves only a color code, which blanks whatever the third line held before.
				String _setval = "\u00A7a";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
