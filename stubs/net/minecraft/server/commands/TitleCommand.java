// Stand-in for Minecraft's TitleCommand, written for this mod: /title <targets> title|subtitle <text> and /title <targets> times <fadeIn>
// <stay> <fadeOut> (operators, level 2), sent to each target's client as the game's title packets.
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.function.Function;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ComponentArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerPlayer;

public class TitleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// This stub registers only the title, subtitle and times branches, while Minecraft's
		// /title also has clear, reset and actionbar.
		dispatcher.register(Commands.m_82127_("title").requires(source -> source.m_6761_(2))
				.then(Commands.m_82129_("targets", EntityArgument.players())
						.then(Commands.m_82127_("title").then(Commands.m_82129_("title", ComponentArgument.textComponent())
								.executes(context -> showTitle(context.getSource(), EntityArgument.getPlayers(context, "targets"),
										ComponentArgument.getComponent(context, "title"), "title", ClientboundSetTitleTextPacket::new))))
						.then(Commands.m_82127_("subtitle").then(Commands.m_82129_("title", ComponentArgument.textComponent())
								.executes(context -> showTitle(context.getSource(), EntityArgument.getPlayers(context, "targets"),
										ComponentArgument.getComponent(context, "title"), "subtitle", ClientboundSetSubtitleTextPacket::new))))
						.then(Commands.m_82127_("times").then(Commands.m_82129_("fadeIn", IntegerArgumentType.integer(0))
								.then(Commands.m_82129_("stay", IntegerArgumentType.integer(0)).then(Commands.m_82129_("fadeOut", IntegerArgumentType.integer(0))
										.executes(context -> setTimes(context.getSource(), EntityArgument.getPlayers(context, "targets"),
												IntegerArgumentType.getInteger(context, "fadeIn"), IntegerArgumentType.getInteger(context, "stay"),
												IntegerArgumentType.getInteger(context, "fadeOut")))))))));
	}

	private static int showTitle(CommandSourceStack source, Collection<ServerPlayer> targets, Component title, String type,
			Function<Component, Packet<?>> packet) {
		// This stub sends every target the same component as typed, while Minecraft first resolves
		// it for each player, filling in selectors and scores.
		for (ServerPlayer player : targets)
			player.f_8906_.m_9829_(packet.apply(title));
		source.sendSuccess(() -> Component.m_237113_("Showing new " + type + " for " + describe(targets)), true);
		return targets.size();
	}

	private static int setTimes(CommandSourceStack source, Collection<ServerPlayer> targets, int fadeIn, int stay, int fadeOut) {
		for (ServerPlayer player : targets)
			player.f_8906_.m_9829_(new ClientboundSetTitlesAnimationPacket(fadeIn, stay, fadeOut));
		source.sendSuccess(() -> Component.m_237113_("Changed title display times for " + describe(targets)), true);
		return targets.size();
	}

	/** The player's name when there is one, else how many players. */
	static String describe(Collection<ServerPlayer> targets) {
		return targets.size() == 1 ? targets.iterator().next().m_7755_().getString() : targets.size() + " players";
	}
}
