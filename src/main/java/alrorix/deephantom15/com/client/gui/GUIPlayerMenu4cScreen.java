/*
 * Builds a client-side player menu screen. It paints layered textures, draws text lines fetched
 * from the Display procedures on every label pass, shows one of four hover tooltips and creates 24
 * image buttons. The container's world, x, y, z and entity are copied at construction and reused
 * by both the label drawing and the button callbacks. Each button click sends a
 * GUIPlayerMenu4cButtonMessage with the button's numeric id and the stored x, y, z to the server,
 * then also runs that message's handleButtonAction locally. Each button object is also stored in
 * the static guistate map shared with GUIPlayerMenu4cMenu, keyed "button:" plus its field name.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIPlayerMenu4cButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayKido10Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido1Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido2Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido3Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido4Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido5Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido6Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido7Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido8Procedure;
import alrorix.deephantom15.com.procedures.DisplayKido9Procedure;
import alrorix.deephantom15.com.procedures.DisplayKidoMasteryProcedure;
import alrorix.deephantom15.com.procedures.DisplayKidoSPProcedure;
import alrorix.deephantom15.com.procedures.DisplayMasteryPointProcedure;
import alrorix.deephantom15.com.procedures.DisplaySlot1Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot2Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot3Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot4Procedure;
import alrorix.deephantom15.com.procedures.DisplaySlot5Procedure;
import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu4cMenu;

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

public class GUIPlayerMenu4cScreen extends AbstractContainerScreen<GUIPlayerMenu4cMenu> {
	/**
	 * Refers to the same map object as GUIPlayerMenu4cMenu.guistate, so entries put here are
	 * visible through the menu class and outlive this screen instance. Running m_7856_ again
	 * replaces entries under the same keys instead of adding new ones.
	 */
	private static final HashMap<String, Object> guistate = GUIPlayerMenu4cMenu.guistate;

	private final Level world;
	/**
	 * Copied from the container and passed unchanged in every button message, so the handler
	 * always receives the coordinates the menu was opened with.
	 */
	private final int x, y, z;
	/**
	 * The entity every Display procedure reads on each label pass, and the one handleButtonAction
	 * receives on the client side.
	 */
	private final Player entity;

	/**
	 * Each field is assigned in m_7856_ and is also reachable through guistate under "button:"
	 * plus its name.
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
	ImageButton imagebutton_button_plus;
	ImageButton imagebutton_button_empty15;

	public GUIPlayerMenu4cScreen(GUIPlayerMenu4cMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel size to 142 by 166. All drawing and button positions are offsets from the
		// origin in f_97735_ and f_97736_, and many are negative or beyond 142. The background,
		// for example, starts 146 to the left, so textures and buttons reach well outside this
		// box.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in call order: m_280273_ first, then the base render, then m_280072_, then the custom
	 * tooltips. Each tooltip is therefore painted after everything the earlier calls draw.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover test uses strict bounds on both axes, so edges don't count. With f_97735_ =
		// 100 and f_97736_ = 50, x must be 25 to 123 and y 211 to 219. This box matches the
		// mastery point line drawn at offset (-76, 160) in m_280003_. The four boxes are disjoint
		// on x or y for every pair, so at most one tooltip shows per frame.
		if (mouseX > this.f_97735_ - 76 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 160
				&& mouseY < this.f_97736_ + 170)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_(
					"gui.alrorix.gui_player_menu_4c.tooltip_gain_mastery_point_through_compl"), mouseX, mouseY);
		// Covers offsets x -116 to -26 and y 30 to 120. That is the column where the five slot
		// lines are drawn at x -116 and the 110-wide buttons with ids 7 to 11 sit.
		if (mouseX > this.f_97735_ - 116 && mouseX < this.f_97735_ - 26 && mouseY > this.f_97736_ + 30
				&& mouseY < this.f_97736_ + 120)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_player_menu_4c.tooltip_click_to_unequip_skill"), mouseX,
					mouseY);
		// Covers the ten lines drawn at x 4, y 20 to 110, and the buttons with ids 12 to 21 placed
		// at x -6 in 10-pixel rows.
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 104 && mouseY > this.f_97736_ + 20
				&& mouseY < this.f_97736_ + 120)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_player_menu_4c.tooltip_click_to_equip"), mouseX, mouseY);
		// Covers the line drawn at (4, 140) and the button with id 23 at (-6, 140). The
		// translation key is looked up exactly as spelled, so a language entry must use the same
		// spelling.
		if (mouseX > this.f_97735_ - 6 && mouseX < this.f_97735_ + 94 && mouseY > this.f_97736_ + 140
				&& mouseY < this.f_97736_ + 150)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.alrorix.gui_player_menu_4c.tooltip_clikc_to_equip"), mouseX, mouseY);
	}

	/**
	 * Draws seven textures, each blitted whole from texture position (0, 0) with drawn size equal
	 * to texture size. Later calls paint over earlier ones, so this order sets the layering.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so each texture keeps its own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending must be on before the blits so transparent pixels in the upper layers let
		// earlier layers show through.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/background_t.png"),
				this.f_97735_ - 146, this.f_97736_ - 39, 0, 0, 433, 244, 433, 244);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skillback4.png"),
				this.f_97735_ + -136, this.f_97736_ + -30, 0, 0, 300, 220, 300, 220);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menu.png"), this.f_97735_ + 166,
				this.f_97736_ + -37, 0, 0, 120, 240, 120, 240);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skilllayer.png"),
				this.f_97735_ + -6, this.f_97736_ + -20, 0, 0, 108, 197, 108, 197);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skilllayereq1.png"),
				this.f_97735_ + -126, this.f_97736_ + -20, 0, 0, 108, 197, 108, 197);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/logo_skill.png"), this.f_97735_ + -136,
				this.f_97736_ + -10, 0, 0, 300, 220, 300, 220);
		// Has the same 65 by 26 size and x 194 as the three side buttons. It sits at y 90, one
		// 30-pixel step below the quest icon button at y 60. It is only an image and takes no
		// clicks.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/select_skill.png"),
				this.f_97735_ + 194, this.f_97736_ + 90, 0, 0, 65, 26, 65, 26);
		// Turns blending back off so drawing after this method isn't blended by the state set
		// above.
		RenderSystem.disableBlend();
	}

	/**
	 * 256 is the GLFW escape key code. Every other key falls through to the base handler.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			// Closes through the player's m_6915_ and returns true without calling the base
			// handler, so escape gets no further handling.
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
	 * Offsets here line up with the button and tooltip offsets used in this class, so each text
	 * line sits on or beside a button. Every procedure is called again on each pass, so the shown
	 * text is recomputed from the entity rather than cached. The final false draws without a
	 * shadow.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// -3407872 is opaque red (0xFFCC0000 in ARGB) and is used for this label, the mastery line
		// and the special label. -12829636 (0xFF3C3C3C) is used for the dark grey list lines and
		// -1 for opaque white.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_menu_4c.label_shikai"),
				4, 0, -3407872, false);
		// The ten lines from DisplayKido1 to DisplayKido10 step down 10 pixels from y 20 to 110.
		// Each lies on one of the 110 by 10 buttons with ids 12 to 21 at x -6.
		guiGraphics.m_280056_(f_96547_, DisplayKido1Procedure.execute(entity), 4,
				20, -12829636, false);
		guiGraphics.m_280056_(f_96547_, DisplayKido2Procedure.execute(entity), 4,
				30, -12829636, false);
		guiGraphics.m_280056_(f_96547_, DisplayKido3Procedure.execute(entity), 4,
				40, -12829636, false);
		guiGraphics.m_280056_(f_96547_, DisplayKido4Procedure.execute(entity), 4,
				50, -12829636, false);
		guiGraphics.m_280056_(f_96547_, DisplayKido5Procedure.execute(entity), 4,
				60, -12829636, false);
		guiGraphics.m_280056_(f_96547_, DisplayKido6Procedure.execute(entity), 4,
				70, -12829636, false);
		guiGraphics.m_280056_(f_96547_, DisplayKido7Procedure.execute(entity), 4,
				80, -12829636, false);
		guiGraphics.m_280056_(f_96547_, DisplayKido8Procedure.execute(entity), 4,
				90, -12829636, false);
		guiGraphics.m_280056_(f_96547_, DisplayKido9Procedure.execute(entity), 4,
				100, -12829636, false);
		guiGraphics.m_280056_(f_96547_, DisplayKido10Procedure.execute(entity), 4,
				110, -12829636, false);
		// The five slot lines step 20 pixels from y 30 to 110 at x -116. Each lies inside one of
		// the buttons with ids 7 to 11, placed at (-126, 30 + 20 * n) for n from 0 to 4.
		guiGraphics.m_280056_(f_96547_, DisplaySlot1Procedure.execute(entity), -116,
				30, -1, false);
		guiGraphics.m_280056_(f_96547_, DisplaySlot2Procedure.execute(entity), -116,
				50, -1, false);
		guiGraphics.m_280056_(f_96547_, DisplaySlot3Procedure.execute(entity), -116,
				70, -1, false);
		guiGraphics.m_280056_(f_96547_, DisplaySlot4Procedure.execute(entity), -116,
				90, -1, false);
		guiGraphics.m_280056_(f_96547_, DisplaySlot5Procedure.execute(entity), -116,
				110, -1, false);
		// Drawn inside the first tooltip box, which spans offsets -76 to 24 by 160 to 170.
		guiGraphics.m_280056_(f_96547_, DisplayMasteryPointProcedure.execute(entity),
				-76, 160, -1, false);
		// Drawn at x 74, just right of the 9-wide plus button (id 22) at x 64, y 0.
		guiGraphics.m_280056_(f_96547_, DisplayKidoMasteryProcedure.execute(entity), 74,
				0, -3407872, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_menu_4c.label_special"),
				4, 130, -3407872, false);
		// Drawn on the button with id 23 at (-6, 140), one row under the label at y 130.
		guiGraphics.m_280056_(f_96547_, DisplayKidoSPProcedure.execute(entity), 4,
				140, -12829636, false);
	}

	/**
	 * Buttons are created in a fixed order and get ids 0 to 23 by that order, so button_plus gets
	 * 22 and button_empty15 gets 23 whatever their names say. The id is the only thing that tells
	 * handleButtonAction which button was pressed. Inserting, removing or reordering a button
	 * therefore shifts which action each id triggers, so the ids here and in the handler must stay
	 * in step.
	 */
	@Override
	public void m_7856_() {
		// The base init runs first because every button position below is read from f_97735_ and
		// f_97736_ afterwards.
		super.m_7856_();
		// Arguments are x, y, width, height, texture u and v, the v step to the hover frame, the
		// atlas and its size. The 65 by 52 atlas holds two 65 by 26 frames: normal at v 0 and
		// hovered at v 26. Every other button follows the same pattern: the atlas is twice the
		// button's height and the step equals that height.
		imagebutton_player_button_stat = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 0, 65, 26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_stat.png"), 65, 52,
				e -> {
					// The message is sent to the server first. handleButtonAction is then run on
					// the client with the same id and coordinates, so the action isn't left to the
					// server alone.
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(0, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Keyed "button:" plus the field name. A later run of m_7856_ overwrites this key with the
		// newly built button.
		guistate.put("button:imagebutton_player_button_stat", imagebutton_player_button_stat);
		// m_142416_ registers the button with the screen; without it the button would neither draw
		// nor receive clicks.
		this.m_142416_(imagebutton_player_button_stat);
		imagebutton_player_button_info = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 30, 65, 26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_info.png"), 65, 52,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(1, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_player_button_info", imagebutton_player_button_info);
		this.m_142416_(imagebutton_player_button_info);
		imagebutton_player_questicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 60, 65, 26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_questicon.png"), 65, 52,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(2, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_player_questicon", imagebutton_player_questicon);
		this.m_142416_(imagebutton_player_questicon);
		// Four 30 by 35 buttons with ids 3 to 6 form a column at x 123, starting 26 pixels above
		// the origin.
		imagebutton_empty_button1 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + -26, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button1.png"), 30, 70,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(3, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_empty_button1", imagebutton_empty_button1);
		this.m_142416_(imagebutton_empty_button1);
		imagebutton_empty_button2 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 9, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button2.png"), 30, 70,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(4, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_empty_button2", imagebutton_empty_button2);
		this.m_142416_(imagebutton_empty_button2);
		imagebutton_empty_button21 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 44, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button21.png"), 30, 70,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(5, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_empty_button21", imagebutton_empty_button21);
		this.m_142416_(imagebutton_empty_button21);
		imagebutton_empty_button22 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 78, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button22.png"), 30, 70,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(6, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_empty_button22", imagebutton_empty_button22);
		this.m_142416_(imagebutton_empty_button22);
		// Five 110 by 10 buttons with ids 7 to 11 sit at x -126 every 20 pixels from y 30. Their
		// 110 by 20 atlases hold 10-pixel normal and hover frames.
		imagebutton_button_empty = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 30, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(7, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty", imagebutton_button_empty);
		this.m_142416_(imagebutton_button_empty);
		imagebutton_button_empty1 = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 50, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty1.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(8, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty1", imagebutton_button_empty1);
		this.m_142416_(imagebutton_button_empty1);
		imagebutton_button_empty2 = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 70, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty2.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(9, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty2", imagebutton_button_empty2);
		this.m_142416_(imagebutton_button_empty2);
		imagebutton_button_empty3 = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 90, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty3.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(10, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty3", imagebutton_button_empty3);
		this.m_142416_(imagebutton_button_empty3);
		imagebutton_button_empty4 = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 110, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty4.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(11, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty4", imagebutton_button_empty4);
		this.m_142416_(imagebutton_button_empty4);
		// Ten 110 by 10 buttons with ids 12 to 21 sit at x -6 every 10 pixels from y 20 to 110,
		// one under each DisplayKido line.
		imagebutton_button_empty5 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 20, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty5.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(12, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty5", imagebutton_button_empty5);
		this.m_142416_(imagebutton_button_empty5);
		imagebutton_button_empty6 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 30, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty6.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(13, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty6", imagebutton_button_empty6);
		this.m_142416_(imagebutton_button_empty6);
		imagebutton_button_empty7 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 40, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty7.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(14, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty7", imagebutton_button_empty7);
		this.m_142416_(imagebutton_button_empty7);
		imagebutton_button_empty8 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 50, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty8.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(15, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty8", imagebutton_button_empty8);
		this.m_142416_(imagebutton_button_empty8);
		imagebutton_button_empty9 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 60, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty9.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(16, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty9", imagebutton_button_empty9);
		this.m_142416_(imagebutton_button_empty9);
		imagebutton_button_empty10 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 70, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty10.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(17, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 17, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty10", imagebutton_button_empty10);
		this.m_142416_(imagebutton_button_empty10);
		imagebutton_button_empty11 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 80, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty11.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(18, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty11", imagebutton_button_empty11);
		this.m_142416_(imagebutton_button_empty11);
		imagebutton_button_empty12 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 90, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty12.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(19, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 19, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty12", imagebutton_button_empty12);
		this.m_142416_(imagebutton_button_empty12);
		imagebutton_button_empty13 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 100, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty13.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(20, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 20, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty13", imagebutton_button_empty13);
		this.m_142416_(imagebutton_button_empty13);
		imagebutton_button_empty14 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 110, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty14.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(21, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 21, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty14", imagebutton_button_empty14);
		this.m_142416_(imagebutton_button_empty14);
		// The 9 by 9 button uses a 9 by 18 atlas with the hover frame at v 9. It is created
		// between button_empty14 and button_empty15, which is why its id is 22.
		imagebutton_button_plus = new ImageButton(this.f_97735_ + 64, this.f_97736_ + 0, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_plus.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(22, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 22, x, y, z);
				});
		guistate.put("button:imagebutton_button_plus", imagebutton_button_plus);
		this.m_142416_(imagebutton_button_plus);
		// Created last with id 23. It lies under the line drawn at (4, 140) and inside the fourth
		// tooltip box.
		imagebutton_button_empty15 = new ImageButton(this.f_97735_ + -6, this.f_97736_ + 140, 110, 10, 0, 0, 10,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_empty15.png"), 110, 20,
				e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu4cButtonMessage(23, x, y, z));
					GUIPlayerMenu4cButtonMessage.handleButtonAction(entity, 23, x, y, z);
				});
		guistate.put("button:imagebutton_button_empty15", imagebutton_button_empty15);
		this.m_142416_(imagebutton_button_empty15);
	}
}
