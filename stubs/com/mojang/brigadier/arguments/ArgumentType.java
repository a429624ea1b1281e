// Stand-in for Brigadier's ArgumentType, written for this mod: reads one argument's value from the typed command.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Only parse here; Brigadier's also gives suggestions and examples.
 */
public interface ArgumentType<T> {
	T parse(StringReader reader) throws CommandSyntaxException;
}
