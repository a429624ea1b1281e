// Stand-in for Minecraft's CommandSource, written for this mod: where the messages of a command go; NULL drops them.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

@FunctionalInterface
public interface CommandSource {
	CommandSource f_80164_ = message -> {
	};

	/** A message for whoever ran the command. */
	void m_213846_(Component message);
}
