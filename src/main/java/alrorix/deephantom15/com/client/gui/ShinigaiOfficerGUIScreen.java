/*
 * Builds a container screen that paints one wide image, two translated text lines and two image
 * buttons, using the world, position and player copied from ShinigaiOfficerGUIMenu. A press on
 * either button sends a ShinigaiOfficerGUIButtonMessage with that button's id (0 or 1) and the
 * stored x, y and z to the server. It then passes the same values to
 * ShinigaiOfficerGUIButtonMessage.handleButtonAction on this side. Both buttons are also put in a
 * static guistate map shared with the menu class.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.ShinigaiOfficerGUIButtonMessage;
import alrorix.deephantom15.com.world.inventory.ShinigaiOfficerGUIMenu;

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

public class ShinigaiOfficerGUIScreen extends AbstractContainerScreen<ShinigaiOfficerGUIMenu> {
	/**
	 * This map is static and taken from ShinigaiOfficerGUIMenu, so one map serves every instance,
	 * and the keys written in m_7856_ overwrite whatever an earlier screen stored.
	 */
	private final static HashMap<String, Object> guistate = ShinigaiOfficerGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_b_quest;
	ImageButton imagebutton_button_quest;

	public ShinigaiOfficerGUIScreen(ShinigaiOfficerGUIMenu container, Inventory inventory, Component text) {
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
		// The opaque white shader color and blending are set only around the image draw, and
		// blending is switched off afterwards so later draws are not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The full 282 by 89 texture is used, covering x offsets -57 to 225 from f_97735_ and y
		// offsets 115 to 204 from f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/asdasdasd.png"), this.f_97735_ - 57, this.f_97736_ + 115, 0, 0, 282, 89, 282, 89);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true stops the key from reaching the superclass handler.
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
		// Both lines are given -1 as color; the first starts at x 69 and the second starts at x
		// 24, one 9-unit row lower (133, then 142).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.shinigai_officer_gui.label_hello"), 69,

				133, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.shinigai_officer_gui.label_what_can_i_do_for_you"), 24,

				142, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 40 by 20 button with a 20-pixel step on a 40 by 40 atlas means the atlas holds two
		// stacked states; this one sits 3 left of f_97735_ on row f_97736_ + 160 and sends id 0.
		imagebutton_b_quest = new ImageButton(this.f_97735_ - 3, this.f_97736_ + 160, 40, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_b_quest.png"), 40, 40, e -> {
			// The server gets the message before handleButtonAction runs locally with the same id
			// and position.
			AlrorixMod.PACKET_HANDLER.sendToServer(new ShinigaiOfficerGUIButtonMessage(0, x, y, z));
			ShinigaiOfficerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// This entry is stored in guistate and then handed to m_142416_, and both steps repeat on
		// each m_7856_ run, replacing the earlier entry.
		guistate.put("button:imagebutton_b_quest", imagebutton_b_quest);
		this.m_142416_(imagebutton_b_quest);
		// This button matches the first, 144 units to the right on the same row, with its own
		// texture and id 1.
		imagebutton_button_quest = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 160, 40, 20, 0, 0, 20, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_quest.png"), 40, 40, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new ShinigaiOfficerGUIButtonMessage(1, x, y, z));
			ShinigaiOfficerGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_quest", imagebutton_button_quest);
		this.m_142416_(imagebutton_button_quest);
	}
}
