/*
 * Copies the active quest's text into the four fields the quest display reads, once per player
 * tick. The tick handler forwards each player to the private execute. That method checks
 * player_On, then uses quest_type to pick either the main quest fields (title and line1 to line3)
 * or the rank quest fields. The chosen set overwrites quest_guiDisplayTitle and quest_guiDisplay1
 * to 3, with a sync after each field. Other code can call the public execute to refresh the
 * display without an event.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class QuestDisplayProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events come in a START and an END phase, so filtering on END keeps the copy
		// to once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Players without player_On set get no update, and their display fields keep whatever they
		// last held.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables()).player_On) {
			// quest_type picks the source: "mainQ" uses the fields written by procedures such as
			// Quest7Procedure, "rankQ" uses the quest_rank fields, and any other value leaves the
			// display unchanged.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).quest_type.equals("mainQ")) {
				// Each source value is read into a local before the ifPresent write, because the
				// lambda may only capture effectively final locals.
				String _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).quest_title));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_guiDisplayTitle = _setval;
							// Each field is synced on its own, so one tick through this branch
							// calls syncPlayerVariables four times.
							capability.syncPlayerVariables(entity);
						});
				String _setval1 = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).quest_line1));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_guiDisplay1 = _setval1;
							capability.syncPlayerVariables(entity);
						});
				String _setval2 = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).quest_line2));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_guiDisplay2 = _setval2;
							capability.syncPlayerVariables(entity);
						});
				String _setval3 = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).quest_line3));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_guiDisplay3 = _setval3;
							capability.syncPlayerVariables(entity);
						});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables()).quest_type.equals("rankQ")) {
				// This is the same copy as the main branch, with the quest_rank fields as the
				// source. A missing capability makes the reads return defaults and the writes do
				// nothing.
				String _setval = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).quest_rankTitle));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_guiDisplayTitle = _setval;
							capability.syncPlayerVariables(entity);
						});
				String _setval1 = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).quest_rankLine1));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_guiDisplay1 = _setval1;
							capability.syncPlayerVariables(entity);
						});
				String _setval2 = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).quest_rankLine2));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_guiDisplay2 = _setval2;
							capability.syncPlayerVariables(entity);
						});
				String _setval3 = ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).quest_rankLine3));
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest_guiDisplay3 = _setval3;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
