// Stand-in for Minecraft's Commands, written for this mod: the server's command dispatcher (holding what RegisterCommandsEvent registers;
// of the game's own commands, only title and advancement, which the mod runs, and gamerule, which sets its rules), and running a typed
// command with its failures told to the source.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.AdvancementCommands;
import net.minecraft.server.commands.GameRuleCommand;
import net.minecraft.server.commands.TitleCommand;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** The dispatcher with the game's own commands. */
	public Commands() {
		AdvancementCommands.register(dispatcher);
		TitleCommand.register(dispatcher);
		GameRuleCommand.register(dispatcher);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	/** Runs a command as typed (a leading / is dropped); returns its result, or 0 when it failed. */
	public int m_230957_(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(dispatcher.parse(command, source));
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getRawMessage()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int cursor = Math.min(e.getInput().length(), e.getCursor());
				// Plain text here; the game underlines the rest of the input in red and translates
				// the marker.
				source.m_81352_(Component.m_237113_((cursor > 10 ? "..." : "") + e.getInput().substring(Math.max(0, cursor - 10), cursor)
						+ e.getInput().substring(cursor) + "<--[HERE]"));
			}
		} catch (Exception e) {
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
			System.err.println("'/" + command + "' threw an exception");
			e.printStackTrace();
		}
		return 0;
	}
}
