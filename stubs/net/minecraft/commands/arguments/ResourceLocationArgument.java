// Stand-in for Minecraft's ResourceLocationArgument, written for this mod: an id (namespace:path, minecraft: when no namespace is given),
// and the advancement it names.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	private ResourceLocationArgument() {
	}

	public static ResourceLocationArgument id() {
		return new ResourceLocationArgument();
	}

	/** The advancement of the id; "Unknown advancement" when no data file defines it. */
	public static Advancement getAdvancement(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		ResourceLocation id = context.getArgument(name, ResourceLocation.class);
		Advancement advancement = context.getSource().m_81377_().m_129889_().m_136041_(id);
		if (advancement == null)
			throw new CommandSyntaxException("Unknown advancement: " + id);
		return advancement;
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && "0123456789abcdefghijklmnopqrstuvwxyz_-.:/".indexOf(reader.peek()) >= 0)
			reader.skip();
		ResourceLocation id = ResourceLocation.m_135820_(reader.getString().substring(start, reader.getCursor()));
		if (id == null) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Invalid resource location", reader.getString(), start);
		}
		return id;
	}
}
