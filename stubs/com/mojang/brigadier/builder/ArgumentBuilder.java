// Stand-in for Brigadier's ArgumentBuilder, written for this mod: builds one node of a command tree with its children, requirement and command.
package com.mojang.brigadier.builder;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final RootCommandNode<S> arguments = new RootCommandNode<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	protected abstract T getThis();

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.addChild(argument.build());
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public Command<S> getCommand() {
		return command;
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	/** The node built, with the children given to then(). */
	public abstract CommandNode<S> build();

	protected <N extends CommandNode<S>> N withChildren(N node) {
		for (CommandNode<S> child : arguments.getChildren())
			node.addChild(child);
		return node;
	}
}
