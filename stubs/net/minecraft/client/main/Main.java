// Stand-in for the game's start (net.minecraft.client.main.Main), written for this mod: the launcher. It loads the mod, starts the integrated
// server with the overworld and each dimension the mod ships, logs one operator player in, then reads one player action a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootDataType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike the game's Main, which parses launch options and opens the window, this runs server and
 * client ticks in one thread, driven by text lines from standard input.
 */
public class Main {
	public static final String PLAYER_NAME = "Dev";
	private static final String VERBS = "/<command ...>, key <name> [ms], screen, click <n>, esc, hold <id> [count], wear <id>, use [entity id], useon, place <id>, break, spawn <id>, attack, sneak, jump, tick [n], look, quit";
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
		server.m_129919_().m_184193_().add(connection);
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

	/**
	 * The player clicks Respawn on the death screen: a new player takes the dead one's place, cloned from it, as in the game; with
	 * keepInventory on it gets the dead one's inventory and worn armor first.
	 */
	private void respawn() {
		ServerPlayer dead = player;
		dead.m_9236_().removeEntity(dead);
		server.players().remove(dead);
		joinAtSpawn();
		// Only the inventory carries over here; with keepInventory the game's respawn also keeps
		// the experience, and it always keeps the ender chest.
		if (server.m_129900_().m_46207_(GameRules.f_46133_))
			player.m_150109_().m_36006_(dead.m_150109_());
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
		client.f_91074_.f_19861_ = player.f_19861_;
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
				for (int i = 0; i < ticks; i++)
					tickOnce();
				out.accept(ticks + " tick(s) passed");
			}
			case "look" -> look();
			case "hold" -> hold(words);
			case "wear" -> wear(words);
			case "use" -> use(words);
			case "useon" -> useOn();
			case "place" -> place(words);
			case "break" -> breakBlock();
			case "sneak" -> sneak();
			case "jump" -> client.input(() -> {
				client.f_91074_.m_6135_();
				player.m_6135_();
				out.accept("Jumped" + (player.m_6144_() ? ", sneaking" : ""));
			});
			case "spawn" -> spawn(words);
			case "attack" -> attack();
			case "key" -> key(words);
			case "screen" -> screen();
			case "click" -> click(words);
			case "esc" -> client.input(() -> {
				if (client.f_91080_ != null)
					client.f_91080_.m_7933_(256, 0, 0);
				out.accept(client.f_91080_ == null ? "No screen open" : "Screen: " + client.f_91080_.getClass().getSimpleName());
			});
			default -> out.accept("Unknown action: " + line.trim() + " (known: " + VERBS + ")");
		}
		return true;
	}

	/** One tick: the server's, a respawn if the player died, then the client's. */
	private void tickOnce() {
		server.tick();
		if (player.m_21224_())
			respawn();
		followDimension();
		client.tick();
	}

	/** Presses key.alrorix.<name>, lets the game run in real time for ms (a tick every 50 ms), then releases it. */
	private void key(String[] words) {
		KeyMapping mapping = words.length > 1 ? KeyMapping.byName("key.alrorix." + words[1]) : null;
		if (mapping == null) {
			out.accept("Unknown key: " + (words.length > 1 ? words[1] : "") + " (known: "
					+ KeyMapping.bound().stream().map(k -> k.getName().substring("key.alrorix.".length())).collect(Collectors.joining(", ")) + ")");
			return;
		}
		int ms = words.length > 2 ? Integer.parseInt(words[2]) : 0;
		boolean reached = client.keyInput(mapping, true);
		long start = System.currentTimeMillis();
		int ticks = 0;
		for (long next = start + 50; next <= start + ms; next += 50) {
			sleepUntil(next);
			tickOnce();
			ticks++;
		}
		sleepUntil(start + ms);
		client.keyInput(mapping, false);
		followDimension();
		out.accept((reached ? "Pressed " : "The open screen took ") + words[1] + " for " + ms + " ms (" + ticks + " tick(s))");
	}

	private static void sleepUntil(long time) {
		for (long wait = time - System.currentTimeMillis(); wait > 0; wait = time - System.currentTimeMillis()) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/** Looks at the screen: the open screen, its buttons, every text drawn this frame, the HUD's included, and what else the frame drew. */
	private void screen() {
		GuiGraphics frame = client.renderFrame();
		Screen screen = client.f_91080_;
		if (screen == null) {
			out.accept("No screen open");
		} else {
			out.accept("Screen: " + screen.getClass().getSimpleName() + " \"" + screen.m_96636_().getString() + "\"");
			for (int i = 0; i < screen.buttons().size(); i++)
				out.accept("[" + i + "] " + screen.buttons().get(i).describe());
		}
		frame.texts().forEach(text -> out.accept("text: " + text));
		client.levelRenderer().drawnLines().forEach(line -> out.accept("drawn: " + line));
	}

	/** Clicks button n of the open screen. */
	private void click(String[] words) {
		Screen screen = client.f_91080_;
		int n = words.length > 1 ? Integer.parseInt(words[1]) : -1;
		if (screen == null || n < 0 || n >= screen.buttons().size()) {
			out.accept(screen == null ? "No screen open" : "No button " + n + " (0 to " + (screen.buttons().size() - 1) + ")");
			return;
		}
		AbstractWidget[] took = new AbstractWidget[1];
		client.input(() -> took[0] = screen.clickButton(n));
		followDimension();
		out.accept("Clicked [" + n + "]" + (client.f_91080_ == null ? ", no screen open now" : client.f_91080_ != screen ? ", now " + client.f_91080_.getClass().getSimpleName() : ""));
	}

	/** A stack of the item, as the creative tab gives it, or null (said to the player) when no item has that id. */
	private ItemStack stackOf(String[] words) {
		if (words.length < 2) {
			out.accept("Which item? " + words[0] + " <id>");
			return null;
		}
		ItemStack stack = CreativeModeTabs.stackFromTabs(new ResourceLocation(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
		if (stack == null)
			out.accept("Unknown item: " + words[1]);
		return stack;
	}

	/** Takes a stack from the creative tab into the main hand. */
	private void hold(String[] words) {
		ItemStack stack = stackOf(words);
		if (stack != null) {
			player.m_21008_(InteractionHand.MAIN_HAND, stack);
			syncClient();
			out.accept("Holding " + player.m_21205_());
		}
	}

	/** Puts an armor item into its armor slot. */
	private void wear(String[] words) {
		ItemStack stack = stackOf(words);
		if (stack == null)
			return;
		if (!(stack.m_41720_() instanceof ArmorItem armor)) {
			out.accept(words[1] + " is not armor");
			return;
		}
		player.m_8061_(armor.m_40402_(), stack);
		syncClient();
		out.accept("Wearing " + stack + " as " + armor.m_40402_().name().toLowerCase(Locale.ROOT));
	}

	/**
	 * Right-clicks with the held item: on the living entity in the crosshair within reach, as the game interacts with it, and where that
	 * passes (or nothing is in the crosshair) into the air, using or eating the item to the end. With an entity id, the player first turns
	 * to face that entity.
	 */
	private void use(String[] words) {
		if (words.length > 1 && !face(Integer.parseInt(words[1])))
			return;
		String held = player.m_21205_().toString();
		Vec3 eye = player.m_146892_();
		Vec3 reach = eye.m_82549_(player.m_20154_().m_82490_(4.5));
		Entity target = player.m_9236_().entities().stream().filter(e -> e != player && e instanceof LivingEntity && e.m_6084_())
				.filter(e -> new AABB(e.m_20185_() - e.m_20205_() / 2, e.m_20186_(), e.m_20189_() - e.m_20205_() / 2, e.m_20185_() + e.m_20205_() / 2,
						e.m_20186_() + e.m_20206_(), e.m_20189_() + e.m_20205_() / 2).m_82371_(eye, reach).isPresent())
				.min(Comparator.comparingDouble(e -> e.m_20275_(eye.f_82479_, eye.f_82480_, eye.f_82481_))).orElse(null);
		InteractionResult[] result = new InteractionResult[1];
		client.input(() -> {
			if (target != null) {
				result[0] = target.m_6096_(player, InteractionHand.MAIN_HAND);
				if (!result[0].m_19077_())
					result[0] = player.m_21205_().m_41647_(player, (LivingEntity) target, InteractionHand.MAIN_HAND);
			}
			if (result[0] == null || !result[0].m_19077_())
				result[0] = Item.useToEnd(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		});
		syncClient();
		out.accept((target != null ? "Used " + held + " on " + target.m_6095_().id() : "Used " + held) + ": " + result[0] + "; now holding " + player.m_21205_());
	}

	/** Turns the player, on both sides, to look at the middle of the entity with that id; false (said) when there is none. */
	private boolean face(int id) {
		Entity target = player.m_9236_().m_6815_(id);
		if (target == null || target == player) {
			out.accept("No entity with id " + id);
			return false;
		}
		double dx = target.m_20185_() - player.m_20185_(), dz = target.m_20189_() - player.m_20189_();
		double dy = target.m_20186_() + target.m_20206_() / 2 - player.m_146892_().f_82480_;
		float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz)), pitch = (float) Math.toDegrees(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		for (Entity self : new Entity[] { player, client.f_91074_ }) {
			self.m_146922_(yaw);
			self.m_146926_(pitch);
		}
		return true;
	}

	/** The block under the player's feet. */
	private BlockPos feet() {
		return BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 1, player.m_20189_());
	}

	/**
	 * Right-clicks the top of the block under the feet with the held item, in the game's order: the block's use (skipped when sneaking
	 * with an item in hand), then, unless that took the click, the item's use on the block.
	 */
	private void useOn() {
		BlockPos pos = feet();
		Level level = player.m_9236_();
		BlockState state = level.m_8055_(pos);
		String held = player.m_21205_().toString();
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
		InteractionResult[] result = { InteractionResult.PASS };
		client.input(() -> {
			// The game also counts an item in the off hand when it skips the block's use for a
			// sneaking player; here only the main hand is checked.
			if (!(player.m_6144_() && !player.m_21205_().m_41619_()))
				result[0] = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
			if (!result[0].m_19077_())
				result[0] = player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, pos, Direction.UP));
		});
		syncClient();
		out.accept("Used " + held + " on " + state + " at " + pos + ": " + result[0] + "; now holding " + player.m_21205_());
	}

	/** Breaks the block under the feet with the held item: it drops its loot table's items only where its harvest rule allows. */
	private void breakBlock() {
		BlockPos pos = feet();
		ServerLevel level = (ServerLevel) player.m_9236_();
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_()) {
			out.accept("No block under the feet");
			return;
		}
		boolean harvested = state.m_60734_().canHarvestBlock(state, level, pos, player);
		// Unlike breaking in the game, no break event is posted and the held tool takes no damage.
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		ResourceLocation id = Block.idOf(state.m_60734_());
		if (harvested)
			for (ItemStack drop : server.m_278653_().m_278789_(LootDataType.f_278413_, new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()))
					.m_287195_(new LootParams.Builder(level).m_287235_(LootContextParamSets.BLOCK))) {
				ItemEntity item = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop);
				// Ten ticks before the drop can be picked up, the delay the game gives block
				// drops.
				item.m_32010_(10);
				level.m_7967_(item);
			}
		out.accept("Broke " + id + " at " + pos + " with " + player.m_21205_() + (harvested ? "" : ", which drops nothing"));
	}

	/** Starts or stops sneaking, on the server and on the client. */
	private void sneak() {
		boolean sneaking = !player.m_6144_();
		player.m_20260_(sneaking);
		client.f_91074_.m_20260_(sneaking);
		out.accept(sneaking ? "Sneaking" : "Not sneaking");
	}

	/** Sets a block under the player's feet, as placing it would. */
	private void place(String[] words) {
		ResourceLocation id = new ResourceLocation(words.length > 1 ? words[1] : "");
		Block block = ForgeRegistries.BLOCKS.containsKey(id) ? ForgeRegistries.BLOCKS.getValue(id) : Blocks.byId(id);
		if (block == null) {
			out.accept("Unknown block: " + id);
			return;
		}
		BlockPos pos = feet();
		// The block's default state, set directly: unlike placing in the game, facing and
		// neighbours don't shape it and no place event is posted.
		player.m_9236_().m_7731_(pos, block.m_49966_(), 3);
		out.accept("Placed " + id + " at " + pos);
	}

	/** Spawns an entity 3 blocks in front of the player. */
	private void spawn(String[] words) {
		ResourceLocation id = new ResourceLocation(words.length > 1 ? words[1] : "");
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.containsKey(id) ? ForgeRegistries.ENTITY_TYPES.getValue(id) : null;
		if (type == null) {
			out.accept("Unknown entity: " + id);
			return;
		}
		Vec3 look = player.m_20154_();
		double x = player.m_20185_() + look.f_82479_ * 3, y = player.m_20186_(), z = player.m_20189_() + look.f_82481_ * 3;
		ServerLevel level = (ServerLevel) player.m_9236_();
		Entity entity = type.m_262451_(level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.COMMAND, false, false);
		if (entity == null) {
			out.accept("Could not spawn " + id);
			return;
		}
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		out.accept("Spawned " + id + " (id " + entity.m_19879_() + ") at " + String.format(Locale.ROOT, "%.1f %.1f %.1f", x, y, z));
	}

	/** Hits the nearest other living entity of the level with the held item, swinging the arm on both sides. */
	private void attack() {
		// Unlike the game, neither aim nor reach is checked: the nearest living entity anywhere in
		// the level is hit.
		Entity target = player.m_9236_().entities().stream().filter(e -> e != player && e instanceof LivingEntity && e.m_6084_())
				.min(Comparator.comparingDouble(e -> e.m_20275_(player.m_20185_(), player.m_20186_(), player.m_20189_()))).orElse(null);
		client.f_91074_.m_6674_(InteractionHand.MAIN_HAND);
		player.m_6674_(InteractionHand.MAIN_HAND);
		if (target == null) {
			out.accept("Nothing to attack");
			return;
		}
		float before = target instanceof LivingEntity living ? living.m_21223_() : 0;
		player.m_5706_(target);
		syncClient();
		out.accept("Attacked " + target.m_6095_().id() + " (id " + target.m_19879_() + ")"
				+ (target instanceof LivingEntity living ? String.format(Locale.ROOT, ": health %.1f -> %.1f%s", before, living.m_21223_(), living.m_6084_() ? "" : ", dead") : ""));
	}

	/** The client's player gets the server player's equipment, as the game's inventory sync gives it. */
	private void syncClient() {
		for (EquipmentSlot slot : EquipmentSlot.values())
			client.f_91074_.m_8061_(slot, player.m_6844_(slot).m_41777_());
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
		out.accept("block under the feet: " + player.m_9236_().m_8055_(feet()));
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot.m_20743_() == EquipmentSlot.Type.ARMOR && !player.m_6844_(slot).m_41619_())
				out.accept("wearing " + slot.name().toLowerCase(Locale.ROOT) + ": " + player.m_6844_(slot) + " " + player.m_6844_(slot).m_41783_());
		out.accept("invisible: " + player.m_20145_());
		out.accept("persistent data: " + player.getPersistentData());
		CompoundTag capabilities = player.serializeCaps();
		for (String key : capabilities.m_128431_())
			out.accept("capability " + key + ": " + capabilities.m_128423_(key));
		for (Entity entity : player.m_9236_().entities())
			if (entity != player && entity.m_20270_(player) <= 16)
				out.accept(String.format(Locale.ROOT, "entity %d %s at %.2f %.2f %.2f", entity.m_19879_(), entity.m_6095_().id(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
						+ (entity instanceof LivingEntity living ? ", health " + living.m_21223_() : "") + (entity instanceof ItemEntity item ? ", " + item.m_32055_() : ""));
	}

	public static void main(String[] args) throws IOException {
		Main game = new Main(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		System.out.println("Type a line, one action each: " + VERBS);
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
