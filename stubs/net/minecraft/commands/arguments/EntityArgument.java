// Stand-in for Minecraft's EntityArgument, written for this mod: an argument naming one online player (player()), by name or by a selector
// (@s, @p, @r, @a[limit=1]); as in the game, a selector that may select more than one (@a, @e) or non-players (@e) is refused.
// players() names any number of online players (@a too).
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean single;

	private EntityArgument(boolean single) {
		this.single = single;
	}

	public static EntityArgument m_91466_() {
		return new EntityArgument(true);
	}

	public static EntityArgument players() {
		return new EntityArgument(false);
	}

	/** The one player the argument selects now; "No player was found" when it selects none. */
	public static ServerPlayer m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).findSinglePlayer(context.getSource());
	}

	/** The players the argument selects now; "No player was found" when it selects none. */
	public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<ServerPlayer> players = context.getArgument(name, EntitySelector.class).findPlayers(context.getSource());
		if (players.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return players;
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		EntitySelector selector = EntitySelector.parse(reader);
		if (single && selector.getMaxResults() > 1) {
			reader.setCursor(0);
			throw new CommandSyntaxException("Only one player is allowed, but the provided selector allows more than one", reader.getString(), reader.getCursor());
		}
		if (selector.includesEntities() && !selector.isSelfSelector()) {
			reader.setCursor(0);
			throw new CommandSyntaxException("Only players may be affected by this command, but the provided selector includes entities", reader.getString(),
					reader.getCursor());
		}
		return selector;
	}
}
