// Stand-in for Brigadier's CommandDispatcher, written for this mod: the tree of registered commands; it parses a typed command along the tree
// and runs the command of the node where the input ends.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	public static final char ARGUMENT_SEPARATOR_CHAR = ' ';
	// The game's texts, which Minecraft puts in place of Brigadier's own.
	static final String UNKNOWN_COMMAND = "Unknown or incomplete command, see below for error";
	static final String UNKNOWN_ARGUMENT = "Incorrect argument for command";
	static final String EXPECTED_SEPARATOR = "Expected whitespace to end one argument, but found trailing data";
	private final RootCommandNode<S> root = new RootCommandNode<>();

	/** Adds a command to the tree, merged with any command registered under the same literal. */
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		return build;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	/** Runs a parsed command; refuses input that did not parse to its end or that ends where no command is. */
	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		StringReader reader = parse.getReader();
		if (reader.canRead()) {
			if (parse.getExceptions().size() == 1)
				throw parse.getExceptions().values().iterator().next();
			throw new CommandSyntaxException(parse.getContext().isRangeEmpty() ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT, reader.getString(), reader.getCursor());
		}
		CommandContext<S> context = parse.getContext().build(reader.getString());
		if (context.getCommand() == null)
			throw new CommandSyntaxException(UNKNOWN_COMMAND, reader.getString(), reader.getCursor());
		return context.getCommand().run(context);
	}

	public ParseResults<S> parse(String command, S source) {
		StringReader reader = new StringReader(command);
		return parseNodes(root, reader, new CommandContextBuilder<>(source, reader.getCursor()));
	}

	/**
	 * Tries each child of the node that the input can lead to and that the source may use. A child that parses goes on with the rest
	 * of the input; the result that read furthest without errors wins. When no child parses, the errors say why.
	 */
	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader originalReader, CommandContextBuilder<S> contextSoFar) {
		S source = contextSoFar.getSource();
		Map<CommandNode<S>, CommandSyntaxException> errors = null;
		List<ParseResults<S>> potentials = null;
		int cursor = originalReader.getCursor();
		for (CommandNode<S> child : node.getRelevantNodes(originalReader)) {
			if (!child.canUse(source))
				continue;
			CommandContextBuilder<S> context = contextSoFar.copy();
			StringReader reader = new StringReader(originalReader);
			try {
				// A RuntimeException from a node's parse escapes here, where Brigadier turns it
				// into a syntax error for that node.
				child.parse(reader, context);
				if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR)
					throw new CommandSyntaxException(EXPECTED_SEPARATOR, reader.getString(), reader.getCursor());
			} catch (CommandSyntaxException e) {
				if (errors == null)
					errors = new LinkedHashMap<>();
				errors.put(child, e);
				reader.setCursor(cursor);
				continue;
			}
			// A node's redirect is never followed here, unlike Brigadier, which goes on parsing at
			// the redirect target.
			context.withCommand(child.getCommand());
			if (potentials == null)
				potentials = new ArrayList<>(1);
			if (reader.canRead(2)) {
				reader.skip();
				potentials.add(parseNodes(child, reader, context));
			} else {
				potentials.add(new ParseResults<>(context, reader, Collections.emptyMap()));
			}
		}
		if (potentials != null) {
			potentials.sort((a, b) -> {
				if (!a.getReader().canRead() && b.getReader().canRead())
					return -1;
				if (a.getReader().canRead() && !b.getReader().canRead())
					return 1;
				if (a.getExceptions().isEmpty() && !b.getExceptions().isEmpty())
					return -1;
				if (!a.getExceptions().isEmpty() && b.getExceptions().isEmpty())
					return 1;
				return 0;
			});
			return potentials.get(0);
		}
		return new ParseResults<>(contextSoFar, originalReader, errors == null ? Collections.emptyMap() : errors);
	}
}
