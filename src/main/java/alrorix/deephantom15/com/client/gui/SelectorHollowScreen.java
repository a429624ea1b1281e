/*
 * Client-side container screen for a SelectorHollowMenu that draws a large background image, a
 * column of fixed labels and three image buttons. The constructor takes the world, position and
 * player from the menu. Every button click sends a SelectorHollowButtonMessage with a button id
 * and that position to the server, then runs SelectorHollowButtonMessage.handleButtonAction
 * locally with the same arguments. The buttons are also stored in the static guistate map held by
 * SelectorHollowMenu.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.SelectorHollowButtonMessage;
import alrorix.deephantom15.com.world.inventory.SelectorHollowMenu;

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

public class SelectorHollowScreen extends AbstractContainerScreen<SelectorHollowMenu> {
	/**
	 * Refers to the very map in SelectorHollowMenu.guistate, so it is shared with the menu class
	 * and with every open or later instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = SelectorHollowMenu.guistate;
	private final Level world;
	/**
	 * Set once from the menu; these are the coordinates sent with every button message and passed
	 * to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_icon_next;
	ImageButton imagebutton_icon_prev;
	ImageButton imagebutton_button_select;

	public SelectorHollowScreen(SelectorHollowMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Drawing below positions everything from the f_97735_ and f_97736_ origin, and the
		// background overruns this 176 by 166 box on every side.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters for layering: output from the call before super is covered by the
		// superclass pass, and output from the call after it is drawn over everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Forces an opaque white colour multiplier and default blending so the texture's
		// transparent pixels blend correctly. The blend state is undone after drawing so it does
		// not leak into later rendering.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The npath_holl image is drawn 432 by 245 starting 129 left and 38 above the origin, so
		// it covers x -129 to 303 and y -38 to 207 around the 176 by 166 box.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/npath_holl.png"), this.f_97735_ - 129, this.f_97736_ - 38, 0, 0, 432, 245, 432, 245);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Escape is handled here and reported as consumed by returning true, so the superclass
			// handler is skipped for it; other keys go to the superclass unchanged.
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
		// Eleven labels: nine at x 105, while label_fusion (y 106) and label_visored (y 115) are
		// indented to 114. Rows are 9 apart with empty rows at 43 and 70. label_desc at 25 is
		// drawn before label_shinigami1 at 16. Keys label_shinigami, label_desc,
		// label_hui_evolution and label_hui_evolution1 pass -3355444; all others pass -65536.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_shinigami"), 105, 7, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_desc"), 105, 25, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_shinigami1"), 105, 16, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_medium"), 105, 34, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_hui_evolution"), 105, 52, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_zanpakuto"), 105, 61, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_hui_evolution1"), 105, 79, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_shikai"), 105, 88, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_bankai"), 105, 97, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_fusion"), 114, 106, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_hollow.label_visored"), 114, 115, -65536, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 20 by 20 button at (+60, +160), under the box. Its 20 by 40 image holds two 20-pixel
		// frames, one above the other.
		imagebutton_icon_next = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 160, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_next.png"), 20, 40, e -> {
			// Sends id 0 to the server, then runs the same handler on the client, so the press
			// takes effect on both sides.
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorHollowButtonMessage(0, x, y, z));
			SelectorHollowButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The fixed key means a repeated run of this method overwrites the earlier button rather
		// than accumulating entries.
		guistate.put("button:imagebutton_icon_next", imagebutton_icon_next);
		this.m_142416_(imagebutton_icon_next);
		// Mirrors the next button on the same row at x -39, 99 pixels to the left, and uses id 1.
		imagebutton_icon_prev = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 160, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_prev.png"), 20, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorHollowButtonMessage(1, x, y, z));
			SelectorHollowButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_icon_prev", imagebutton_icon_prev);
		this.m_142416_(imagebutton_icon_prev);
		// A 100 by 40 button at (+105, +142) with a 100 by 80 two-frame image, sending id 2. Its
		// top at 142 is above the arrows' 160 row, and it overlaps the last 24 pixels of the box
		// height.
		imagebutton_button_select = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 142, 100, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_select.png"), 100, 80, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorHollowButtonMessage(2, x, y, z));
			SelectorHollowButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_select", imagebutton_button_select);
		this.m_142416_(imagebutton_button_select);
	}
}
