// Stand-in for Minecraft's MinecraftServer, written for this mod: the integrated server with its levels, players, operators and commands.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.loot.LootDataManager;

public class MinecraftServer {
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<UUID, PlayerAdvancements> playerAdvancements = new HashMap<>();
	private final LootDataManager lootData = new LootDataManager();
	private final StructureTemplateManager structureTemplates = new StructureTemplateManager();
	private final ServerConnectionListener connections = new ServerConnectionListener();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private int tickCount;
	private final Map<String, Integer> operators = new HashMap<>();
	private Commands commands = new Commands();

	/** Builds the commands afresh, as the server does when it starts: Forge's RegisterCommandsEvent lets each mod register its own. */
	public void registerCommands() {
		commands = new Commands();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	/** The world's game rules, shared by all its levels. */
	private final net.minecraft.world.level.GameRules gameRules = new net.minecraft.world.level.GameRules();

	public net.minecraft.world.level.GameRules m_129900_() {
		return gameRules;
	}

	public Commands m_129892_() {
		return commands;
	}

	/** Makes a player an operator at a permission level (the single-player host is one, at level 4). */
	public void setOperator(String playerName, int permissionLevel) {
		operators.put(playerName.toLowerCase(Locale.ROOT), permissionLevel);
	}

	/** A player's permission level: its operator level, or 0. */
	public int operatorLevel(String playerName) {
		return operators.getOrDefault(playerName.toLowerCase(Locale.ROOT), 0);
	}

	/** Creates the level of a dimension. */
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public ServerAdvancementManager getAdvancements() {
		return m_129889_();
	}

	/** A player's advancement progress, kept by the server across respawns, as the game keeps it by player. */
	public PlayerAdvancements playerAdvancements(ServerPlayer player) {
		PlayerAdvancements progress = playerAdvancements.computeIfAbsent(player.m_20148_(), id -> new PlayerAdvancements(player));
		progress.setPlayer(player);
		return progress;
	}

	public ServerConnectionListener m_129919_() {
		return connections;
	}

	public ServerConnectionListener getConnection() {
		return m_129919_();
	}

	public StructureTemplateManager structureTemplates() {
		return structureTemplates;
	}

	public LootDataManager m_278653_() {
		return lootData;
	}

	public ServerLevel createLevel(ResourceKey<Level> dimension) {
		return levels.computeIfAbsent(dimension, key -> new ServerLevel(this, key));
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	public List<ServerPlayer> players() {
		return players;
	}

	public int m_129921_() {
		return tickCount;
	}

	/** One server tick: Forge's server tick events around each level's tick. */
	public void tick() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : List.copyOf(levels.values()))
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
