package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class Quest5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
			// This branch and the Quincy one differ only in the title and the second line; the
			// first line is set after them.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				{
					String _setval = ("\u00A7l\u00A76Unlock Shikai III");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ("\u00A7aby meditate");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				{
					String _setval = ("\u00A76\u00A7lProof Your worth III");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_title = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Quincy players get an extra step after meditating, drinking the blood, which
					// is the item Quest4TickProcedure gives only on that path.
					String _setval = ("\u00A7aby meditate, then drink the blood");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_line2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				String _setval = ("\u00A7aGet 1000 bond with your zanpakuto");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The third line carries the death warning in dark red, using the §4 color code.
				String _setval = ("\u00A74[Bond will be reset on Death]");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_line3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
