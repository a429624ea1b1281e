// Stand-in for Forge's RegisterCommandsEvent, written for this mod: posted on the Forge bus when the server builds its commands; mods
// register theirs on its dispatcher.
package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraftforge.eventbus.api.Event;

import net.minecraft.commands.CommandSourceStack;

public class RegisterCommandsEvent extends Event {
	private final CommandDispatcher<CommandSourceStack> dispatcher;

	public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher) {
		this.dispatcher = dispatcher;
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}
}
