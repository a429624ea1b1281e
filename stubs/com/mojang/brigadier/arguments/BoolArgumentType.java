// Stand-in for Brigadier's BoolArgumentType, written for this mod: true or false.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
	private BoolArgumentType() {
	}

	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}

	@Override
	public Boolean parse(StringReader reader) throws CommandSyntaxException {
		return reader.readBoolean();
	}
}
