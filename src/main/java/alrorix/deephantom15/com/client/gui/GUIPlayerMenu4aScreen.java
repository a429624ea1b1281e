/*
 * Builds the client screen for GUIPlayerMenu4aMenu, a skill page with a column of Kendo entries,
 * five equipped-slot entries, a mastery-point readout and navigation buttons. Construction copies
 * the world, position and player from the menu, and m_7856_ creates nineteen image buttons at
 * offsets from f_97735_ and f_97736_. Each drawing pass paints the textured backdrop in m_7286_,
 * the text rows in m_280003_, and hover tooltips in m_88315_. Every button click does two things:
 * it sends a GUIPlayerMenu4aButtonMessage carrying its id (0 to 18) and the menu position to the
 * server, and it runs the same id through handleButtonAction on the client.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIPlayerMenu4aButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayKendo1Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendo2Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendo3Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendo4Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendo5Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendo6Procedure;
import alrorix.deephantom15.com.procedures.DisplayKendoMasteryProcedure;
import alrorix.deephantom15.com.procedures.DisplayMasteryPointProcedure;
import alrorix.deephantom15.com.procedures.DisplaySlot1Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot2Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot3Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot4Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot5Procedure;
import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu4aMenu;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The screen draws many elements far outside its nominal 142 by 166 area, at negative offsets and
 * up to about +286 pixels right of f_97735_, so the layout depends on the window leaving room
 * around the centred image.
 */
