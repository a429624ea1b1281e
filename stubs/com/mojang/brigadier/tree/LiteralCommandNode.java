// Stand-in for Brigadier's LiteralCommandNode, written for this mod: a fixed word of a command, matched exactly.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Accepts its word only when it matches exactly at the cursor and is followed by a space or the
 * end; otherwise it throws with the cursor unmoved.
 */
public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	public void parse(StringReader reader, CommandContextBuilder<S> contextBuilder) throws CommandSyntaxException {
		int start = reader.getCursor();
		int end = start + literal.length();
		if (reader.canRead(literal.length()) && reader.getString().substring(start, end).equals(literal)) {
			reader.setCursor(end);
			if (!reader.canRead() || reader.peek() == ' ') {
				contextBuilder.withNode(this, start, end);
				return;
			}
			reader.setCursor(start);
		}
		throw new CommandSyntaxException("Expected literal " + literal, reader.getString(), reader.getCursor());
	}
}
