/*
 * Shows a quest panel for the player over a GUIPlayerMenu3Menu, taking the world, block
 * coordinates and player from that menu. It draws stacked textures, two of which appear only when
 * DisplayRankQuestProcedure or DisplayMainQuestProcedure returns true for the player. Four text
 * lines come from the DisplayGUIQ procedures each time they are drawn. Six of the seven image
 * buttons send a GUIPlayerMenu3ButtonMessage carrying their index and the coordinates to the
 * server, and also run handleButtonAction locally with the same arguments. Every button is stored
 * in the shared guistate map.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIPlayerMenu3ButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayGUIQ1Procedure;
import alrorix.deephantom15.com.procedures.DisplayGUIQ2Procedure;
import alrorix.deephantom15.com.procedures.DisplayGUIQ3Procedure;
import alrorix.deephantom15.com.procedures.DisplayGUIQTitleProcedure;
import alrorix.deephantom15.com.procedures.DisplayMainQuestProcedure;
import alrorix.deephantom15.com.procedures.DisplayRankQuestProcedure;
import alrorix.deephantom15.com.world.inventory.GUIPlayerMenu3Menu;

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

public class GUIPlayerMenu3Screen extends AbstractContainerScreen<GUIPlayerMenu3Menu> {
	/**
	 * This holds the same map object as GUIPlayerMenu3Menu.guistate, so entries put here are
	 * visible through that class. Because the field is static, the entries outlive any one screen,
	 * and each later call to m_7856_ overwrites the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = GUIPlayerMenu3Menu.guistate;
	private final Level world;
	/**
	 * These are copied once from the container and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_player_button_stat;
	ImageButton imagebutton_player_button_info;
	ImageButton imagebutton_player_skillicon;
	ImageButton imagebutton_empty_button1;
	ImageButton imagebutton_empty_button2;
	ImageButton imagebutton_empty_button21;
	ImageButton imagebutton_pin;

	public GUIPlayerMenu3Screen(GUIPlayerMenu3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is fixed: m_280273_, then the superclass, then m_280072_. The hover text below
		// comes last so it is drawn after everything those three calls produce.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict. With f_97735_ = 100 and f_97736_ = 50, mouseX 155 to 163 and
		// mouseY 31 to 39 show the text, but 154 or 164 do not. This roughly matches the 9x9 pin
		// button created at +54, -20.
		if (mouseX > f_97735_ + 54 && mouseX < f_97735_ + 64 && mouseY > f_97736_ - 20 && mouseY < f_97736_ - 10)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.gui_player_menu_3.tooltip_toggle_quest_display"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader color is reset to 1, 1, 1, 1 and blending is turned on so texture
		// transparency mixes with what lies underneath. Blending is turned off again after the
		// last layer so it does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/background_t.png"), this.f_97735_ - 146, this.f_97736_ - 39, 0, 0, 433, 244, 433, 244);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menu.png"), this.f_97735_ + 166, this.f_97736_ - 37, 0, 0, 120, 240, 120, 240);
		// The daily, rank, main and logo layers share the origin (-136, -30) and the size 300x220.
		// When both procedures return true, the main-quest layer is drawn after the rank layer,
		// and the logo is always drawn last.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menuquestdaily.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayRankQuestProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menuquestrank.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if (DisplayMainQuestProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menuquest.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/logo_quest.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/select_quest.png"), this.f_97735_ + 194, this.f_97736_ + 60, 0, 0, 65, 26, 65, 26);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256, the key goes to m_6915_ on f_96541_.f_91074_ and is reported as
		// handled, so the superclass never receives it. Every other key falls through unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// This only delegates. The screen keeps no per-tick state of its own.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The procedures run on every call, so the text follows the player's current state. Quest
		// lines are placed at y 10, 20 and 30, ten apart, and indented 10 past the title.
		guiGraphics.m_280056_(this.f_96547_, DisplayGUIQTitleProcedure.execute(entity), -126, -20, -3407872, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayGUIQ1Procedure.execute(entity), -116, 10, -3407872, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayGUIQ2Procedure.execute(entity), -116, 20, -3407872, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayGUIQ3Procedure.execute(entity), -116, 30, -3407872, false);
	}

	@Override
	public void m_7856_() {
		// Button positions come from f_97735_ and f_97736_ as they are when this runs. This class
		// never moves the buttons afterward.
		super.m_7856_();
		// The atlas is 65x52, twice the 26-pixel button height, and 26 is passed as the vertical
		// offset to the second image. The right-hand column sits at x+194 with y values 0, 30 and
		// 90.
		imagebutton_player_button_stat = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 0, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_stat.png"), 65, 52, e -> {
			// The server message goes out first, and then the same action runs on the client right
			// away with an identical index, so both sides handle index 0.
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu3ButtonMessage(0, x, y, z));
			GUIPlayerMenu3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_player_button_stat", imagebutton_player_button_stat);
		this.m_142416_(imagebutton_player_button_stat);
		imagebutton_player_button_info = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 30, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_info.png"), 65, 52, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu3ButtonMessage(1, x, y, z));
			GUIPlayerMenu3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_player_button_info", imagebutton_player_button_info);
		this.m_142416_(imagebutton_player_button_info);
		imagebutton_player_skillicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 90, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_skillicon.png"), 65, 52, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu3ButtonMessage(2, x, y, z));
			GUIPlayerMenu3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_player_skillicon", imagebutton_player_skillicon);
		this.m_142416_(imagebutton_player_skillicon);
		// The three 35-pixel-tall buttons at y -26, 9 and 44 are spaced exactly 35 apart, so they
		// stack edge to edge at x+123.
		imagebutton_empty_button1 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + -26, 30, 35, 0, 0, 35, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button1.png"), 30, 70, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu3ButtonMessage(3, x, y, z));
			GUIPlayerMenu3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_empty_button1", imagebutton_empty_button1);
		this.m_142416_(imagebutton_empty_button1);
		imagebutton_empty_button2 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 9, 30, 35, 0, 0, 35, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button2.png"), 30, 70, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu3ButtonMessage(4, x, y, z));
			GUIPlayerMenu3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_empty_button2", imagebutton_empty_button2);
		this.m_142416_(imagebutton_empty_button2);
		// This handler is empty, so pressing it sends nothing and runs no action. Index 5 is the
		// only number between 0 and 6 that this screen never sends.
		imagebutton_empty_button21 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 44, 30, 35, 0, 0, 35, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button21.png"), 30, 70, e -> {
		});
		guistate.put("button:imagebutton_empty_button21", imagebutton_empty_button21);
		this.m_142416_(imagebutton_empty_button21);
		// Unlike the other buttons, which skip nothing, this one sends index 6. Its 9x18 atlas
		// holds two 9-pixel images.
		imagebutton_pin = new ImageButton(this.f_97735_ + 54, this.f_97736_ + -20, 9, 9, 0, 0, 9, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_pin.png"), 9, 18, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerMenu3ButtonMessage(6, x, y, z));
			GUIPlayerMenu3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_pin", imagebutton_pin);
		this.m_142416_(imagebutton_pin);
	}
}
