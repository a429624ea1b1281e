package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/**
 * Command handler for ba_changehud: mode 1 turns the named player's HUD and the player systems
 * behind it on (player_On), mode 2 turns them off.
 */
public class ChangeHUDprocProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// The mode is read as a double and compared exactly. Only 1 turns the HUD on; 2, and every
		// other value, turns it off.
		double mode = DoubleArgumentType.getDouble(arguments, "mode");
		Entity entity = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "player");
				} catch (CommandSyntaxException e) {
					// A bad player argument becomes null here, so the refusal message below
					// handles it.
					return null;
				}
			}
		}.getEntity();
		// A name that matches no online player is refused, as the game refuses it.
		if (entity == null) {
			arguments.getSource().m_81352_(Component.m_237113_("No player was found"));
			return;
		}
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.player_On = mode == 1;
			// The sync lets the player's client follow the new setting.
			capability.syncPlayerVariables(entity);
		});
	}
}
