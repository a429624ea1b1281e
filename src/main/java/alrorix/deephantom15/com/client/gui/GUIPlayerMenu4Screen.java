/*
 * Draws a client-side container screen for GUIPlayerMenu4Menu: layered textures, lines of text
 * recomputed from the player by Display* procedures, hover tooltips, and 22 image buttons. The
 * constructor copies world, position and entity from the menu. m_7856_ builds the buttons. Each
 * button sends a GUIPlayerMenu4ButtonMessage with its own index and the menu's x, y, z to the
 * server through AlrorixMod.PACKET_HANDLER, and also runs
 * GUIPlayerMenu4ButtonMessage.handleButtonAction locally with the same values. Text rows, button
 * rectangles and tooltip regions share matching offsets, so moving one element means moving its
 * partners too.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIPlayerMenu4ButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayBankai1Procedure;
import alrorix.deephantom15.com.procedures.DisplayBankai2Procedure;
import alrorix.deephantom15.com.procedures.DisplayBankai3Procedure;
import alrorix.deephantom15.com.procedures.DisplayBankai4Procedure;
import alrorix.deephantom15.com.procedures.DisplayBankai5Procedure;
import alrorix.deephantom15.com.procedures.DisplayMasteryPointProcedure;
import alrorix.deephantom15.com.procedures.DisplayShikai1Procedure;
import alrorix.deephantom15.com.procedures.DisplayShikai2Procedure;
import alrorix.deephantom15.com.procedures.DisplayShikai3Procedure;
import alrorix.deephantom15.com.procedures.DisplayShikai4Procedure;
import alrorix.deephantom15.com.procedures.DisplayShikai5Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot1Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot2Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot3Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot4Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot5Procedure;
import alrorix.deephantom15.com.procedures.DisplayStageIINameProcedure;
import alrorix.deephantom15.com.procedures.DisplayStageINameProcedure;
import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu4Menu;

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

public class GUIPlayerMenu4Screen extends AbstractContainerScreen<GUIPlayerMenu4Menu> {
	/**
	 * This is the same HashMap object as GUIPlayerMenu4Menu.guistate, not a copy, and it is
	 * static. Every instance of this screen and the menu therefore write into one map, and each
	 * run of m_7856_ overwrites the entries under the same keys with newly built buttons.
	 */
	private final static HashMap<String, Object> guistate = GUIPlayerMenu4Menu.guistate;
	private final Level world;
	/**
	 * These are final and read once from the container. They are passed unchanged into every
	 * button message and into every local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Every Display* procedure in m_280003_ and every local handleButtonAction call receives this
	 * one player, so all shown text and local button effects follow it.
	 */
	private final Player entity;
	/**
	 * Each button's guistate key is written by hand as "button:" plus this field's name. Renaming
	 * a field does not update its key string, so change both together.
	 */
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
	ImageButton imagebutton_button_empty11;
	ImageButton imagebutton_button_empty12;
	ImageButton imagebutton_button_empty13;
	ImageButton imagebutton_button_empty14;

	public GUIPlayerMenu4Screen(GUIPlayerMenu4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are fixed here, but the drawing in m_7286_ reaches well outside them.
		// For example, the background starts at -146 and is 433 wide, so they do not bound what
		// appears on screen.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// After the three base calls, four strict rectangle checks pick a tooltip. The rectangles
		// do not overlap, so at most one tooltip text is passed to m_280557_ per frame.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so edges do not count. mouseX equal to f_97735_ - 76 shows
		// nothing, while -75 with mouseY at f_97736_ + 165 shows the mastery tooltip. That region
		// starts at the same -76, 160 corner used for the mastery text in m_280003_.
		if (mouseX > this.f_97735_ - 76 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 160
				&& mouseY < this.f_97736_ + 170)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_player_menu_4.tooltip_gain_mastery_point_through_compl"),
					mouseX, mouseY);
		// This region (-116 to -26 across, 30 to 120 down) covers the five slot text rows drawn at
		// x -116, y 30 to 110, and the slot buttons with indices 7 to 11.
		if (mouseX > this.f_97735_ - 116 && mouseX < this.f_97735_ - 26 && mouseY > this.f_97736_ + 30
				&& mouseY < this.f_97736_ + 120)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_player_menu_4.tooltip_click_to_unequip_skill"), mouseX, mouseY);
		// This region (3 to 81 across, 19 to 73 down) covers the five rows drawn at y 20 to 60
		// under the first heading. For example, a mouse at f_97735_ + 40, f_97736_ + 50 lands
		// here.
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 81 && mouseY > this.f_97736_ + 19
				&& mouseY < this.f_97736_ + 73)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_menu_4.tooltip_click_to_equip"), mouseX, mouseY);
		// This region (1 to 84 across, 98 to 154 down) covers the five rows drawn at y 100 to 140
		// under the second heading, where buttons 17 to 21 sit.
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 84 && mouseY > this.f_97736_ + 98
				&& mouseY < this.f_97736_ + 154)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_player_menu_4.tooltip_click_to_equip1"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white and blending is turned on before any texture is
		// drawn, so image alpha is mixed with what lies beneath. Blending is switched off again at
		// the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each texture call passes a source origin of 0, 0 and repeats the same width and height
		// pair twice, here 433, 244. Calls run in order, so later textures cover earlier ones
		// where they overlap. This background spans -146 to 287 across.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/background_t.png"),
				this.f_97735_ - 146, this.f_97736_ - 39, 0, 0, 433, 244, 433, 244);
		guiGraphics.m_280163_(
				new ResourceLocation("alrorix:textures/screens/player_skillback1.png"), this.f_97735_ - 136,
				this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		// The right-hand panel spans +166 to +286 across. It lies inside the background and behind
		// the navigation column at +194, which the buttons and select_skill sit on.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menu.png"),
				this.f_97735_ + 166, this.f_97736_ - 37, 0, 0, 120, 240, 120, 240);
		// The two 108 by 197 skill layers sit at x -6 and x -126. These match the left edges of
		// the two button columns built in m_7856_, whose buttons are 110 wide.
		guiGraphics.m_280163_(
				new ResourceLocation("alrorix:textures/screens/player_skilllayer.png"),
				this.f_97735_ - 6, this.f_97736_ - 20, 0, 0, 108, 197, 108, 197);
		guiGraphics.m_280163_(
				new ResourceLocation("alrorix:textures/screens/player_skilllayereq1.png"),
				this.f_97735_ - 126, this.f_97736_ - 20, 0, 0, 108, 197, 108, 197);
		guiGraphics.m_280163_(
				new ResourceLocation("alrorix:textures/screens/logo_skill.png"), this.f_97735_ - 136,
				this.f_97736_ - 10, 0, 0, 300, 220, 300, 220);
		// Drawn in the navigation column just below the three navigation buttons, which sit at y
		// 0, 30 and 60 with height 26.
		guiGraphics.m_280163_(
				new ResourceLocation("alrorix:textures/screens/select_skill.png"), this.f_97735_ + 194,
				this.f_97736_ + 90, 0, 0, 65, 26, 65, 26);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// m_6915_ is called on f_96541_.f_91074_, and returning true stops super from also
			// handling this key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every key other than 256 goes to super unchanged.
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only defers to super; this screen adds no per-tick work.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The procedures run on every call with no caching, so the text always reflects the
		// entity's current state. The layout is a heading at y 0, five rows at y 20 to 60 in steps
		// of 10, a heading at y 80, and five rows at y 100 to 140. Both headings share one colour
		// int, and the ten entry rows share another.
		guiGraphics.m_280056_(this.f_96547_, DisplayStageINameProcedure.execute(entity), 4, 0, -3407872, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayShikai1Procedure.execute(entity), 4, 20, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayShikai2Procedure.execute(entity), 4, 30, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayShikai3Procedure.execute(entity), 4, 40, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayShikai4Procedure.execute(entity), 4, 50, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayShikai5Procedure.execute(entity), 4, 60, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayStageIINameProcedure.execute(entity), 4, 80, -3407872, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayBankai1Procedure.execute(entity), 4, 100, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayBankai2Procedure.execute(entity), 4, 110, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayBankai3Procedure.execute(entity), 4, 120, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayBankai4Procedure.execute(entity), 4, 130, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayBankai5Procedure.execute(entity), 4, 140, -12829636, false);
		// The slot texts go down a second column at x -116, y 30 to 110 in steps of 20. Each row
		// sits 10 to the right of a slot button built at x -126.
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot1Procedure.execute(entity), -116, 30, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot2Procedure.execute(entity), -116, 50, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot3Procedure.execute(entity), -116, 70, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot4Procedure.execute(entity), -116, 90, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot5Procedure.execute(entity), -116, 110, -1, false);
		// The mastery line sits at -76, 160. Move it together with the first tooltip check in
		// m_88315_.
		guiGraphics.m_280056_(this.f_96547_, DisplayMasteryPointProcedure.execute(entity), -76, 160, -1, false);
	}

	@Override
	public void m_7856_() {
		// Super runs first. Each button then takes its position from f_97735_ and f_97736_ as they
		// stand at this moment. If this method runs again, fresh buttons are built, added and
		// stored over the old guistate entries.
		super.m_7856_();
		// ImageButton takes position, size, texture origin, a vertical offset for the hovered
		// look, the texture, and its full size. The texture is 52 high, twice the 26-high button,
		// so the hovered image comes from the lower half. The three navigation buttons use indices
		// 0, 1 and 2 at y 0, 30 and 60.
		this.imagebutton_player_button_stat = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 0, 65, 26, 0, 0,
				26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_stat.png"), 65, 52, e -> {
					// The same index and coordinates reach both the server message and the local
					// handler. The index alone tells them which button was pressed, so renumbering
					// a button changes what it does.
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(0, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 0, this.x, this.y, this.z);
				});
		// Each button is stored in guistate before being passed to m_142416_, and this pattern
		// repeats for all 22 buttons.
		guistate.put("button:imagebutton_player_button_stat", this.imagebutton_player_button_stat);
		this.m_142416_(this.imagebutton_player_button_stat);
		this.imagebutton_player_button_info = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 30, 65, 26, 0,
				0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_info.png"), 65, 52, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(1, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 1, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_player_button_info", this.imagebutton_player_button_info);
		this.m_142416_(this.imagebutton_player_button_info);
		this.imagebutton_player_questicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 60, 65, 26, 0, 0,
				26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_questicon.png"), 65,
				52, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(2, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 2, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_player_questicon", this.imagebutton_player_questicon);
		this.m_142416_(this.imagebutton_player_questicon);
		// Indices 3 to 6 form a column at +123, 30 by 35 each, at y -26, 9, 44 and 78. Their
		// 70-high texture holds the normal and hovered images stacked.
		this.imagebutton_empty_button1 = new ImageButton(this.f_97735_ + 123, this.f_97736_ - 26, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button1.png"), 30, 70, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(3, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 3, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_empty_button1", this.imagebutton_empty_button1);
		this.m_142416_(this.imagebutton_empty_button1);
		this.imagebutton_empty_button2 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 9, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button2.png"), 30, 70, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(4, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 4, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_empty_button2", this.imagebutton_empty_button2);
		this.m_142416_(this.imagebutton_empty_button2);
		this.imagebutton_empty_button21 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 44, 30, 35, 0, 0,
				35, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button21.png"), 30, 70,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(5, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 5, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_empty_button21", this.imagebutton_empty_button21);
		this.m_142416_(this.imagebutton_empty_button21);
		this.imagebutton_empty_button22 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 78, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button22.png"), 30, 70,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(6, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 6, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_empty_button22", this.imagebutton_empty_button22);
		this.m_142416_(this.imagebutton_empty_button22);
		// Indices 7 to 11 are 110 by 10 buttons at x -126, y 30 to 110 in steps of 20, one under
		// each slot text row. Their 20-high texture holds both states.
		this.imagebutton_button_empty = new ImageButton(this.f_97735_ - 126, this.f_97736_ + 30, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(7, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 7, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty", this.imagebutton_button_empty);
		this.m_142416_(this.imagebutton_button_empty);
		this.imagebutton_button_empty1 = new ImageButton(this.f_97735_ - 126, this.f_97736_ + 50, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty1.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(8, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 8, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty1", this.imagebutton_button_empty1);
		this.m_142416_(this.imagebutton_button_empty1);
		this.imagebutton_button_empty2 = new ImageButton(this.f_97735_ - 126, this.f_97736_ + 70, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty2.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(9, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 9, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty2", this.imagebutton_button_empty2);
		this.m_142416_(this.imagebutton_button_empty2);
		// Index 10 is the fourth slot row at y 90, under the DisplaySlot4Procedure text.
		this.imagebutton_button_empty3 = new ImageButton(this.f_97735_ - 126, this.f_97736_ + 90, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty3.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(10, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 10, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty3", this.imagebutton_button_empty3);
		this.m_142416_(this.imagebutton_button_empty3);
		this.imagebutton_button_empty4 = new ImageButton(this.f_97735_ - 126, this.f_97736_ + 110, 110, 10, 0, 0,
				10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty4.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(11, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 11, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty4", this.imagebutton_button_empty4);
		this.m_142416_(this.imagebutton_button_empty4);
		// Indices 12 to 16 sit at x -6, y 20 to 60 in steps of 10, one per row under the first
		// heading. For example, clicking at f_97735_ + 10, f_97736_ + 55 hits index 15, the row
		// drawn at y 50.
		this.imagebutton_button_empty5 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 20, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty5.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(12, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 12, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty5", this.imagebutton_button_empty5);
		this.m_142416_(this.imagebutton_button_empty5);
		this.imagebutton_button_empty6 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 30, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty6.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(13, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 13, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty6", this.imagebutton_button_empty6);
		this.m_142416_(this.imagebutton_button_empty6);
		this.imagebutton_button_empty7 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 40, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty7.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(14, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 14, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty7", this.imagebutton_button_empty7);
		this.m_142416_(this.imagebutton_button_empty7);
		// Index 15 covers y 50 to 60, the fourth row under the first heading.
		this.imagebutton_button_empty8 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 50, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty8.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(15, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 15, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty8", this.imagebutton_button_empty8);
		this.m_142416_(this.imagebutton_button_empty8);
		this.imagebutton_button_empty9 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 60, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty9.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(16, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 16, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty9", this.imagebutton_button_empty9);
		this.m_142416_(this.imagebutton_button_empty9);
		// Indices 17 to 21 sit at x -6, y 100 to 140, one per row under the second heading. Rows
		// 70 to 90, including the heading at 80, have no button.
		this.imagebutton_button_empty10 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 100, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty10.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(17, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 17, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty10", this.imagebutton_button_empty10);
		this.m_142416_(this.imagebutton_button_empty10);
		this.imagebutton_button_empty11 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 110, 110, 10, 0, 0,
				10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty11.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(18, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 18, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty11", this.imagebutton_button_empty11);
		this.m_142416_(this.imagebutton_button_empty11);
		this.imagebutton_button_empty12 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 120, 110, 10, 0, 0,
				10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty12.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(19, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 19, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty12", this.imagebutton_button_empty12);
		this.m_142416_(this.imagebutton_button_empty12);
		// Index 20 covers y 130 to 140, the fourth row under the second heading.
		this.imagebutton_button_empty13 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 130, 110, 10, 0, 0,
				10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty13.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(20, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 20, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty13", this.imagebutton_button_empty13);
		this.m_142416_(this.imagebutton_button_empty13);
		// Index 21 is the last, so indices 0 to 21 run without gaps across the 22 buttons. A new
		// button needs the next free index and a matching case wherever the message index is read.
		this.imagebutton_button_empty14 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 140, 110, 10, 0, 0,
				10, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty14.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4ButtonMessage(21, this.x, this.y, this.z));
					GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, 21, this.x, this.y, this.z);
				});
		guistate.put("button:imagebutton_button_empty14", this.imagebutton_button_empty14);
		// This button is added last and so stands last among the 22 in the order they were added.
		this.m_142416_(this.imagebutton_button_empty14);}}
