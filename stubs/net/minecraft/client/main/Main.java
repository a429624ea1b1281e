// Stand-in for the game's start (net.minecraft.client.main.Main), written for this mod: the launcher. It loads the mod, starts the integrated
// server with the overworld and each dimension the mod ships, logs one operator player in, then reads one player action a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class Main {
	public static final String PLAYER_NAME = "Dev";
	public final ModLoader loader;
	public final MinecraftServer server = new MinecraftServer();
	public final Minecraft client;
	/** The server's player; a new object after each respawn, as in the game. */
	public ServerPlayer player;
	private final Connection connection = new Connection();
	private final Consumer<String> out;

	/** Starts the game with the mod; everything it prints goes to out. */
	public Main(Consumer<String> out) {
		this.out = out;
		loader = new ModLoader();
		out.accept("Loaded mod " + loader.modId + " (" + loader.mod.getClass().getName() + ", " + loader.subscribers.size() + " event subscribers)");
		server.registerCommands();
		ServerLevel overworld = server.createLevel(Level.f_46428_);
		loader.resources.listResources("dimension").keySet().forEach(id -> server.createLevel(ResourceKey.m_135785_(Registries.f_256858_, id)));
		client = new Minecraft(connection, out);
		server.setOperator(PLAYER_NAME, 4);
		joinAtSpawn();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		out.accept(PLAYER_NAME + " joined the game in " + overworld.m_46472_().m_135782_());
	}

	/** A new player object, on the server and on the client, at the world's spawn in the overworld. */
	private void joinAtSpawn() {
		ServerLevel overworld = server.m_129783_();
		player = new ServerPlayer(overworld, PLAYER_NAME, connection);
		connection.player = player;
		player.m_6034_(0.5, 64, 0.5);
		overworld.m_7967_(player);
		server.players().add(player);
		client.f_91073_ = new ClientLevel(Level.f_46428_);
		client.f_91074_ = new LocalPlayer(client.f_91073_, PLAYER_NAME);
		client.f_91074_.m_6034_(0.5, 64, 0.5);
		client.f_91073_.m_7967_(client.f_91074_);
	}

	/** The player clicks Respawn on the death screen: a new player takes the dead one's place, cloned from it, as in the game. */
	private void respawn() {
		ServerPlayer dead = player;
		dead.m_9236_().removeEntity(dead);
		server.players().remove(dead);
		joinAtSpawn();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		out.accept(PLAYER_NAME + " respawned in " + player.m_9236_().m_46472_().m_135782_());
	}

	/** The client follows its player into the level of another dimension, as the game's respawn packet makes it. */
	private void followDimension() {
		if (client.f_91073_.m_46472_() != player.m_9236_().m_46472_()) {
			client.f_91073_.removeEntity(client.f_91074_);
			client.f_91073_ = new ClientLevel(player.m_9236_().m_46472_());
			client.f_91074_.setLevel(client.f_91073_);
			client.f_91073_.m_7967_(client.f_91074_);
		}
		client.f_91074_.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
	}

	/** One thing the player does; false once the player quits. */
	public boolean handle(String line) {
		if (line.trim().startsWith("/")) {
			command(line);
			return true;
		}
		String[] words = line.trim().split("\\s+");
		switch (words[0].toLowerCase(Locale.ROOT)) {
			case "" -> {
			}
			case "quit" -> {
				return false;
			}
			case "tick" -> {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++) {
					server.tick();
					if (player.m_21224_())
						respawn();
					followDimension();
					client.tick();
				}
				out.accept(ticks + " tick(s) passed");
			}
			case "look" -> look();
			default -> out.accept("Unknown action: " + line.trim() + " (known: /<command ...>, tick [n], look, quit)");
		}
		return true;
	}

	/** The player types a chat command: trimmed, its spaces collapsed as the chat box does, then run by the server as the player. */
	private void command(String line) {
		server.m_129892_().m_230957_(player.m_20203_(), line.trim().replaceAll("\\s+", " "));
		followDimension();
	}

	private void look() {
		out.accept("level: " + player.m_9236_().m_46472_().m_135782_());
		out.accept(String.format(Locale.ROOT, "position: %.2f %.2f %.2f", player.m_20185_(), player.m_20186_(), player.m_20189_()));
		out.accept("health: " + player.m_21223_() + " / " + player.m_21233_());
		out.accept("effects: " + player.m_21220_().stream().map(MobEffectInstance::toString).collect(Collectors.joining(", ")));
		out.accept("held item: " + player.m_21205_());
		out.accept("persistent data: " + player.getPersistentData());
		CompoundTag capabilities = player.serializeCaps();
		for (String key : capabilities.m_128431_())
			out.accept("capability " + key + ": " + capabilities.m_128423_(key));
	}

	public static void main(String[] args) throws IOException {
		Main game = new Main(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		System.out.println("Type a line, one action each: /<command ...>, tick [n], look, quit");
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!game.handle(line))
					break;
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}
}
