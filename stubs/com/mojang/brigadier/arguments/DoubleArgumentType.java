// Stand-in for Brigadier's DoubleArgumentType, written for this mod: a number within the bounds the command gives.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double minimum;
	private final double maximum;

	private DoubleArgumentType(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static DoubleArgumentType doubleArg(double min, double max) {
		return new DoubleArgumentType(min, max);
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	@Override
	public Double parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		double result = reader.readDouble();
		if (result < minimum) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Double must not be less than " + minimum + ", found " + result, reader.getString(), reader.getCursor());
		}
		if (result > maximum) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Double must not be more than " + maximum + ", found " + result, reader.getString(), reader.getCursor());
		}
		return result;
	}
}
