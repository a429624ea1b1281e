package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/**
 * Command handler for ba_cd_reset: sets every cooldown of the named player back to 0, so each
 * skill slot, dodge, meditation, transformation and the mask can be used at once.
 */
public class CooldownResetProcProcedure {
	/**
	 * Ten cooldown fields are cleared together. A player without the capability is left unchanged
	 * and gets no message.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) {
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
			capability.cd_dodge = 0;
			capability.cd_meditate = 0;
			capability.cd_transform = 0;
			capability.cd_visored = 0;
			capability.combat_cd = 0;
			capability.slotCD_1 = 0;
			capability.slotCD_2 = 0;
			capability.slotCD_3 = 0;
			capability.slotCD_4 = 0;
			capability.slotCD_5 = 0;
			// The sync runs once, after all ten fields are set.
			capability.syncPlayerVariables(entity);
		});
	}
}
