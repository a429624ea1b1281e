// Stand-in for Minecraft's AdvancementCommands, written for this mod: /advancement grant <targets> only <advancement> grants that
// advancement, and from <advancement> grants it and every advancement under it (operators, level 2): each criterion it lacks.
package net.minecraft.server.commands;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerPlayer;

public class AdvancementCommands {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only grant exists here, with only and from; the game also has revoke, the through, until
		// and everything modes, and a criterion after only.
		dispatcher.register(Commands.m_82127_("advancement").requires(source -> source.m_6761_(2))
				.then(Commands.m_82127_("grant").then(Commands.m_82129_("targets", EntityArgument.players())
						.then(Commands.m_82127_("only").then(Commands.m_82129_("advancement", ResourceLocationArgument.id())
								.executes(context -> grant(context.getSource(), EntityArgument.getPlayers(context, "targets"),
										List.of(ResourceLocationArgument.getAdvancement(context, "advancement"))))))
						.then(Commands.m_82127_("from").then(Commands.m_82129_("advancement", ResourceLocationArgument.id())
								.executes(context -> grant(context.getSource(), EntityArgument.getPlayers(context, "targets"),
										withChildren(context.getSource().m_81377_().m_129889_(), ResourceLocationArgument.getAdvancement(context, "advancement")))))))));
	}

	/** The advancement, then each one under it, depth first. */
	private static List<Advancement> withChildren(ServerAdvancementManager manager, Advancement advancement) {
		List<Advancement> advancements = new ArrayList<>(List.of(advancement));
		for (Advancement child : manager.children(advancement))
			advancements.addAll(withChildren(manager, child));
		return advancements;
	}

	/** Grants each player every criterion it lacks of each advancement; refused when nothing was granted. */
	private static int grant(CommandSourceStack source, Collection<ServerPlayer> targets, List<Advancement> advancements) throws CommandSyntaxException {
		int granted = 0;
		for (ServerPlayer player : targets) {
			PlayerAdvancements progress = player.m_8960_();
			for (Advancement advancement : advancements) {
				boolean any = false;
				for (String criterion : progress.m_135996_(advancement).m_8219_())
					any |= progress.m_135988_(advancement, criterion);
				if (any)
					granted++;
			}
		}
		String what = advancements.size() == 1 ? "advancement " + name(advancements.get(0)) : advancements.size() + " advancements";
		if (granted == 0)
			throw new CommandSyntaxException("Couldn't grant " + what + " to " + TitleCommand.describe(targets)
					+ (advancements.size() == 1 && targets.size() == 1 ? " as they already have it" : " as they already have them"));
		source.sendSuccess(() -> Component.m_237113_("Granted " + (advancements.size() == 1 ? "the " : "") + what + " to " + TitleCommand.describe(targets)), true);
		return granted;
	}

	/** The advancement as chat shows it: its title in brackets, or its id for one with no display. */
	private static String name(Advancement advancement) {
		return "[" + (advancement.title() != null ? advancement.title() : advancement.m_138327_()) + "]";
	}
}
