/*
 * Builds a container screen with one background strip and three image buttons, and draws no text.
 * The menu supplies the player, x, y, z and the shared guistate map. In m_7856_ each click sends a
 * GUISoulSelectorButtonMessage with the button index and x, y, z to the server, then runs
 * handleButtonAction locally with the same values.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUISoulSelectorButtonMessage;
import alrorix.deephantom15.com.world.inventory.GUISoulSelectorMenu;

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

public class GUISoulSelectorScreen extends AbstractContainerScreen<GUISoulSelectorMenu> {
	/**
	 * A static reference to GUISoulSelectorMenu's map, so each new init overwrites the same three
	 * keys.
	 */
	private final static HashMap<String, Object> guistate = GUISoulSelectorMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_icon_next;
	ImageButton imagebutton_icon_prev;
	ImageButton imagebutton_button_s;

	public GUISoulSelectorScreen(GUISoulSelectorMenu container, Inventory inventory, Component text) {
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
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 282 by 89 strip spans x -48 to 234 and y 52 to 141, which takes in both button rows
		// (68 to 88 and 97 to 137).
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/asdasdasd.png"), this.f_97735_ - 48,
				this.f_97736_ + 52, 0, 0, 282, 89, 282, 89);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 returns true here without reaching the superclass.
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
	 * Overrides without calling super, so this screen draws no label text.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 at +123 and index 1 at +29 share row +68. Each is 20 by 20, with a 20 by 40
		// atlas holding two frames 20 pixels apart.
		imagebutton_icon_next = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 68, 20, 20, 0, 0, 20,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_next.png"), 20, 40, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUISoulSelectorButtonMessage(0, x, y, z));
					GUISoulSelectorButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_icon_next", imagebutton_icon_next);
		this.m_142416_(imagebutton_icon_next);
		imagebutton_icon_prev = new ImageButton(this.f_97735_ + 29, this.f_97736_ + 68, 20, 20, 0, 0, 20,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_prev.png"), 20, 40, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUISoulSelectorButtonMessage(1, x, y, z));
					GUISoulSelectorButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_icon_prev", imagebutton_icon_prev);
		this.m_142416_(imagebutton_icon_prev);
		// Index 2 is the 100 by 40 button below them. The three indexes must stay distinct,
		// because the index is the only field that differs between their messages.
		imagebutton_button_s = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 97, 100, 40, 0, 0, 40,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_s.png"), 100, 80, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUISoulSelectorButtonMessage(2, x, y, z));
					GUISoulSelectorButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_s", imagebutton_button_s);
		this.m_142416_(imagebutton_button_s);
	}
}
