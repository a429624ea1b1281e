// Stand-in for Brigadier's CommandNode, written for this mod: one word of a command tree, with its children, who may use it and what it runs.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Map<String, LiteralCommandNode<S>> literals = new LinkedHashMap<>();
	private final Map<String, ArgumentCommandNode<S, ?>> arguments = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public abstract String getName();

	/** Reads this node's word from the input into the context, or throws why it cannot. */
	public abstract void parse(StringReader reader, CommandContextBuilder<S> contextBuilder) throws CommandSyntaxException;

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	/** Adds a child; a child of the same name is merged into the one already there. */
	public void addChild(CommandNode<S> node) {
		if (node instanceof RootCommandNode)
			throw new UnsupportedOperationException("Cannot add a RootCommandNode as a child to any other CommandNode");
		CommandNode<S> child = children.get(node.getName());
		if (child != null) {
			if (node.getCommand() != null)
				child.command = node.getCommand();
			for (CommandNode<S> grandchild : node.getChildren())
				child.addChild(grandchild);
			return;
		}
		children.put(node.getName(), node);
		if (node instanceof LiteralCommandNode<S> literal)
			literals.put(node.getName(), literal);
		else if (node instanceof ArgumentCommandNode<S, ?> argument)
			arguments.put(node.getName(), argument);
	}

	/** The children the next word of the input can be: the literal it spells if there is one, else the arguments. */
	public Collection<? extends CommandNode<S>> getRelevantNodes(StringReader input) {
		if (literals.isEmpty())
			return arguments.values();
		int cursor = input.getCursor();
		while (input.canRead() && input.peek() != ' ')
			input.skip();
		String text = input.getString().substring(cursor, input.getCursor());
		input.setCursor(cursor);
		LiteralCommandNode<S> literal = literals.get(text);
		return literal != null ? Collections.singleton(literal) : arguments.values();
	}
}
