// Stand-in for Minecraft's client (Minecraft), written for this mod: its level, its own player, and chat printed as it arrives; its window,
// font, open screen and mouse, and the frame it draws (the HUD, then the open screen), whose texts are recorded.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	/** The open screen, or null while the game itself shows. */
	@Nullable
	public Screen f_91080_;
	/** The client's particles. */
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final Font f_91062_ = new Font();
	/** The game's own HUD: the title the server sends. */
	public final Gui f_91065_ = new Gui(this);
	private final Window window = new Window();
	/** Where the mouse is, in GUI pixels. */
	private double mouseX;
	private double mouseY;
	private GuiGraphics lastFrame = new GuiGraphics();
	/** The messages to the server that wait until the input being handled is handled; null while no input is being handled. */
	private List<Runnable> serverbound;
	private final Connection connection;
	private final Consumer<String> chat;
	private final ClientPacketListener packetListener = new ClientPacketListener(this);
	private final TextureManager textureManager = new TextureManager();
	/** The client's model layers, entity renderers and the renderers they use; made when the client loads its resources. */
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher(new ModelManager());
	private final EntityRenderDispatcher entityRenderDispatcher;
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	/** The world part of a frame: the entities and block entities near the player. */
	private final LevelRenderer levelRenderer;

	public Minecraft(Connection connection, Consumer<String> chat) {
		this.connection = connection;
		this.chat = chat;
		instance = this;
		entityRenderDispatcher = new EntityRenderDispatcher(itemRenderer, blockRenderer, new ItemInHandRenderer(itemRenderer), f_91062_, entityModels);
		levelRenderer = new LevelRenderer(this, entityRenderDispatcher, blockEntityRenderDispatcher);
		reloadResources();
	}

	/**
	 * The client loads its resources (the mods' loaded before it): the model layers are built, then a renderer for each entity type and block
	 * entity type.
	 */
	public void reloadResources() {
		entityModels.reload();
		entityRenderDispatcher.m_6213_(m_91098_());
		blockEntityRenderDispatcher.m_6213_(m_91098_());
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	/** The client's resources: those of the mod loaded. */
	public ResourceManager m_91098_() {
		return ModLoader.currentResources();
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public LevelRenderer levelRenderer() {
		return levelRenderer;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	public ClientPacketListener m_91403_() {
		return packetListener;
	}

	public ClientPacketListener getConnection() {
		return m_91403_();
	}

	public TextureManager m_91097_() {
		return textureManager;
	}

	/** The server's player at the other end of this client's connection. */
	public ServerPlayer serverPlayer() {
		return connection.player;
	}

	public Connection connection() {
		return connection;
	}

	/** A message reaches the player: chat, or the line above the hotbar when overlay is true. */
	public void receiveChat(Component message, boolean overlay) {
		chat.accept((overlay ? "[above hotbar] " : "[chat] ") + message.getString());
	}

	public Window m_91268_() {
		return window;
	}

	/**
	 * Shows a screen, or the game again for null. The screen shown until now is told it is removed; a new screen is made for the window's
	 * size in GUI pixels. Opening a screen over the game frees the mouse, which the game puts in the middle of the window.
	 */
	public void m_91152_(@Nullable Screen screen) {
		// Forge's screen opening and closing events are not posted here, so no listener can cancel
		// or replace the screen.
		Screen old = f_91080_;
		if (old != null)
			old.m_7861_();
		f_91080_ = screen;
		// Null always shows the game here, unlike Minecraft, which opens the title screen when no
		// level is loaded and the death screen while the player is dead.
		if (screen != null) {
			KeyMapping.releaseAll();
			if (old == null)
				moveMouse(window.m_85445_() / 2.0, window.m_85446_() / 2.0);
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
		}
	}

	/** Moves the mouse to (x, y) in GUI pixels. */
	public void moveMouse(double x, double y) {
		mouseX = x;
		mouseY = y;
	}

	/**
	 * Draws one frame: while the player is in a world, the entities near it (LevelRenderer), the HUD (Forge's RenderGuiEvent.Pre, whose listeners draw the overlays, then
	 * the title and RenderGuiEvent.Post, unless Pre was canceled), then the open screen over it with the mouse where it is. What was drawn is recorded in
	 * the returned GuiGraphics (texts() lists the texts), which lastFrame() keeps.
	 */
	public GuiGraphics renderFrame() {
		GuiGraphics graphics = new GuiGraphics();
		// The partial tick is always 0 here, unlike Minecraft, which passes the fraction of a tick
		// since the last one, so fades and movement are never interpolated.
		float partialTick = 0;
		levelRenderer.renderLevel(new PoseStack(), partialTick);
		if (f_91073_ != null && f_91074_ != null) {
			if (!MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, partialTick))) {
				f_91065_.renderTitle(graphics, partialTick);
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, graphics, partialTick));
			}
		}
		if (f_91080_ != null) {
			f_91080_.buttons().forEach(AbstractWidget::startFrame);
			f_91080_.m_88315_(graphics, (int) mouseX, (int) mouseY, partialTick);
		}
		lastFrame = graphics;
		return graphics;
	}

	/** What the last frame drew. */
	public GuiGraphics lastFrame() {
		return lastFrame;
	}

	/** One client tick: what the server sent about the blocks and entities of the client's level is taken in (ServerEntity), then Forge's client tick events around the open screen's tick, the client level's tick and its particles' tick, then one frame. */
	public void tick() {
		ServerPlayer server = serverPlayer();
		if (f_91073_ != null && server != null && server.m_9236_() instanceof ServerLevel level) {
			f_91073_.takeBlocks(level);
			ServerEntity.sendChanges(level, f_91073_);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		f_91065_.tick();
		if (f_91080_ != null)
			f_91080_.m_86600_();
		if (f_91073_ != null)
			f_91073_.tick();
		f_91061_.tick(f_91073_, f_91074_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		// Exactly one frame per tick here, unlike Minecraft, which draws frames as often as it
		// can, several between ticks.
		renderFrame();
	}

	/**
	 * Handles one input of the player on this client (a key, a click): its code runs here first, and the messages it sends to the server
	 * reach the server once it is done, in the order sent, as over the network. So what the client changes on its own copies (its player's
	 * variables) is then replaced by what the server syncs back, as in the game. An input inside an input is part of it.
	 */
	public void input(Runnable action) {
		if (serverbound != null) {
			action.run();
			return;
		}
		List<Runnable> sent = new ArrayList<>();
		serverbound = sent;
		try {
			action.run();
		} finally {
			serverbound = null;
		}
		sent.forEach(Runnable::run);
	}

	/** A message to the server: kept, to be delivered once the input being handled is handled (true), or false when no input is. */
	public boolean holdServerbound(Runnable delivery) {
		if (serverbound == null)
			return false;
		serverbound.add(delivery);
		return true;
	}

	/**
	 * The keyboard: the key bound to the mapping goes down (pressed) or up (released), handled as one input. A press reaches the mapping only
	 * while no screen is open (an open screen takes the keys); a release always does, so a held mapping comes up. False if the press went to
	 * the screen.
	 */
	public boolean keyInput(KeyMapping mapping, boolean down) {
		if (down && f_91080_ != null)
			return false;
		input(() -> mapping.keyInput(down));
		return true;
	}
}
