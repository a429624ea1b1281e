// Stand-in for Brigadier's StringReader, written for this mod: a cursor over the typed command that the argument types read from.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public StringReader(StringReader other) {
		this.string = other.string;
		this.cursor = other.cursor;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead(int length) {
		return cursor + length <= string.length();
	}

	public boolean canRead() {
		return canRead(1);
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek()))
			skip();
	}

	public static boolean isAllowedNumber(char c) {
		return c >= '0' && c <= '9' || c == '.' || c == '-';
	}

	public static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	/** Reads a word of letters, digits and _-.+ (possibly empty). */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek()))
			skip();
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumber();
		if (number.isEmpty())
			throw new CommandSyntaxException("Expected integer", string, cursor);
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid integer '" + number + "'", string, cursor);
		}
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		// Reads only an unquoted word, so a quoted "true" fails here with "Invalid bool";
		// Brigadier's reader reads a quoted string as well before comparing.
		String value = readUnquotedString();
		if (value.isEmpty())
			throw new CommandSyntaxException("Expected bool", string, cursor);
		if (!value.equals("true") && !value.equals("false")) {
			cursor = start;
			throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + value + "'", string, cursor);
		}
		return value.equals("true");
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumber();
		if (number.isEmpty())
			throw new CommandSyntaxException("Expected double", string, cursor);
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid double '" + number + "'", string, cursor);
		}
	}

	private String readNumber() {
		int start = cursor;
		while (canRead() && isAllowedNumber(peek()))
			skip();
		return string.substring(start, cursor);
	}
}
