/*
 * Draws a container screen with three image buttons over a 360 by 212 backdrop, and shows a
 * tooltip when the mouse is near each button. A click sends a HogyokuGUIButtonMessage to the
 * server through AlrorixMod.PACKET_HANDLER, carrying the button index (0, 1 or 2) and the stored
 * x, y, z. It then runs HogyokuGUIButtonMessage.handleButtonAction locally with the same values.
 * Each button is also stored in the guistate map shared with HogyokuGUIMenu.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.HogyokuGUIButtonMessage;
import alrorix.deephantom15.com.world.inventory.HogyokuGUIMenu;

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

public class HogyokuGUIScreen extends AbstractContainerScreen<HogyokuGUIMenu> {
	/**
	 * This is the same static map object as HogyokuGUIMenu.guistate, so entries put here can be
	 * read through the menu class and outlive any one screen.
	 */
	private final static HashMap<String, Object> guistate = HogyokuGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_reroll;
	ImageButton imagebutton_button_reroll_soul_weapon;
	ImageButton imagebutton_button_reset_bankai;

	public HogyokuGUIScreen(HogyokuGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Position and player are copied from the menu once, into final fields, so every button
		// callback sends these fixed values.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first so that the superclass drawing and the tooltip checks below
		// paint on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover areas use strict comparisons and are 36 wide by 27 tall, not the 32 by 32 of the
		// buttons. With f_97735_ = 100, only mouseX 125 to 159 passes this test.
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 24 + 36 && mouseY > f_97736_ + 70 && mouseY < f_97736_ + 70 + 27)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.alrorix.hogyoku_gui.tooltip_rerolling_player_clan_consume_2"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 78 && mouseX < f_97735_ + 78 + 36 && mouseY > f_97736_ + 7 && mouseY < f_97736_ + 7 + 27)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.hogyoku_gui.tooltip_wip"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 132 && mouseX < f_97735_ + 132 + 36 && mouseY > f_97736_ + 70 && mouseY < f_97736_ + 70 + 27)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.hogyoku_gui.tooltip_wip1"), mouseX,
					mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// A white shader colour with blending on draws the texture untinted and lets its alpha
		// show. Blending is switched off again afterwards so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 360 by 212 image is larger than the 176 by 166 set in the constructor. Offset by -84
		// and -20, it overhangs 84 to the left, 100 to the right, 20 above and 26 below.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/menu_hogyoku.png"), this.f_97735_ - 84,
				this.f_97736_ - 20, 0, 0, 360, 212, 360, 212);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on f_96541_.f_91074_ and returning true,
		// which consumes the key; every other key goes to the superclass.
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

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 32 by 32 on a 32 by 64 texture; with the v offset of 32, the hovered look
		// comes from the lower half. Positions are taken from f_97735_ and f_97736_ as they are
		// when this runs, so running it again rebuilds the buttons at the new origin.
		imagebutton_button_reroll = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 70, 32, 32, 0, 0, 32,
				new ResourceLocation(
						"alrorix:textures/screens/atlas/imagebutton_button_reroll.png"),
				32, 64, e -> {
					// The server is sent the request first. The same action then runs on this side
					// with the same index and coordinates, so one click acts on both sides.
					AlrorixMod.PACKET_HANDLER.sendToServer(new HogyokuGUIButtonMessage(0, x, y, z));
					HogyokuGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// HashMap.put replaces any earlier entry, so after each re-initialisation the map holds
		// only the newest button under this key.
		guistate.put("button:imagebutton_button_reroll", imagebutton_button_reroll);
		this.m_142416_(imagebutton_button_reroll);
		imagebutton_button_reroll_soul_weapon = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 7, 32, 32, 0, 0, 32,
				new ResourceLocation(
						"alrorix:textures/screens/atlas/imagebutton_button_reroll_soul_weapon.png"),
				32, 64, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new HogyokuGUIButtonMessage(1, x, y, z));
					HogyokuGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_reroll_soul_weapon", imagebutton_button_reroll_soul_weapon);
		this.m_142416_(imagebutton_button_reroll_soul_weapon);
		imagebutton_button_reset_bankai = new ImageButton(this.f_97735_ + 132, this.f_97736_ + 70, 32, 32, 0, 0, 32,
				new ResourceLocation(
						"alrorix:textures/screens/atlas/imagebutton_button_reset_bankai.png"),
				32, 64, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new HogyokuGUIButtonMessage(2, x, y, z));
					HogyokuGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_reset_bankai", imagebutton_button_reset_bankai);
		this.m_142416_(imagebutton_button_reset_bankai);
	}
}
