// Stand-in for Minecraft's GameRuleCommand, written for this mod: /gamerule <rule> tells a rule's value and /gamerule <rule> <value> sets
// it (operators, level 2), for every registered rule, its value read by the rule's own argument.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameRules;

public class GameRuleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = Commands.m_82127_("gamerule").requires(source -> source.m_6761_(2));
		GameRules.forEachRule((key, argument) -> gamerule.then(Commands.m_82127_(key.m_46328_()).executes(context -> {
			CommandSourceStack source = context.getSource();
			Object value = source.m_81377_().m_129900_().value(key);
			source.sendSuccess(() -> Component.m_237113_("Gamerule " + key.m_46328_() + " is currently set to: " + value), false);
			// Always 1 in this stub; the game returns the rule's own command result.
			return 1;
		}).then(Commands.m_82129_("value", argument).executes(context -> {
			CommandSourceStack source = context.getSource();
			Object value = context.getArgument("value", Object.class);
			source.m_81377_().m_129900_().set(key, value);
			source.sendSuccess(() -> Component.m_237113_("Gamerule " + key.m_46328_() + " is now set to: " + value), true);
			return 1;
		}))));
		dispatcher.register(gamerule);
	}
}
