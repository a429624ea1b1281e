/*
 * Shows a container screen with a label and two image buttons, yes and no, over a 360 by 212
 * backdrop. A click sends an InnerWorldGUIButtonMessage to the server with index 0 for yes or 1
 * for no, plus the menu's stored x, y, z. It then runs handleButtonAction locally with the same
 * values. Both buttons are also stored in the guistate map shared with InnerWorldGUIMenu.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.InnerWorldGUIButtonMessage;
import alrorix.deephantom15.com.world.inventory.InnerWorldGUIMenu;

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

public class InnerWorldGUIScreen extends AbstractContainerScreen<InnerWorldGUIMenu> {
	/**
	 * This is the same map object as InnerWorldGUIMenu.guistate, not a copy, so writes here are
	 * seen through the menu class.
	 */
	private final static HashMap<String, Object> guistate = InnerWorldGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_yes;
	ImageButton imagebutton_button_no;

	public InnerWorldGUIScreen(InnerWorldGUIMenu container, Inventory inventory, Component text) {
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
		// Unlike the Hogyoku screen, there are no hover tooltips. The order is backdrop, then
		// superclass drawing, then m_280072_, so each pass draws over the one before.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Offset by -84 and -29, the 360 by 212 image spans from 29 above the origin to 183 below
		// it. That covers the buttons placed at +160 to +180, below the 166 height set in the
		// constructor.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/inner_world_gui.png"), this.f_97735_ - 84,
				this.f_97736_ - 29, 0, 0, 360, 212, 360, 212);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled by calling m_6915_ on f_96541_.f_91074_ and is consumed by
		// returning true; other keys fall through to the superclass.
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
		// The label position 24, 70 is passed without f_97735_ or f_97736_ added, unlike the
		// button positions in m_7856_.
		guiGraphics.m_280614_(this.f_96547_,

				Component.m_237115_("gui.alrorix.inner_world_gui.label_go_to_your_inner_world"), 24, 70,
				-65536, false);

	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons are 40 by 20 on a 40 by 40 texture, and the v offset of 20 takes the hovered
		// look from the lower half. Yes sits at +141 and no at +6, both at +160 from the top.
		imagebutton_button_yes = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 160, 40, 20, 0, 0, 20,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_yes.png"), 40,
				40, e -> {
					// Index 0 stands for yes and 1 for no in the message. The server is notified
					// before the local handler runs with the same arguments.
					AlrorixMod.PACKET_HANDLER.sendToServer(new InnerWorldGUIButtonMessage(0, x, y, z));
					InnerWorldGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_yes", imagebutton_button_yes);
		this.m_142416_(imagebutton_button_yes);
		imagebutton_button_no = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 160, 40, 20, 0, 0, 20,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_no.png"), 40,
				40, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new InnerWorldGUIButtonMessage(1, x, y, z));
					InnerWorldGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_no", imagebutton_button_no);
		this.m_142416_(imagebutton_button_no);
	}
}
