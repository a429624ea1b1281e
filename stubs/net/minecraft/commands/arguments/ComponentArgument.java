// Stand-in for Minecraft's ComponentArgument, written for this mod: a chat text written as JSON (a string, an object with "text" or
// "translate" and its "extra" parts, or an array of parts), read leniently as the game reads it; it takes the rest of the command.
package net.minecraft.commands.arguments;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

public class ComponentArgument implements ArgumentType<Component> {
	private ComponentArgument() {
	}

	public static ComponentArgument textComponent() {
		return new ComponentArgument();
	}

	public static Component getComponent(CommandContext<?> context, String name) {
		return context.getArgument(name, Component.class);
	}

	@Override
	public Component parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		try {
			// Flattened to plain text: styles drop and a translate key stays as the key, while the
			// game keeps the structured component.
			Component text = Component.m_237113_(textOf(JsonParser.parseString(reader.getString().substring(start))));
			reader.setCursor(reader.getString().length());
			return text;
		} catch (JsonParseException | IllegalStateException e) {
			throw new CommandSyntaxException("Invalid chat component: " + e.getMessage(), reader.getString(), start);
		}
	}

	/** The text a JSON chat component reads as. */
	private static String textOf(JsonElement json) {
		if (json.isJsonPrimitive())
			return json.getAsString();
		StringBuilder text = new StringBuilder();
		if (json.isJsonArray()) {
			json.getAsJsonArray().forEach(part -> text.append(textOf(part)));
			return text.toString();
		}
		JsonObject object = json.getAsJsonObject();
		text.append(object.has("text") ? object.get("text").getAsString() : object.get("translate").getAsString());
		if (object.has("extra"))
			object.getAsJsonArray("extra").forEach(part -> text.append(textOf(part)));
		return text.toString();
	}
}
