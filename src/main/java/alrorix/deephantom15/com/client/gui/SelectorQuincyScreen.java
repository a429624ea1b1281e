/*
 * Client-side container screen for a SelectorQuincyMenu, showing a large npath_quin background, a
 * label column and three image buttons. It copies the menu's world, position and player in the
 * constructor. Each button sends a SelectorQuincyButtonMessage with an id from 0 to 2 and that
 * position to the server, then calls SelectorQuincyButtonMessage.handleButtonAction with the same
 * values on the client. The button objects are also put into the static guistate map shared with
 * SelectorQuincyMenu.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.SelectorQuincyButtonMessage;
import alrorix.deephantom15.com.world.inventory.SelectorQuincyMenu;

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

public class SelectorQuincyScreen extends AbstractContainerScreen<SelectorQuincyMenu> {
	/**
	 * The same map instance as SelectorQuincyMenu.guistate; writes through either name are seen
	 * through both, and by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = SelectorQuincyMenu.guistate;
	private final Level world;
	/**
	 * Fixed for the screen's lifetime and forwarded in each button message and to the local
	 * handler.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_icon_next;
	ImageButton imagebutton_icon_prev;
	ImageButton imagebutton_button_select;

	public SelectorQuincyScreen(SelectorQuincyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Nothing drawn here is placed by this 176 by 166 size directly; drawing uses offsets from
		// f_97735_ and f_97736_, and the background extends past this box.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call placed before super draws beneath the superclass output, and the call after
		// super draws over it; swapping them changes the layering.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Sets an opaque white colour multiplier and default alpha blending just for the
		// background draw, and disables blending right after it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// 432 by 245 pixels at offset (-129, -38): it reaches from x -129 to 303 and y -38 to 207,
		// overhanging the 176 by 166 box on every side.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/npath_quin.png"), this.f_97735_ - 129, this.f_97736_ - 38, 0, 0, 432, 245, 432, 245);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Escape is consumed by returning true, so the superclass does not process it; all
			// other keys are passed on to the superclass.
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
		// Eleven labels. Ten sit at x 105 and label_fusion is indented to 114. label_reishi_sword
		// is drawn last but at y 70, filling the row left empty in the other selector screens. The
		// labels after it move down 9: rows run 7 to 61, then 70, then 88 to 115, so the empty
		// rows are at 43 and 79. The four label_shinigami, label_desc and label_hui_evolution keys
		// pass -3355444; the rest pass -65536.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_shinigami"), 105, 7, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_desc"), 105, 25, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_shinigami1"), 105, 16, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_medium"), 105, 34, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_hui_evolution"), 105, 52, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_zanpakuto"), 105, 61, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_hui_evolution1"), 105, 88, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_shikai"), 105, 97, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_bankai"), 105, 106, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_fusion"), 114, 115, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.selector_quincy.label_reishi_sword"), 105, 70, -65536, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 20 by 20 button at (+60, +160); its 20 by 40 image has a second frame 20 pixels below
		// the first.
		imagebutton_icon_next = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 160, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_next.png"), 20, 40, e -> {
			// Id 0 goes to the server before the same handler runs on the client, so both sides
			// apply the press.
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorQuincyButtonMessage(0, x, y, z));
			SelectorQuincyButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under a fixed key, so each rerun of this method replaces the entry with the new
		// button.
		guistate.put("button:imagebutton_icon_next", imagebutton_icon_next);
		this.m_142416_(imagebutton_icon_next);
		// On the same row as the next button, 99 pixels left at x -39, sending id 1.
		imagebutton_icon_prev = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 160, 20, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_prev.png"), 20, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorQuincyButtonMessage(1, x, y, z));
			SelectorQuincyButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_icon_prev", imagebutton_icon_prev);
		this.m_142416_(imagebutton_icon_prev);
		// 100 by 40 at (+105, +142), with a 100 by 80 image holding two 40-pixel frames; it sends
		// id 2. It starts 18 pixels above the arrow row and overlaps the bottom of the box.
		imagebutton_button_select = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 142, 100, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_select.png"), 100, 80, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new SelectorQuincyButtonMessage(2, x, y, z));
			SelectorQuincyButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_select", imagebutton_button_select);
		this.m_142416_(imagebutton_button_select);
	}
}
