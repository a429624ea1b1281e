/*
 * Shows a reward-choice screen with three stacked image buttons. Each button sends a
 * RewardGUIButtonMessage with id 0, 1 or 2 to the server and runs the same handleButtonAction on
 * the client, with no precondition. The render method draws hover tooltips for the three choices
 * from hand-coded rectangles rather than asking the buttons. The buttons are also stored in the
 * static guistate map shared with RewardGUIMenu.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.RewardGUIButtonMessage;
import alrorix.deephantom15.com.world.inventory.RewardGUIMenu;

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

public class RewardGUIScreen extends AbstractContainerScreen<RewardGUIMenu> {
	/**
	 * Same static map object as RewardGUIMenu.guistate; each button is stored under "button:" plus
	 * its field name.
	 */
	private static final HashMap<String, Object> guistate = RewardGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_item;
	ImageButton imagebutton_button_coins;
	ImageButton imagebutton_button_bond;

	public RewardGUIScreen(RewardGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Screen size is 176x166; the 142x166 background starts at offset (15, -2), so its right
		// edge lands at 157.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover tests use strict comparisons, so the region is x 52..113 and y 71..87 relative to
		// the offsets, narrower than the 65x26 button at 51..115 and 70..95. For example, a mouse
		// at y offset 90 is over the item button but shows no tooltip.
		if (mouseX > f_97735_ + 51 && mouseX < f_97735_ + 114 && mouseY > f_97736_ + 70 && mouseY < f_97736_ + 88)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.reward_gui.tooltip_random_items"), mouseX, mouseY);
		// Each band sits 27 pixels below the previous one, matching the 27-pixel step between
		// button tops (70, 97, 124).
		if (mouseX > f_97735_ + 51 && mouseX < f_97735_ + 114 && mouseY > f_97736_ + 97 && mouseY < f_97736_ + 115)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.reward_gui.tooltip_soul_coins"), mouseX, mouseY);
		if (mouseX > f_97735_ + 51 && mouseX < f_97735_ + 114 && mouseY > f_97736_ + 124 && mouseY < f_97736_ + 142)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.reward_gui.tooltip_player_bond_with_their_soul_weap"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Blending is enabled only around this texture draw and reset afterwards, as on the
		// minigame screen.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/menu_rewards.png"), this.f_97735_ + 15, this.f_97736_ + -2, 0, 0, 142, 166, 142, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client's f_91074_ and is consumed; other keys go to
		// super.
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
		// 65x26 button whose 65x52 texture stacks the normal frame over the hovered frame 26
		// pixels lower.
		imagebutton_button_item = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 70, 65, 26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_item.png"), 65, 52, e -> {
					// Sent on every click with no check, then applied locally with the same id and
					// position.
					AlrorixMod.PACKET_HANDLER.sendToServer(new RewardGUIButtonMessage(0, x, y, z));
					RewardGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_item", imagebutton_button_item);
		this.m_142416_(imagebutton_button_item);
		imagebutton_button_coins = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 97, 65, 26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_coins.png"), 65, 52, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new RewardGUIButtonMessage(1, x, y, z));
					RewardGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_coins", imagebutton_button_coins);
		this.m_142416_(imagebutton_button_coins);
		imagebutton_button_bond = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 124, 65, 26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_button_bond.png"), 65, 52, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new RewardGUIButtonMessage(2, x, y, z));
					RewardGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_bond", imagebutton_button_bond);
		this.m_142416_(imagebutton_button_bond);
	}
}