public class GUIPlayerMenu4aScreen extends AbstractContainerScreen<GUIPlayerMenu4aMenu> {
	/**
	 * This aliases the static map owned by GUIPlayerMenu4aMenu, so every instance of this screen
	 * writes into one shared map. Reopening the screen replaces the earlier entries, because each
	 * button is stored under the same fixed "button:" key every time.
	 */
	private final static HashMap<String, Object> guistate = GUIPlayerMenu4aMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu and are never read here except to be forwarded in every
	 * button message. They let the server and handleButtonAction know which position the menu was
	 * opened for.
	 */
	private final int x, y, z;
	/**
	 * The player whose data the Display procedures format on every label pass. The same player is
	 * passed to handleButtonAction.
	 */
	private final Player entity;
	ImageButton imagebutton_player_button_stat;
	ImageButton imagebutton_player_button_info;
	ImageButton imagebutton_player_questicon;
	ImageButton imagebutton_empty_button1;
	ImageButton imagebutton_empty_button2;
	ImageButton imagebutton_empty_button21;
	ImageButton imagebutton_empty_button22;
	ImageButton imagebutton_button_empty;
	ImageButton imagebutton_button_empty1;
	ImageButton imagebutton_button_empty2;
	ImageButton imagebutton_button_empty3;
	ImageButton imagebutton_button_empty4;
	ImageButton imagebutton_button_empty5;
	ImageButton imagebutton_button_empty6;
	ImageButton imagebutton_button_empty7;
	ImageButton imagebutton_button_empty8;
	ImageButton imagebutton_button_empty9;
	ImageButton imagebutton_button_empty10;
	ImageButton imagebutton_button_plus;
	/**
	 * The fields are copied before any widgets exist. m_7856_ runs later and its click lambdas
	 * capture x, y, z and entity through this, so those fields must be filled first.
	 */
	public GUIPlayerMenu4aScreen(GUIPlayerMenu4aMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values set the size that the base class uses to centre the screen, which in
		// turn fixes f_97735_ and f_97736_. Every blit, label and button offset below is measured
		// from those two values.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so a pointer exactly on an edge shows nothing. This box runs from
		// f_97735_-76 to +24 and from f_97736_+160 to +170, a 100 by 10 strip that sits over the
		// mastery-point text drawn at local (-76, 160) in m_280003_.
		if (mouseX > f_97735_ - 76 && mouseX < f_97735_ + 24 && mouseY > f_97736_ + 160 && mouseY < f_97736_ + 170)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_menu_4a.tooltip_gain_mastery_point_through_compl"), mouseX, mouseY);
		// The box spans x -116 to -26 and y 30 to 120 from the origin, covering the five slot rows
		// drawn at x=-116 and y=30, 50, 70, 90 and 110. It overlaps the slot buttons at x-126 only
		// from -116 onward, so the first ten pixels of those buttons show no tooltip.
		if (mouseX > f_97735_ - 116 && mouseX < f_97735_ - 26 && mouseY > f_97736_ + 30 && mouseY < f_97736_ + 120)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_menu_4a.tooltip_click_to_unequip_skill"), mouseX, mouseY);
		// The box spans x +4 to +94 and y +20 to +80. It covers the six Kendo rows drawn at y=20
		// through 70, and the 10-pixel rows of the buttons at y+20 through y+70.
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 94 && mouseY > f_97736_ + 20 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_menu_4a.tooltip_click_to_equip"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is turned on before the blits,
		// so textures with alpha layer correctly. Blending is turned off again at the end so that
		// state does not leak into whatever draws next.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/background_t.png"), this.f_97735_ - 146, this.f_97736_ - 39, 0, 0, 433, 244, 433, 244);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skillback2.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menu.png"), this.f_97735_ + 166, this.f_97736_ - 37, 0, 0, 120, 240, 120, 240);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skilllayer.png"), this.f_97735_ - 6, this.f_97736_ - 20, 0, 0, 108, 197, 108, 197);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skilllayereq1.png"), this.f_97735_ - 126, this.f_97736_ - 20, 0, 0, 108, 197, 108, 197);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/logo_skill.png"), this.f_97735_ - 136, this.f_97736_ - 10, 0, 0, 300, 220, 300, 220);
		// The marker is placed at (+194, +90), the same column and size (65 by 26) as the three
		// navigation buttons at y 0, 30 and 60. It fills the fourth row, where this page has no
		// button of its own.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/select_skill.png"), this.f_97735_ + 194, this.f_97736_ + 90, 0, 0, 65, 26, 65, 26);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true consumes the key, so super never sees Escape. Closing goes through
			// the client player rather than the base screen's own close path.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawing coordinates here are relative to f_97735_ and f_97736_, so x=4 and x=-116 match
		// the +4 and -116 tooltip boxes in m_88315_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_menu_4a.label_shikai"), 4, 0, -3407872, false);
		// Each Display procedure is called every frame with the player, and its returned text is
		// drawn as is. Rows are 10 pixels apart, from y=20 to y=70.
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo1Procedure.execute(entity), 4, 20, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo2Procedure.execute(entity), 4, 30, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo3Procedure.execute(entity), 4, 40, -12829636, false);
		// The calls are not in row order; Kendo4 is drawn last at y=50. Because each row has its
		// own y, the drawing order has no visible effect.
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo5Procedure.execute(entity), 4, 60, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo6Procedure.execute(entity), 4, 70, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayKendo4Procedure.execute(entity), 4, 50, -12829636, false);
		// The slot rows are 20 pixels apart, which lines them up with the five 110 by 10 slot
		// buttons at y+30 through y+110. Each text starts 10 pixels right of its button's x-126.
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot1Procedure.execute(entity), -116, 30, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot2Procedure.execute(entity), -116, 50, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot3Procedure.execute(entity), -116, 70, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot4Procedure.execute(entity), -116, 90, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot5Procedure.execute(entity), -116, 110, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayMasteryPointProcedure.execute(entity), -76, 160, -1, false);
		// The mastery text at (74, 0) sits just right of the 9 by 9 plus button at (+64, +0).
		guiGraphics.m_280056_(this.f_96547_, DisplayKendoMasteryProcedure.execute(entity), 74, 0, -3407872, false);
	}

	@Override
	public void m_7856_() {
		// super must run first because it computes f_97735_ and f_97736_ from the size set in the
		// constructor, and every button position below is read from them.
		super.m_7856_();
		// In the ImageButton constructor used here, the seventh argument (26) is the vertical step
		// to the hovered sprite. The texture is 65 by 52, twice the button height, so the hovered
		// look comes from the lower half.
		imagebutton_player_button_stat = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 0, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_stat.png"), 65, 52, e -> {
			// The server receives id 0 with the menu position. The same id also runs locally right
			// away, so any client-side effect of handleButtonAction does not wait for the server.
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(0, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each button is stored in the shared map before it is registered as a widget. Other code
		// reading guistate by this key gets the instance from the latest m_7856_ call.
		guistate.put("button:imagebutton_player_button_stat", imagebutton_player_button_stat);
		this.m_142416_(imagebutton_player_button_stat);
		imagebutton_player_button_info = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 30, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_info.png"), 65, 52, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(1, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_player_button_info", imagebutton_player_button_info);
		this.m_142416_(imagebutton_player_button_info);
		imagebutton_player_questicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 60, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_questicon.png"), 65, 52, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(2, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_player_questicon", imagebutton_player_questicon);
		this.m_142416_(imagebutton_player_questicon);
		// The four 30 by 35 buttons at x+123 are stacked with y steps of 35, 35 and 34 (at -26, 9,
		// 44 and 78). They carry ids 3 to 6, and each texture is 70 tall, twice the button height.
		imagebutton_empty_button1 = new ImageButton(this.f_97735_ + 123, this.f_97736_ - 26, 30, 35, 0, 0, 35, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button1.png"), 30, 70, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(3, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_empty_button1", imagebutton_empty_button1);
		this.m_142416_(imagebutton_empty_button1);
		imagebutton_empty_button2 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 9, 30, 35, 0, 0, 35, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button2.png"), 30, 70, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(4, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_empty_button2", imagebutton_empty_button2);
		this.m_142416_(imagebutton_empty_button2);
		imagebutton_empty_button21 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 44, 30, 35, 0, 0, 35, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button21.png"), 30, 70, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(5, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_empty_button21", imagebutton_empty_button21);
		this.m_142416_(imagebutton_empty_button21);
		imagebutton_empty_button22 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 78, 30, 35, 0, 0, 35, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button22.png"), 30, 70, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(6, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_empty_button22", imagebutton_empty_button22);
		this.m_142416_(imagebutton_empty_button22);
		// Ids 7 to 11 belong to the five slot buttons at x-126, placed at y 30, 50, 70, 90 and
		// 110. Their rows line up with the DisplaySlot1 to DisplaySlot5 text drawn in m_280003_.
		imagebutton_button_empty = new ImageButton(this.f_97735_ - 126, this.f_97736_ + 30, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(7, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty", imagebutton_button_empty);
		this.m_142416_(imagebutton_button_empty);
		imagebutton_button_empty1 = new ImageButton(this.f_97735_ - 126, this.f_97736_ + 50, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty1.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(8, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty1", imagebutton_button_empty1);
		this.m_142416_(imagebutton_button_empty1);
		imagebutton_button_empty2 = new ImageButton(this.f_97735_ - 126, this.f_97736_ + 70, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty2.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(9, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty2", imagebutton_button_empty2);
		this.m_142416_(imagebutton_button_empty2);
		imagebutton_button_empty3 = new ImageButton(this.f_97735_ - 126, this.f_97736_ + 90, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty3.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(10, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty3", imagebutton_button_empty3);
		this.m_142416_(imagebutton_button_empty3);
		imagebutton_button_empty4 = new ImageButton(this.f_97735_ - 126, this.f_97736_ + 110, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty4.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(11, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty4", imagebutton_button_empty4);
		this.m_142416_(imagebutton_button_empty4);
		// Ids 12 to 17 belong to six buttons at x-6, packed 10 pixels apart from y+20 to y+70.
		// Each is exactly as tall as the gap, so they touch without overlapping and line up with
		// the six Kendo text rows.
		imagebutton_button_empty5 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 20, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty5.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(12, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty5", imagebutton_button_empty5);
		this.m_142416_(imagebutton_button_empty5);
		imagebutton_button_empty6 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 30, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty6.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(13, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty6", imagebutton_button_empty6);
		this.m_142416_(imagebutton_button_empty6);
		imagebutton_button_empty7 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 40, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty7.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(14, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty7", imagebutton_button_empty7);
		this.m_142416_(imagebutton_button_empty7);
		imagebutton_button_empty8 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 50, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty8.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(15, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty8", imagebutton_button_empty8);
		this.m_142416_(imagebutton_button_empty8);
		imagebutton_button_empty9 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 60, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty9.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(16, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 16, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty9", imagebutton_button_empty9);
		this.m_142416_(imagebutton_button_empty9);
		imagebutton_button_empty10 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 70, 110, 10, 0, 0, 10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty10.png"), 110, 20, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(17, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 17, x, y, z);
		});
		guistate.put("button:imagebutton_button_empty10", imagebutton_button_empty10);
		this.m_142416_(imagebutton_button_empty10);
		// Id 18 is the highest id sent from this screen. This 9 by 9 button uses a step of 9 on an
		// 18-pixel-tall texture, following the same two-state layout as the others.
		imagebutton_button_plus = new ImageButton(this.f_97735_ + 64, this.f_97736_ + 0, 9, 9, 0, 0, 9, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_plus.png"), 9, 18, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4aButtonMessage(18, x, y, z));
			GUIPlayerMenu4aButtonMessage.handleButtonAction(entity, 18, x, y, z);
		});
		guistate.put("button:imagebutton_button_plus", imagebutton_button_plus);
		this.m_142416_(imagebutton_button_plus);
	}
}
