// Stand-in for Brigadier's CommandSyntaxException, written for this mod: why a command was refused, with where in the input, if known.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public static final int CONTEXT_AMOUNT = 10;
	private final String message;
	private final String input;
	private final int cursor;

	/** A refusal not tied to a place in the input. */
	public CommandSyntaxException(String message) {
		this(message, null, -1);
	}

	/** A refusal at the cursor's place in the input. */
	public CommandSyntaxException(String message, String input, int cursor) {
		super(message);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		String context = getContext();
		return context == null ? message : message + " at position " + cursor + ": " + context;
	}

	/** The message alone, without the place in the input. */
	public String getRawMessage() {
		return message;
	}

	/** Up to ten characters of input before the cursor, then <--[HERE]; null when there is no input. */
	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int end = Math.min(input.length(), cursor);
		return (end > CONTEXT_AMOUNT ? "..." : "") + input.substring(Math.max(0, end - CONTEXT_AMOUNT), end) + "<--[HERE]";
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
