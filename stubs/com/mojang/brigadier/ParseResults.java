// Stand-in for Brigadier's ParseResults, written for this mod: how far a command's input parsed, and why it stopped.
package com.mojang.brigadier;

import java.util.Map;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class ParseResults<S> {
	private final CommandContextBuilder<S> context;
	private final StringReader reader;
	private final Map<CommandNode<S>, CommandSyntaxException> exceptions;

	public ParseResults(CommandContextBuilder<S> context, StringReader reader, Map<CommandNode<S>, CommandSyntaxException> exceptions) {
		this.context = context;
		this.reader = reader;
		this.exceptions = exceptions;
	}

	public CommandContextBuilder<S> getContext() {
		return context;
	}

	/** The input, with its cursor where parsing stopped. */
	public StringReader getReader() {
		return reader;
	}

	/** Why each node that was tried at the point parsing stopped did not parse. */
	public Map<CommandNode<S>, CommandSyntaxException> getExceptions() {
		return exceptions;
	}
}
