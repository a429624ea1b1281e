/*
 * Client-side container screen for a SelectorFullbringMenu: it paints an oversized background
 * image, a column of fixed labels and three image buttons. The constructor copies the menu's
 * world, x, y, z and player once. Each button press sends a SelectorFullbringButtonMessage to the
 * server carrying a button id (0, 1 or 2) and that x, y, z. It then runs
 * SelectorFullbringButtonMessage.handleButtonAction with the same values on the client. Each
 * button is also recorded in the static guistate map this class shares with the menu class.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.SelectorFullbringButtonMessage;
import alrorix.deephantom15.com.world.inventory.SelectorFullbringMenu;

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

public class SelectorFullbringScreen extends AbstractContainerScreen<SelectorFullbringMenu> {
	/**
	 * This is the same map object as SelectorFullbringMenu.guistate, so entries put here are
	 * visible through the menu class and are shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = SelectorFullbringMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and passed unchanged in every button message, so each press
	 * reports the position this screen's menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_icon_next;
	ImageButton imagebutton_icon_prev;
	ImageButton imagebutton_button_select;

	public SelectorFullbringScreen(SelectorFullbringMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The texture and buttons are placed by offsets from f_97735_ and f_97736_, not from this
		// 176 by 166 size, and several of them reach outside that box.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call before super runs first, so anything it draws lies under the superclass output;
		// the call after super runs last, so anything it draws lies on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour multiplier to opaque white so the image keeps its own colours, and
		// enables blending so transparent pixels show what is behind. Blending is turned off again
		// after the draw so later rendering is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the 432 by 245 image at offset (-129, -38). Measured against the 176 by 166 box,
		// it spans x from -129 to 303 and y from -38 to 207, overhanging by 129 left, 127 right,
		// 38 above and 41 below.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/npath_full.png"), this.f_97735_ - 129, this.f_97736_ - 38, 0, 0, 432, 245, 432, 245);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returns true without calling the superclass, so Escape is consumed here; every other
			// key falls through to the superclass handler.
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
		// Ten labels at fixed offsets: nine at x 105, and label_fusion indented to 114. Rows step
		// by 9 (7, 16, 25, 34, 52, 61, 79, 88, 97, 106), leaving empty rows at 43 and 70. The
		// calls are not in y order; label_desc at 25 precedes label_shinigami1 at 16. Keys
		// label_shinigami, label_desc, label_hui_evolution and label_hui_evolution1 pass -3355444,
		// the rest pass -65536.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_fullbring.label_shinigami"), 105, 7, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_fullbring.label_desc"), 105, 25, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_fullbring.label_shinigami1"), 105, 16, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_fullbring.label_medium"), 105, 34, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_fullbring.label_hui_evolution"), 105, 52, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_fullbring.label_zanpakuto"), 105, 61, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_fullbring.label_hui_evolution1"), 105, 79, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_fullbring.label_shikai"), 105, 88, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_fullbring.label_bankai"), 105, 97, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_fullbring.label_fusion"), 114, 106, -65536, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 20 by 20 button at (+60, +160), below the 166-high box. Its 20 by 40 image holds two
		// stacked 20-pixel frames, the second starting 20 pixels down.
		imagebutton_icon_next = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 160, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_next.png"), 20, 40, e -> {
			// Id 0 is sent to the server first, and then the same action runs locally, so both
			// sides handle the press.
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorFullbringButtonMessage(0, x, y, z));
			SelectorFullbringButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is fixed, so each rerun of this method replaces the earlier button stored under
		// it instead of adding an entry.
		guistate.put("button:imagebutton_icon_next", imagebutton_icon_next);
		this.m_142416_(imagebutton_icon_next);
		// Same row as the next button but at x -39, 99 pixels to its left; this one sends id 1.
		imagebutton_icon_prev = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 160, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_prev.png"), 20, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorFullbringButtonMessage(1, x, y, z));
			SelectorFullbringButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_icon_prev", imagebutton_icon_prev);
		this.m_142416_(imagebutton_icon_prev);
		// A 100 by 40 button at (+105, +142) sending id 2; its 100 by 80 image holds two 40-pixel
		// frames. With its top at 142, it starts above the arrow row at 160 and overlaps the
		// bottom of the 166-high box.
		imagebutton_button_select = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 142, 100, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_select.png"), 100, 80, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorFullbringButtonMessage(2, x, y, z));
			SelectorFullbringButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_select", imagebutton_button_select);
		this.m_142416_(imagebutton_button_select);
	}
}
