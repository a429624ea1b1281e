/*
 * Shows a minigame screen with ten clickable image buttons spread over a large background, plus
 * timer and score text. The constructor copies the world, block position and player from the menu,
 * and the init method builds the buttons. Each button asks its own DisplayBond procedure twice:
 * once to decide whether it is drawn and once to decide whether a click does anything. A live
 * click sends a ReiatsuMinigameButtonMessage with the button's index (0 to 9) to the server and
 * runs the same handleButtonAction locally. Each button is also stored by name in the static
 * guistate map that ReiatsuMinigameMenu shares.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.ReiatsuMinigameButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayBond10Procedure;
import alrorix.deephantom15.com.procedures.DisplayBond1Procedure;
import alrorix.deephantom15.com.procedures.DisplayBond2Procedure;
import alrorix.deephantom15.com.procedures.DisplayBond3Procedure;
import alrorix.deephantom15.com.procedures.DisplayBond4Procedure;
import alrorix.deephantom15.com.procedures.DisplayBond5Procedure;
import alrorix.deephantom15.com.procedures.DisplayBond6Procedure;
import alrorix.deephantom15.com.procedures.DisplayBond7Procedure;
import alrorix.deephantom15.com.procedures.DisplayBond8Procedure;
import alrorix.deephantom15.com.procedures.DisplayBond9Procedure;
import alrorix.deephantom15.com.procedures.DisplayScoreProcedure;
import alrorix.deephantom15.com.procedures.DisplayTimerProcedure;
import alrorix.deephantom15.com.world.inventory.ReiatsuMinigameMenu;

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

public class ReiatsuMinigameScreen extends AbstractContainerScreen<ReiatsuMinigameMenu> {
	/**
	 * Same static map object as ReiatsuMinigameMenu.guistate, so entries put here reach the menu
	 * class and every instance of this screen; keys are "button:" plus the field name.
	 */
	private static final HashMap<String, Object> guistate = ReiatsuMinigameMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and passed unchanged in every button message and every
	 * local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player whose state every DisplayBond, DisplayTimer and DisplayScore procedure call on this
	 * screen reads.
	 */
	private final Player entity;
	/**
	 * The unsuffixed field sends id 0; a field with suffix n sends id n and is gated by
	 * DisplayBond(n+1)Procedure, so buttton9 sends 9 and uses DisplayBond10Procedure.
	 */
	ImageButton imagebutton_rei_buttton;
	ImageButton imagebutton_rei_buttton1;
	ImageButton imagebutton_rei_buttton2;
	ImageButton imagebutton_rei_buttton3;
	ImageButton imagebutton_rei_buttton4;
	ImageButton imagebutton_rei_buttton5;
	ImageButton imagebutton_rei_buttton6;
	ImageButton imagebutton_rei_buttton7;
	ImageButton imagebutton_rei_buttton8;
	ImageButton imagebutton_rei_buttton9;

	public ReiatsuMinigameScreen(ReiatsuMinigameMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 282x176 size, although the background and several buttons lie outside it: the
		// first button starts 67 pixels left of f_97735_.
		this.f_97726_ = 282;
		this.f_97727_ = 176;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order sets layering: whatever m_280273_ draws goes under super's output, and whatever
		// m_280072_ draws goes on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending so texture alpha applies;
		// blending is switched off again at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 10x10 timer icon is drawn first, at offset (130, -4), which lies inside the area the
		// background covers next.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/timer.png"), this.f_97735_ + 130, this.f_97736_ + -4, 0, 0, 10, 10, 10, 10);
		// The background is bigger than the 282x176 size: 433 wide from -75 reaches 358, and 244
		// tall from -34 reaches 210. That encloses every button, the rightmost ending at 293+40 =
		// 333 and the lowest at 156+40 = 196.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/background_t.png"), this.f_97735_ + -75, this.f_97736_ + -34, 0, 0, 433, 244, 433, 244);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: m_6915_ is called on the client's f_91074_ and true is
		// returned, so super never sees that key; every other key goes to super unchanged.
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
		// Both texts are recomputed from the player on every call, so timer and score change
		// without any state kept here; these coordinates carry no f_97735_/f_97736_ offset, unlike
		// the background drawing.
		guiGraphics.m_280056_(this.f_96547_, DisplayTimerProcedure.execute(entity), 133, -4, -65536, false);
		// Instruction text comes from a translation key rather than a literal, so its wording
		// lives in the language files.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.reiatsu_minigame.label_click_the_reiatsu_to_increase_th"), 113, -24, -13369345, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayScoreProcedure.execute(entity), 253, -14, -16711936, false);
	}

	@Override
	public void m_7856_() {
		// super runs first. The buttons are placed from f_97735_/f_97736_, so they are rebuilt
		// with the current offsets each time this runs, and each new button replaces the earlier
		// entry under the same guistate key.
		super.m_7856_();
		// Button id 0 at offset (-67, 16), 40x40; its 40x80 texture holds the normal frame at v=0
		// and the hovered frame 40 pixels lower.
		imagebutton_rei_buttton = new ImageButton(this.f_97735_ + -67, this.f_97736_ + 16, 40, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_rei_buttton.png"), 40, 80, e -> {
			// The click is ignored unless DisplayBond1Procedure is true, the same test that hides
			// the button when drawn, so a button that is not drawn cannot fire.
			if (DisplayBond1Procedure.execute(entity)) {
				// The server copy is notified first, then the same action runs on the client with
				// identical arguments, so both sides apply button 0.
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(0, x, y, z));
				ReiatsuMinigameButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Skips drawing entirely while DisplayBond1Procedure is false; the button is still
			// added to the screen.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayBond1Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// Stored in guistate before being passed to m_142416_; every button below repeats these
		// two steps.
		guistate.put("button:imagebutton_rei_buttton", imagebutton_rei_buttton);
		this.m_142416_(imagebutton_rei_buttton);
		// Id 1 at (223, 16), gated by DisplayBond2Procedure; it shares a column with id 7 at (223,
		// 106).
		imagebutton_rei_buttton1 = new ImageButton(this.f_97735_ + 223, this.f_97736_ + 16, 40, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_rei_buttton1.png"), 40, 80, e -> {
			if (DisplayBond2Procedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(1, x, y, z));
				ReiatsuMinigameButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayBond2Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rei_buttton1", imagebutton_rei_buttton1);
		this.m_142416_(imagebutton_rei_buttton1);
		// Id 2 at (53, 106), gated by DisplayBond3Procedure; it sits 90 pixels below id 8 at (53,
		// 16).
		imagebutton_rei_buttton2 = new ImageButton(this.f_97735_ + 53, this.f_97736_ + 106, 40, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_rei_buttton2.png"), 40, 80, e -> {
			if (DisplayBond3Procedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(2, x, y, z));
				ReiatsuMinigameButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayBond3Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rei_buttton2", imagebutton_rei_buttton2);
		this.m_142416_(imagebutton_rei_buttton2);
		// Id 3 at (143, 56), gated by DisplayBond4Procedure; it shares the y=56 row with ids 6 and
		// 9.
		imagebutton_rei_buttton3 = new ImageButton(this.f_97735_ + 143, this.f_97736_ + 56, 40, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_rei_buttton3.png"), 40, 80, e -> {
			if (DisplayBond4Procedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(3, x, y, z));
				ReiatsuMinigameButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayBond4Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rei_buttton3", imagebutton_rei_buttton3);
		this.m_142416_(imagebutton_rei_buttton3);
		// Id 4 at (13, 146), gated by DisplayBond5Procedure.
		imagebutton_rei_buttton4 = new ImageButton(this.f_97735_ + 13, this.f_97736_ + 146, 40, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_rei_buttton4.png"), 40, 80, e -> {
			if (DisplayBond5Procedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(4, x, y, z));
				ReiatsuMinigameButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayBond5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rei_buttton4", imagebutton_rei_buttton4);
		this.m_142416_(imagebutton_rei_buttton4);
		// Id 5 at (263, 156), gated by DisplayBond6Procedure; it is the lowest button, reaching
		// 196.
		imagebutton_rei_buttton5 = new ImageButton(this.f_97735_ + 263, this.f_97736_ + 156, 40, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_rei_buttton5.png"), 40, 80, e -> {
			if (DisplayBond6Procedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(5, x, y, z));
				ReiatsuMinigameButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayBond6Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rei_buttton5", imagebutton_rei_buttton5);
		this.m_142416_(imagebutton_rei_buttton5);
		// Id 6 at (-17, 56), gated by DisplayBond7Procedure.
		imagebutton_rei_buttton6 = new ImageButton(this.f_97735_ + -17, this.f_97736_ + 56, 40, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_rei_buttton6.png"), 40, 80, e -> {
			if (DisplayBond7Procedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(6, x, y, z));
				ReiatsuMinigameButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayBond7Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rei_buttton6", imagebutton_rei_buttton6);
		this.m_142416_(imagebutton_rei_buttton6);
		// Id 7 at (223, 106), gated by DisplayBond8Procedure.
		imagebutton_rei_buttton7 = new ImageButton(this.f_97735_ + 223, this.f_97736_ + 106, 40, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_rei_buttton7.png"), 40, 80, e -> {
			if (DisplayBond8Procedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(7, x, y, z));
				ReiatsuMinigameButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayBond8Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rei_buttton7", imagebutton_rei_buttton7);
		this.m_142416_(imagebutton_rei_buttton7);
		// Id 8 at (53, 16), gated by DisplayBond9Procedure.
		imagebutton_rei_buttton8 = new ImageButton(this.f_97735_ + 53, this.f_97736_ + 16, 40, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_rei_buttton8.png"), 40, 80, e -> {
			if (DisplayBond9Procedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(8, x, y, z));
				ReiatsuMinigameButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayBond9Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rei_buttton8", imagebutton_rei_buttton8);
		this.m_142416_(imagebutton_rei_buttton8);
		// Id 9 at (293, 56), gated by DisplayBond10Procedure; it is the rightmost button, ending
		// at 333.
		imagebutton_rei_buttton9 = new ImageButton(this.f_97735_ + 293, this.f_97736_ + 56, 40, 40, 0, 0, 40, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_rei_buttton9.png"), 40, 80, e -> {
			if (DisplayBond10Procedure.execute(entity)) {
				AlrorixMod.PACKET_HANDLER.sendToServer(new ReiatsuMinigameButtonMessage(9, x, y, z));
				ReiatsuMinigameButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DisplayBond10Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rei_buttton9", imagebutton_rei_buttton9);
		this.m_142416_(imagebutton_rei_buttton9);
	}
}
