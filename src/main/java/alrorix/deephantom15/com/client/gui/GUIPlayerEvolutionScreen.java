/*
 * Client screen for a player evolution menu, taking the player and the x, y, z position from the
 * GUIPlayerEvolutionMenu it is built with. Each frame it draws layered full-size images, adding
 * unlock overlays only when their Display procedures return true for the player. It then writes
 * labels and two procedure-supplied values, and shows a translated tooltip when the mouse is over
 * one of several fixed rectangles. Its five image buttons each send a numbered
 * GUIPlayerEvolutionButtonMessage to the server and run handleButtonAction locally with the same
 * number. The buttons are also stored in a static map that the menu class owns.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIPlayerEvolutionButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayBankaiUnlockProcedure;
import alrorix.deephantom15.com.procedures.DisplayFusionUnlockProcedure;
import alrorix.deephantom15.com.procedures.DisplayMugetsuUnlockProcedure;
import alrorix.deephantom15.com.procedures.DisplayShikaiUnlockProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredEvoButtonProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredExpProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredIProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredMasteryProcedure;
import alrorix.deephantom15.com.world.inventory.GUIPlayerEvolutionMenu;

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

public class GUIPlayerEvolutionScreen extends AbstractContainerScreen<GUIPlayerEvolutionMenu> {
	/**
	 * Holds the same map object as GUIPlayerEvolutionMenu.guistate, so entries written here can be
	 * read through the menu class. Because it is static, each m_7856_ call overwrites the previous
	 * screen's button entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = GUIPlayerEvolutionMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message, with local 0 to 4
	 * button ids alongside them.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_player_button_stat;
	ImageButton imagebutton_player_questicon;
	ImageButton imagebutton_player_skillicon;
	ImageButton imagebutton_button_evo;
	ImageButton imagebutton_empty_button2;

	/**
	 * Reads the player and position from the container, so the container's fields must be set
	 * before this screen is built.
	 */
	public GUIPlayerEvolutionScreen(GUIPlayerEvolutionMenu container, Inventory inventory, Component text) {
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
	 * Order matters: m_280273_ paints first, the superclass paints over it, m_280072_ follows, and
	 * the tooltip checks run last so a tooltip draws over everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each test uses strict comparisons against offsets from f_97735_ and f_97736_, so a pixel
		// on a rectangle's edge shows nothing. For example, with f_97735_ = 100 and f_97736_ = 50,
		// this rectangle covers mouseX 156 to 185 and mouseY 57 to 84.
		if (mouseX > this.f_97735_ + 55 && mouseX < this.f_97735_ + 86 && mouseY > this.f_97736_ + 6 && mouseY < this.f_97736_ + 35)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.tooltip_sealed"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 5 && mouseX < this.f_97735_ + 27 && mouseY > this.f_97736_ + 4 && mouseY < this.f_97736_ + 37)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.tooltip_stage_ii_shikai"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 67 && mouseX < this.f_97735_ - 33 && mouseY > this.f_97736_ + 3 && mouseY < this.f_97736_ + 37)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.tooltip_stage_iii_bankai"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 121 && mouseX < this.f_97735_ - 87 && mouseY > this.f_97736_ + 60 && mouseY < this.f_97736_ + 94)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.tooltip_upgrade_mugetsu"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 66 && mouseX < this.f_97735_ - 33 && mouseY > this.f_97736_ + 59 && mouseY < this.f_97736_ + 93)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.tooltip_upgrade_spirit_fusion"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 10 && mouseX < this.f_97735_ + 27 && mouseY > this.f_97736_ + 59 && mouseY < this.f_97736_ + 93)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.tooltip_upgrade_visored"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 2 && mouseX < this.f_97735_ + 36 && mouseY > this.f_97736_ + 111 && mouseY < this.f_97736_ + 144)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.tooltip_upgrade_visored1"), mouseX, mouseY);
		// This rectangle and the next share the line at f_97736_ + 150 to 160 and 160 to 170; at
		// mouseY exactly f_97736_ + 160 neither tooltip shows because both tests are strict. Both
		// line up with the two labels that m_280003_ draws at x 4 and y 150 and 160.
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 94 && mouseY > this.f_97736_ + 150 && mouseY < this.f_97736_ + 160)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.tooltip_visored_mastery"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 94 && mouseY > this.f_97736_ + 160 && mouseY < this.f_97736_ + 170)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.tooltip_evolution_point"), mouseX, mouseY);
	}

	/**
	 * Images are drawn in order, so each later image covers earlier ones where it is opaque. Most
	 * overlays share the same 300 by 220 area at f_97735_ - 136, f_97736_ - 30.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to 1, 1, 1, 1 and blending turned on so the overlays mix with
		// earlier layers. Blending is turned off again at the end so later drawing is not
		// affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/background_t.png"), this.f_97735_ - 146, this.f_97736_ - 39, 0, 0, 433, 244, 433, 244);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menu.png"), this.f_97735_ + 166, this.f_97736_ - 37, 0, 0, 120, 240, 120, 240);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/select_info.png"), this.f_97735_ + 194, this.f_97736_ + 30, 0, 0, 65, 26, 65, 26);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/ngui_evo.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/ngui_s_evo_line.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		// The lock image is always drawn. When DisplayVisoredIProcedure returns true, the unlock
		// image is drawn over it and then u_visored.png; the procedure is called once for each of
		// the two.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/ngui_viored_lock.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayVisoredIProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/ngui_viored_unlock.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayVisoredIProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/u_visored.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayMugetsuUnlockProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/u_mugetsu.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayFusionUnlockProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/u_fusion.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayBankaiUnlockProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/u_bankai.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayShikaiUnlockProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/u_shikai.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		// Drawn at the same place and size as imagebutton_button_evo (f_97735_ + 39, f_97736_ +
		// 117, 50 by 20). It stays visible whenever that button skips drawing itself.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/button_evo_l.png"), this.f_97735_ + 39, this.f_97736_ + 117, 0, 0, 50, 20, 50, 20);
		RenderSystem.disableBlend();
	}

	/**
	 * Returning true for key 256 stops the superclass from also handling that key; other keys go
	 * to the superclass unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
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
	 * Coordinates here have no f_97735_ or f_97736_ added, unlike the tooltip rectangles in
	 * m_88315_ that match them. Lines are spaced 10 apart, with the left column starting at x 4
	 * and the descriptive block at x -126.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.label_hui_mastery"), 4, 150, -6710887, false);
		// The value comes from DisplayVisoredMasteryProcedure and is drawn after its label,
		// starting at x 64. The experience value below starts at x 34.
		guiGraphics.m_280056_(this.f_96547_, DisplayVisoredMasteryProcedure.execute(entity), 64, 150, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.label_hui_exp"), 4, 160, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayVisoredExpProcedure.execute(entity), 34, 160, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.label_hui_visored_mastery"), -126, 110, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.label_defeat_visored_types_mob"), -126, 120, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.label_mobs_to_gain_visored"), -126, 130, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.label_points"), -126, 140, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.label_visored_essence_also"), -126, 150, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_evolution.label_grant_some_ep"), -126, 160, -65536, false);
	}

	/**
	 * super.m_7856_() runs first, so the buttons are placed using the f_97735_ and f_97736_ values
	 * as they stand after it. Every button is registered in guistate and added to the screen
	 * through m_142416_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The texture is 65 by 52 with a 26-pixel vertical step, the second of the button's two
		// 26-pixel-high states in ImageButton. Clicking sends message 0 to the server and also
		// runs handleButtonAction on the client with the same arguments.
		imagebutton_player_button_stat = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 0, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_stat.png"), 65, 52, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerEvolutionButtonMessage(0, x, y, z));
			GUIPlayerEvolutionButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_player_button_stat", imagebutton_player_button_stat);
		this.m_142416_(imagebutton_player_button_stat);
		imagebutton_player_questicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 60, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_questicon.png"), 65, 52, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerEvolutionButtonMessage(1, x, y, z));
			GUIPlayerEvolutionButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_player_questicon", imagebutton_player_questicon);
		this.m_142416_(imagebutton_player_questicon);
		imagebutton_player_skillicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 90, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_skillicon.png"), 65, 52, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerEvolutionButtonMessage(2, x, y, z));
			GUIPlayerEvolutionButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_player_skillicon", imagebutton_player_skillicon);
		this.m_142416_(imagebutton_player_skillicon);
		// Button 3 is the only one gated by a check. DisplayVisoredEvoButtonProcedure is run again
		// on every click, and nothing is sent unless it returns true.
		imagebutton_button_evo = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 117, 50, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_evo.png"), 50, 40, e -> {
			if (DisplayVisoredEvoButtonProcedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerEvolutionButtonMessage(3, x, y, z));
				GUIPlayerEvolutionButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			// Skipping the draw only hides the button; it is still added to the screen, so the
			// guard in the click handler above is what stops a hidden button from acting.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (DisplayVisoredEvoButtonProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_button_evo", imagebutton_button_evo);
		this.m_142416_(imagebutton_button_evo);
		// This button sits at f_97736_ - 27 and uses a 30 by 70 texture split into two
		// 35-pixel-high states. It sends message 4, the highest button number used here.
		imagebutton_empty_button2 = new ImageButton(this.f_97735_ + 123, this.f_97736_ - 27, 30, 35, 0, 0, 35, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button2.png"), 30, 70, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerEvolutionButtonMessage(4, x, y, z));
			GUIPlayerEvolutionButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_empty_button2", imagebutton_empty_button2);
		this.m_142416_(imagebutton_empty_button2);
	}
}
