// Stand-in for Minecraft's EntitySelector, written for this mod: a parsed player name or selector (@p nearest, @a all, @r random, @s the
// source, @e every entity; the only option is limit), and the online players it selects when a command runs.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class EntitySelector {
	private enum Order {
		ARBITRARY, NEAREST, RANDOM
	}

	private int maxResults = 1;
	private boolean includesEntities;
	private boolean currentEntity;
	private boolean usesSelector;
	private boolean limited;
	private Order order = Order.ARBITRARY;
	private String playerName;

	private EntitySelector() {
	}

	public int getMaxResults() {
		return maxResults;
	}

	public boolean includesEntities() {
		return includesEntities;
	}

	public boolean isSelfSelector() {
		return currentEntity;
	}

	/** Reads a player's name, or @ with a selector type and options in [ ]. */
	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		EntitySelector selector = new EntitySelector();
		if (reader.canRead() && reader.peek() == '@') {
			selector.usesSelector = true;
			reader.skip();
			if (!reader.canRead())
				throw error("Missing selector type", reader);
			int start = reader.getCursor();
			char type = reader.read();
			switch (type) {
				case 'p' -> selector.order = Order.NEAREST;
				case 'r' -> selector.order = Order.RANDOM;
				case 'a' -> selector.maxResults = Integer.MAX_VALUE;
				case 's' -> {
					selector.includesEntities = true;
					selector.currentEntity = true;
				}
				case 'e' -> {
					selector.includesEntities = true;
					selector.maxResults = Integer.MAX_VALUE;
				}
				default -> {
					reader.setCursor(start);
					throw error("Unknown selector type '@" + type + "'", reader);
				}
			}
			if (reader.canRead() && reader.peek() == '[') {
				reader.skip();
				selector.parseOptions(reader);
			}
		} else {
			int start = reader.getCursor();
			String name = reader.readUnquotedString();
			// Only names of 1 to 16 characters are taken here, so a UUID is never accepted, unlike
			// Minecraft, which reads a longer string as a player's UUID.
			if (name.isEmpty() || name.length() > 16) {
				reader.setCursor(start);
				throw error("Invalid name or UUID", reader);
			}
			selector.playerName = name;
		}
		return selector;
	}

	private void parseOptions(StringReader reader) throws CommandSyntaxException {
		reader.skipWhitespace();
		while (reader.canRead() && reader.peek() != ']') {
			reader.skipWhitespace();
			int start = reader.getCursor();
			String option = reader.readUnquotedString();
			if (!option.equals("limit")) {
				reader.setCursor(start);
				throw error("Unknown option '" + option + "'", reader);
			}
			if (currentEntity || limited) {
				reader.setCursor(start);
				throw error("Option '" + option + "' isn't applicable here", reader);
			}
			reader.skipWhitespace();
			if (!reader.canRead() || reader.peek() != '=') {
				reader.setCursor(start);
				throw error("Expected value for option '" + option + "'", reader);
			}
			reader.skip();
			reader.skipWhitespace();
			int valueStart = reader.getCursor();
			int limit = reader.readInt();
			if (limit < 1) {
				reader.setCursor(valueStart);
				throw error("Limit must be at least 1", reader);
			}
			maxResults = limit;
			limited = true;
			reader.skipWhitespace();
			if (reader.canRead()) {
				if (reader.peek() == ',') {
					reader.skip();
					continue;
				}
				if (reader.peek() != ']')
					throw error("Expected end of options", reader);
			}
		}
		if (!reader.canRead())
			throw error("Expected end of options", reader);
		reader.skip();
	}

	private static CommandSyntaxException error(String message, StringReader reader) {
		return new CommandSyntaxException(message, reader.getString(), reader.getCursor());
	}

	/** The online players selected from the source's point of view (an operator's right: selectors need level 2). */
	public List<ServerPlayer> findPlayers(CommandSourceStack source) throws CommandSyntaxException {
		if (usesSelector && !source.m_6761_(2))
			throw new CommandSyntaxException("Selector not allowed");
		if (currentEntity)
			return source.m_81373_() instanceof ServerPlayer player ? List.of(player) : List.of();
		if (source.m_81377_() == null)
			return List.of();
		List<ServerPlayer> players = new ArrayList<>();
		for (ServerPlayer player : source.m_81377_().players())
			if (playerName == null || player.m_7755_().getString().equalsIgnoreCase(playerName))
				players.add(player);
		if (order == Order.NEAREST) {
			Vec3 from = source.m_81371_();
			players.sort(Comparator.comparingDouble(player -> from.m_82554_(new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()))));
		} else if (order == Order.RANDOM) {
			Collections.shuffle(players);
		}
		return players.subList(0, Math.min(maxResults, players.size()));
	}

	public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> players = findPlayers(source);
		if (players.size() != 1)
			throw new CommandSyntaxException("No player was found");
		return players.get(0);
	}
}
