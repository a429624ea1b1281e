/*
 * Builds a container screen that paints one large image, a column of eleven translated text lines
 * and three image buttons. The constructor copies the world, the x, y and z position and the
 * player from the menu, and every button press carries that position. Each press sends a
 * SelectorShinigamiButtonMessage with the button's id (0, 1 or 2) and the position to the server.
 * It then calls SelectorShinigamiButtonMessage.handleButtonAction with the same values on this
 * side. Every button is also stored in a static guistate map borrowed from SelectorShinigamiMenu.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.SelectorShinigamiButtonMessage;
import alrorix.deephantom15.com.world.inventory.SelectorShinigamiMenu;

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

public class SelectorShinigamiScreen extends AbstractContainerScreen<SelectorShinigamiMenu> {
	/**
	 * This is the same map object as SelectorShinigamiMenu.guistate, and it is static, so every
	 * instance of this screen writes into one map that the menu class can also read; a later
	 * screen's put replaces an earlier screen's button under the same key.
	 */
	private final static HashMap<String, Object> guistate = SelectorShinigamiMenu.guistate;
	private final Level world;
	/**
	 * The position is copied once from the menu and never recomputed, so each button message
	 * carries the position the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_icon_next;
	ImageButton imagebutton_icon_prev;
	ImageButton imagebutton_button_select;

	public SelectorShinigamiScreen(SelectorShinigamiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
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
		// Keeping m_280273_ before the superclass call and m_280072_ after it fixes their order
		// relative to whatever the superclass does with the same guiGraphics.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader color is reset to opaque white and blending is turned on before the image, so
		// earlier draws do not tint it and its transparent pixels mix with what is behind;
		// blending is switched off right after so later draws are unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region size and the texture size are both 432 by 245 starting at 0, 0, so the whole
		// image is used, anchored 129 left of f_97735_ and 38 above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/npath_shin.png"), this.f_97735_ - 129, this.f_97736_ - 38, 0, 0, 432, 245, 432, 245);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true keeps the key from reaching the superclass handler; any other key
			// falls through to it.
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
		// Lines step 9 apart in y from 7 (7, 16, 25, 34, then 52, 61, then 79 to 115), leaving
		// empty rows at 43 and 70; each -3355444 line is followed by one or more -65536 lines, and
		// the call order does not matter because every position is fixed.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_shinigami"), 105,

				7, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_desc"), 105,

				25, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_shinigami1"), 105,

				16, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_medium"), 105,

				34, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_hui_evolution"), 105,

				52, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_zanpakuto"), 105,

				61, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_hui_evolution1"), 105,

				79, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_shikai"), 105,

				88, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_bankai"), 105,

				97, -65536, false);
		// These last two lines start at x 114 instead of 105, nine units further in, continuing
		// the 9-unit step below the line at y 97.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_fusion"), 114,

				106, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_shinigami.label_visored"), 114,

				115, -65536, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 20 by 20 size with a 20-pixel vertical step on a 20 by 40 atlas means the atlas holds
		// two stacked states, the second read 20 pixels below the first.
		imagebutton_icon_next = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 160, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_next.png"), 20, 40, e -> {
			// The message goes to the server first, and then the same id and position go to
			// handleButtonAction locally, so the press is handled on both sides; id 0 is what
			// separates this button from the other two.
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorShinigamiButtonMessage(0, x, y, z));
			SelectorShinigamiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The put and the m_142416_ call repeat on every m_7856_ run, so a rerun replaces the map
		// entry with the new button.
		guistate.put("button:imagebutton_icon_next", imagebutton_icon_next);
		this.m_142416_(imagebutton_icon_next);
		// This button sits 39 left of f_97735_, on the same row (f_97736_ + 160) as the next
		// button at +60, and it sends id 1.
		imagebutton_icon_prev = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 160, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_prev.png"), 20, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorShinigamiButtonMessage(1, x, y, z));
			SelectorShinigamiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_icon_prev", imagebutton_icon_prev);
		this.m_142416_(imagebutton_icon_prev);
		// This button is larger, 100 by 40 on a 100 by 80 atlas with a 40-pixel step, and it sits
		// at x offset 105 in line with the text column, 18 above the other two; it sends id 2.
		imagebutton_button_select = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 142, 100, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_select.png"), 100, 80, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorShinigamiButtonMessage(2, x, y, z));
			SelectorShinigamiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_select", imagebutton_button_select);
		this.m_142416_(imagebutton_button_select);
	}
}
