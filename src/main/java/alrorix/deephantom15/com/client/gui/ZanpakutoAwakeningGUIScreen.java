/*
 * Builds a container screen whose background, text and hover text depend on the player copied from
 * ZanpakutoAwakeningGUIMenu. Each background draw asks DisplayShinigamiAwakenProcedure and
 * DisplayQuincyAwakenProcedure separately whether to paint their image. Each label draw asks
 * DisplayAwakenTextProcedure for the string to show, so what appears follows the player's state
 * whenever these methods run. One large image button sends a ZanpakutoAwakeningGUIButtonMessage
 * with id 0 and the stored position to the server, then runs handleButtonAction locally with the
 * same values.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.ZanpakutoAwakeningGUIButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayAwakenTextProcedure;
import alrorix.deephantom15.com.procedures.DisplayQuincyAwakenProcedure;
import alrorix.deephantom15.com.procedures.DisplayShinigamiAwakenProcedure;
import alrorix.deephantom15.com.world.inventory.ZanpakutoAwakeningGUIMenu;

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

public class ZanpakutoAwakeningGUIScreen extends AbstractContainerScreen<ZanpakutoAwakeningGUIMenu> {
	/**
	 * This static map is taken from the menu class and shared by all instances of this screen.
	 */
	private final static HashMap<String, Object> guistate = ZanpakutoAwakeningGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_awaken;

	public ZanpakutoAwakeningGUIScreen(ZanpakutoAwakeningGUIMenu container, Inventory inventory, Component text) {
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
		// The bounds are strict, so with f_97735_ = 100 and f_97736_ = 50 the text shows only for
		// mouseX 81 to 299 and mouseY 162 to 220; this box is 10 wider on each side and 10 shorter
		// at top and bottom than the button (x -10 to 190, y 101 to 181).
		if (mouseX > this.f_97735_ - 20 && mouseX < this.f_97735_ + 200 && mouseY > this.f_97736_ + 111 && mouseY < this.f_97736_ + 171) {
			// The text is placed at the mouse position itself, after everything else this method
			// draws.
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.zanpakuto_awakening_gui.tooltip_awaken_your_zanpakuto"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is on only for the two conditional images and is turned off again before
		// returning.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The two checks are independent: if neither returns true, no image is drawn, and if both
		// do, q_awaken.png is drawn second, one unit right and one unit down, over the first.
		if (DisplayShinigamiAwakenProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/zanpakutoawakening.png"), this.f_97735_ - 100, this.f_97736_ - 69, 0, 0, 360, 212, 360, 212);
		}
		if (DisplayQuincyAwakenProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/q_awaken.png"), this.f_97735_ - 99, this.f_97736_ - 68, 0, 0, 360, 212, 360, 212);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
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
		// The string is fetched from DisplayAwakenTextProcedure on every call instead of being
		// cached, and it is drawn at 10, 41 with color -1.
		guiGraphics.m_280056_(this.f_96547_, DisplayAwakenTextProcedure.execute(entity), 10, 41, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 200 by 80 button with an 80-pixel step on a 200 by 160 atlas means the atlas holds two
		// stacked states; it covers x offsets -10 to 190 and y offsets 101 to 181.
		imagebutton_awaken = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 101, 200, 80, 0, 0, 80, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_awaken.png"), 200, 160, e -> {
			// The message reaches the server before handleButtonAction runs locally with id 0 and
			// the same position.
			AlrorixMod.PACKET_HANDLER.sendToServer(new ZanpakutoAwakeningGUIButtonMessage(0, x, y, z));
			ZanpakutoAwakeningGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// This entry is replaced on each m_7856_ run, so the map always holds the latest button.
		guistate.put("button:imagebutton_awaken", imagebutton_awaken);
		this.m_142416_(imagebutton_awaken);
	}
}
