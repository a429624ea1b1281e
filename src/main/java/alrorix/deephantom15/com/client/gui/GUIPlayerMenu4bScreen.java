/*
 * Shows a client-side player menu screen over a GUIPlayerMenu4bMenu, built from layered textures,
 * text lines and nineteen image buttons. The menu supplies the level, the x, y, z position, the
 * player and the shared guistate map, all copied when the screen is created. Each text line is
 * fetched from a Display*Procedure every time labels are drawn, so it tracks the player's current
 * state without any caching here. Each button sends GUIPlayerMenu4bButtonMessage with its own
 * index (0 to 18) to the server and runs GUIPlayerMenu4bButtonMessage.handleButtonAction locally
 * with the same arguments. Buttons are built in init because their positions depend on leftPos and
 * topPos, which the superclass sets there.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIPlayerMenu4bButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayHakuda1Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda2Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda3Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda4Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda5Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakuda6Procedure;
import alrorix.deephantom15.com.procedures.DisplayHakudaMasteryProcedure;
import alrorix.deephantom15.com.procedures.DisplayMasteryPointProcedure;
import alrorix.deephantom15.com.procedures.DisplaySlot1Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot2Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot3Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot4Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot5Procedure;
import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu4bMenu;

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

public class GUIPlayerMenu4bScreen extends AbstractContainerScreen<GUIPlayerMenu4bMenu> {
	/**
	 * Points at the same map object the menu owns, so the button entries put here in init are
	 * reachable through GUIPlayerMenu4bMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = GUIPlayerMenu4bMenu.guistate;
	private final Level world;
	/**
	 * Position taken from the menu; it is not used for drawing, only passed unchanged in every
	 * button message and local button action.
	 */
	private final int x, y, z;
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
	 * Copies the menu's context, then sets the image size to 142 by 166; the superclass centres on
	 * that size, so in a 400 by 300 window leftPos is (400 - 142) / 2 = 129 and topPos is (300 -
	 * 166) / 2 = 67.
	 */
	public GUIPlayerMenu4bScreen(GUIPlayerMenu4bMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	/**
	 * Draws the dimmed backdrop, then the container frame, labels and widgets through super, then
	 * the slot-item tooltip, and finally the custom hover tooltips, so those land on top of
	 * everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover rectangle around the mastery point text drawn at (-76, 160) in label space; the
		// bounds are strict, so a mouse exactly on leftPos - 76 or topPos + 160 shows nothing.
		if (mouseX > this.f_97735_ - 76 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 160
				&& mouseY < this.f_97736_ + 170)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.alrorix.gui_player_menu_4b.tooltip_gain_mastery_point_through_compl"),
					mouseX, mouseY);
		// Covers the five slot text rows at x -116, y 30 to 110. This rectangle shares no area
		// with the other two, so at most one custom tooltip is drawn per frame.
		if (mouseX > this.f_97735_ - 116 && mouseX < this.f_97735_ - 26 && mouseY > this.f_97736_ + 30
				&& mouseY < this.f_97736_ + 120)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.alrorix.gui_player_menu_4b.tooltip_click_to_unequip_skill"), mouseX,
					mouseY);
		// Covers the six hakuda text rows at x 4, y 20 to 70 and most of the width of the row
		// buttons placed at x -6 over the same rows.
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 94 && mouseY > this.f_97736_ + 20
				&& mouseY < this.f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.alrorix.gui_player_menu_4b.tooltip_click_to_equip"), mouseX, mouseY);
	}

	/**
	 * Blits the textures in a fixed order, so each later image is drawn over the earlier ones: the
	 * full backdrop first, then the panels, the logo, and the selection marker last. Blending is
	 * enabled only for these draws so texture alpha takes effect, and is disabled again
	 * afterwards.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes the full texture size as both the region and the sheet size, so the
		// whole image is drawn once at 1:1 scale; the backdrop starts at (leftPos - 146, topPos -
		// 39) and spans 433 by 244.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/background_t.png"), this.f_97735_ - 146,
				this.f_97736_ - 39, 0, 0, 433, 244, 433, 244);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skillback3.png"),
				this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menu.png"), this.f_97735_ + 166,
				this.f_97736_ - 37, 0, 0, 120, 240, 120, 240);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skilllayer.png"), this.f_97735_ - 6,
				this.f_97736_ - 20, 0, 0, 108, 197, 108, 197);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skilllayereq1.png"),
				this.f_97735_ - 126, this.f_97736_ - 20, 0, 0, 108, 197, 108, 197);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/logo_skill.png"), this.f_97735_ - 136,
				this.f_97736_ - 10, 0, 0, 300, 220, 300, 220);
		// Placed at the same x as the right-hand button column (leftPos + 194) with the same 65 by
		// 26 size as those buttons.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/select_skill.png"),
				this.f_97735_ + 178 + 16, this.f_97736_ + 84 + 6, 0, 0, 65, 26, 65, 26);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is the GLFW escape key; it closes the player's container directly and reports
	 * the key as handled, while every other key falls through to the default handling.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Label coordinates are relative to leftPos and topPos, so a negative x such as -116 draws to
	 * the left of the 142-wide image area. The procedures are called on every frame, and their
	 * returned strings are drawn as they are.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.alrorix.gui_player_menu_4b.label_shikai"), 4, 0, -3407872, false);
		// The six hakuda lines sit at x 4, y 20 to 70 in steps of 10, each aligned with one button
		// from the second row group (empty5 at y 20 through empty10 at y 70). The draw order does
		// not matter because no two rows overlap; Hakuda4 is drawn last but still lands at y 50.
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda1Procedure.execute(entity), 4, 20, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda2Procedure.execute(entity), 4, 30, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda3Procedure.execute(entity), 4, 40, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda5Procedure.execute(entity), 4, 60, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda6Procedure.execute(entity), 4, 70, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHakuda4Procedure.execute(entity), 4, 50, -12829636, false);
		// Five slot lines at y 30, 50, 70, 90 and 110 in white (-1), one per row button at x -126
		// with the same y values, 110 wide and 10 high.
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot1Procedure.execute(entity), -116, 30, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot2Procedure.execute(entity), -116, 50, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot3Procedure.execute(entity), -116, 70, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot4Procedure.execute(entity), -116, 90, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySlot5Procedure.execute(entity), -116, 110, -1, false);
		// Text at (-76, 160), which lies inside the first tooltip rectangle tested in the render
		// method.
		guiGraphics.m_280056_(this.f_96547_, DisplayMasteryPointProcedure.execute(entity), -76, 160, -1, false);
		// Drawn in the same colour as the heading at y 0, at x 74, just to the right of the 9 by 9
		// plus button at x 64.
		guiGraphics.m_280056_(this.f_96547_, DisplayHakudaMasteryProcedure.execute(entity), 74, 0, -3407872, false);
	}

	/**
	 * Runs super first because it computes leftPos and topPos, which every button position below
	 * depends on. Each button is stored in its field, in guistate under "button:" plus the field
	 * name, and added as a renderable widget; running init again replaces the map entries under
	 * the same keys.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton arguments: position, size 65 by 26, texture start (0, 0), and a hover offset
		// of 26. The 65 by 52 sheet therefore holds the normal image in rows 0 to 25 and the
		// hovered image in rows 26 to 51.
		this.imagebutton_player_button_stat = new ImageButton(this.f_97735_ + 178 + 16, this.f_97736_ + 0, 65, 26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_stat.png"), 65, 52, e -> {
					// The server and the local client both run the same button action with the
					// same index and position, so index 0 here must match the server-side handling
					// of that index.
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(0, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_player_button_stat", this.imagebutton_player_button_stat);
		this.m_142416_(this.imagebutton_player_button_stat);
		this.imagebutton_player_button_info = new ImageButton(this.f_97735_ + 178 + 16, this.f_97736_ + 30, 65,
				26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_info.png"), 65, 52, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(1, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_player_button_info", this.imagebutton_player_button_info);
		this.m_142416_(this.imagebutton_player_button_info);
		this.imagebutton_player_questicon = new ImageButton(this.f_97735_ + 178 + 16, this.f_97736_ + 60, 65,
				26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_questicon.png"), 65, 52, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(2, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_player_questicon", this.imagebutton_player_questicon);
		this.m_142416_(this.imagebutton_player_questicon);
		// Indices 3 to 6 form a column at x + 123 with 35-pixel steps (y -26, 9, 44, 78); each 30
		// by 35 frame has its hovered copy 35 pixels below, on a 30 by 70 sheet.
		this.imagebutton_empty_button1 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + -26, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button1.png"), 30, 70, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(3, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_empty_button1", this.imagebutton_empty_button1);
		this.m_142416_(this.imagebutton_empty_button1);
		this.imagebutton_empty_button2 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 9, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button2.png"), 30, 70, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(4, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_empty_button2", this.imagebutton_empty_button2);
		this.m_142416_(this.imagebutton_empty_button2);
		this.imagebutton_empty_button21 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 44, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button21.png"), 30, 70, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(5, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_empty_button21", this.imagebutton_empty_button21);
		this.m_142416_(this.imagebutton_empty_button21);
		this.imagebutton_empty_button22 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 78, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button22.png"), 30, 70, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(6, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_empty_button22", this.imagebutton_empty_button22);
		this.m_142416_(this.imagebutton_empty_button22);
		// Indices 7 to 11 are the five slot rows, matching DisplaySlot1 to DisplaySlot5 by y (30
		// to 110 in steps of 20); the 110 by 20 sheet holds a 10-pixel normal strip and a 10-pixel
		// hovered strip.
		this.imagebutton_button_empty = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 30, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(7, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty", this.imagebutton_button_empty);
		this.m_142416_(this.imagebutton_button_empty);
		this.imagebutton_button_empty1 = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 50, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty1.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(8, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty1", this.imagebutton_button_empty1);
		this.m_142416_(this.imagebutton_button_empty1);
		this.imagebutton_button_empty2 = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 70, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty2.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(9, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty2", this.imagebutton_button_empty2);
		this.m_142416_(this.imagebutton_button_empty2);
		this.imagebutton_button_empty3 = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 90, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty3.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(10, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty3", this.imagebutton_button_empty3);
		this.m_142416_(this.imagebutton_button_empty3);
		this.imagebutton_button_empty4 = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 110, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty4.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(11, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty4", this.imagebutton_button_empty4);
		this.m_142416_(this.imagebutton_button_empty4);
		// Indices 12 to 17 are the six hakuda rows at x -6, y 20 to 70 in steps of 10, lying under
		// the Display Hakuda text at x 4.
		this.imagebutton_button_empty5 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 20, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty5.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(12, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty5", this.imagebutton_button_empty5);
		this.m_142416_(this.imagebutton_button_empty5);
		this.imagebutton_button_empty6 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 30, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty6.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(13, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty6", this.imagebutton_button_empty6);
		this.m_142416_(this.imagebutton_button_empty6);
		this.imagebutton_button_empty7 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 40, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty7.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(14, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty7", this.imagebutton_button_empty7);
		this.m_142416_(this.imagebutton_button_empty7);
		this.imagebutton_button_empty8 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 50, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty8.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(15, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty8", this.imagebutton_button_empty8);
		this.m_142416_(this.imagebutton_button_empty8);
		this.imagebutton_button_empty9 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 60, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty9.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(16, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty9", this.imagebutton_button_empty9);
		this.m_142416_(this.imagebutton_button_empty9);
		this.imagebutton_button_empty10 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 70, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty10.png"), 110, 20, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(17, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 17, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty10", this.imagebutton_button_empty10);
		this.m_142416_(this.imagebutton_button_empty10);
		// Index 18 is the last button; its 9 by 9 image sits at (64, 0) beside the mastery text,
		// with the hovered frame at y 9 on the 9 by 18 sheet.
		this.imagebutton_button_plus = new ImageButton(this.f_97735_ + 64, this.f_97736_ + 0, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_plus.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4bButtonMessage(18, x, y, z));
					GUIPlayerMenu4bButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		guistate.put("button:imagebutton_button_plus", this.imagebutton_button_plus);
		this.m_142416_(this.imagebutton_button_plus);
	}
}
