// Stand-in for Brigadier's CommandContextBuilder, written for this mod: gathers a command's source, parsed arguments, span of input and
// command while the input is parsed; copied at each branch so that a failed branch leaves no trace.
package com.mojang.brigadier.context;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

public class CommandContextBuilder<S> {
	private final Map<String, Object> arguments = new LinkedHashMap<>();
	private final S source;
	private Command<S> command;
	private int rangeStart, rangeEnd;

	public CommandContextBuilder(S source, int start) {
		this.source = source;
		this.rangeStart = start;
		this.rangeEnd = start;
	}

	public S getSource() {
		return source;
	}

	public CommandContextBuilder<S> withArgument(String name, Object value) {
		arguments.put(name, value);
		return this;
	}

	/** Records that a node read the input from start to end. */
	public CommandContextBuilder<S> withNode(CommandNode<S> node, int start, int end) {
		rangeStart = Math.min(rangeStart, start);
		rangeEnd = Math.max(rangeEnd, end);
		return this;
	}

	public CommandContextBuilder<S> withCommand(Command<S> command) {
		this.command = command;
		return this;
	}

	/** True while no node has read any of the input: the first word named no command. */
	public boolean isRangeEmpty() {
		return rangeStart == rangeEnd;
	}

	public CommandContextBuilder<S> copy() {
		CommandContextBuilder<S> copy = new CommandContextBuilder<>(source, rangeStart);
		copy.arguments.putAll(arguments);
		copy.command = command;
		copy.rangeEnd = rangeEnd;
		return copy;
	}

	public CommandContext<S> build(String input) {
		return new CommandContext<>(source, input, arguments, command);
	}
}
