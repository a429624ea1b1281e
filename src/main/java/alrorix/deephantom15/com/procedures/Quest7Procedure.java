/*
 * Fills the quest text for a Shinigami-path player on quest 7. When both conditions hold, it
 * writes a title and three description lines into the player's capability, syncing after each
 * write. Nothing is changed for any other path or quest number.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class Quest7Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, these reads fall back to a fresh PlayerVariables, and the
		// ifPresent writes below then do nothing.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).ba_path_type.equals("Shinigami")
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).quest_number == 7)) {
			{
				String _setval = ("\u00A7l\u00A76Unlock Bankai II");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_title = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				String _setval = ("\u00A7a-Get 3500 bond with your zanpakuto");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line1 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// This line continues the sentence begun in quest_line1, so the two lines must be
				// edited together.
				String _setval = ("\u00A7ato summon your zanpakuto spirit");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line2 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				String _setval = ("\u00A7a-Defeat Zanpakuto Spirit");
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_line3 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
