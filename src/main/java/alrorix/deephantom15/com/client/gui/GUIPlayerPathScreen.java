/*
 * Draws a container screen that shows a player's progress along four race paths, with overlay
 * textures picked by path procedures and four side buttons. The constructor copies the world,
 * position and player from GUIPlayerPathMenu, and those values feed every procedure call while
 * drawing and every button message. Each frame the background pass layers textures, the label pass
 * writes the path texts, and the main render adds the player model and hover tooltips last so they
 * sit on top. Buttons are built in m_7856_ and stored in the menu's shared guistate map. Each
 * press sends a GUIPlayerPathButtonMessage to the server and also runs its action locally.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIPlayerPathButtonMessage;
import alrorix.deephantom15.com.procedures.DislpayShinigamiProcedure;
import alrorix.deephantom15.com.procedures.DisplayFullbringerProcedure;
import alrorix.deephantom15.com.procedures.DisplayHollowProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerProcedure;
import alrorix.deephantom15.com.procedures.DisplayQuincyProcedure;
import alrorix.deephantom15.com.procedures.DisplayRaceProcedure;
import alrorix.deephantom15.com.procedures.HollowPath100Procedure;
import alrorix.deephantom15.com.procedures.HollowPath25Procedure;
import alrorix.deephantom15.com.procedures.HollowPath50Procedure;
import alrorix.deephantom15.com.procedures.HumanPath100Procedure;
import alrorix.deephantom15.com.procedures.HumanPath25Procedure;
import alrorix.deephantom15.com.procedures.HumanPath50Procedure;
import alrorix.deephantom15.com.procedures.QuincyPath100Procedure;
import alrorix.deephantom15.com.procedures.QuincyPath25Procedure;
import alrorix.deephantom15.com.procedures.QuincyPath50Procedure;
import alrorix.deephantom15.com.procedures.ShiniPath100Procedure;
import alrorix.deephantom15.com.procedures.ShiniPath25Procedure;
import alrorix.deephantom15.com.procedures.ShiniPath50Procedure;
import alrorix.deephantom15.com.world.inventory.GUIPlayerPathMenu;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIPlayerPathScreen extends AbstractContainerScreen<GUIPlayerPathMenu> {
	/**
	 * This is the same static map object the menu holds, so every instance of this screen writes
	 * into one shared map; opening the screen again overwrites the earlier button entries under
	 * the same keys.
	 */
	private final static HashMap<String, Object> guistate = GUIPlayerPathMenu.guistate;
	private final Level world;
	/**
	 * Position taken from the menu and passed unchanged in every button message and local button
	 * action.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned in m_7856_ and rebuilt each time it runs; these fields are null until then.
	 */
	ImageButton imagebutton_player_button_info;
	ImageButton imagebutton_player_questicon;
	ImageButton imagebutton_player_skillicon;
	ImageButton imagebutton_empty_button2;

	public GUIPlayerPathScreen(GUIPlayerPathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size fields are fixed to 142 by 166, but most textures and widgets below are placed
		// at offsets from f_97735_ and f_97736_ that reach far outside that box, for example -146
		// to the left.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure's result is drawn only when it is a LivingEntity; any other result,
		// including null, skips the model. The model is drawn at offset (54, 110) with size 30 and
		// both angles at 0.
		if (DisplayPlayerProcedure.execute(entity) instanceof LivingEntity _ent) {
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_+54, this.f_97736_+110, 30, (float) 0, (float) 0, _ent);
		}

		// The custom tooltips below are drawn after this call, so they appear over everything else
		// drawn in this frame.
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Tooltips for the race path rows on the left side
		if (mouseX > this.f_97735_ -116 && mouseX < this.f_97735_ + 4 && mouseY > this.f_97736_ +40 && mouseY < this.f_97736_ +70)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_path.tooltip_quincy"), mouseX, mouseY);
		// The four hover boxes share the x range from -116 to +4 and use y bands 0–30, 40–70,
		// 80–110 and 120–150, so at most one matches. For example, a mouse at (f_97735_-50,
		// f_97736_+55) shows the quincy tooltip. The comparisons are strict, so the exact edges
		// and the gaps between bands show nothing.
		if (mouseX > this.f_97735_ -116 && mouseX < this.f_97735_ + 4 && mouseY > this.f_97736_ +120 && mouseY < this.f_97736_ +150)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_path.tooltip_hollow"), mouseX, mouseY);
		if (mouseX > this.f_97735_ -116 && mouseX < this.f_97735_ + 4 && mouseY > this.f_97736_ +80 && mouseY < this.f_97736_ +110)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_path.tooltip_fullbringer"), mouseX, mouseY);
		if (mouseX > this.f_97735_ -116 && mouseX < this.f_97735_ + 4 && mouseY > this.f_97736_ +0 && mouseY < this.f_97736_ +30)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.alrorix.gui_player_path.tooltip_shinigami"), mouseX, mouseY);
	}

	@Override
	 protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any colour tint and turns on standard alpha blending so the transparent parts of
		// the layered textures let lower layers show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/background_t.png"), this.f_97735_ - 146, this.f_97736_ - 39, 0, 0, 433, 244, 433, 244);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skillbackpath.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menu.png"), this.f_97735_ + 166, this.f_97736_ - 37, 0, 0, 120, 240, 120, 240);
		// gui_path_0 is the base path image. Each overlay below uses the same position and 300 by
		// 220 size, is drawn only when its procedure returns true, and covers whatever was drawn
		// before it. Several overlays can appear together, and their order decides which one shows
		// on top where they overlap.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_0.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		if(HumanPath100Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_f100.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}
		if(HumanPath50Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_f50.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}
		if(HumanPath25Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_f25.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}

		if(HollowPath100Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_h100.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}
		if(HollowPath50Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_h50.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}
		if(HollowPath25Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_h25.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}


		// Quincy and shinigami overlays go from 25 up to 100, while the human and hollow overlays
		// above go from 100 down to 25. Where the images overlap, this changes which stage ends up
		// visible.
		if(QuincyPath25Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_q25.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}

		if(QuincyPath50Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_q50.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}

		if(QuincyPath100Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_q100.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}

		if(ShiniPath25Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_s25.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}

		if(ShiniPath50Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_s50.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}

		if(ShiniPath100Procedure.execute(entity)){
			guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/gui_path_s100.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		}
		// Drawn at the same spot as the first button's x and 30 pixels above it.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/select_stat.png"), this.f_97735_ + 194, this.f_97736_ + 0, 0, 0, 65, 26, 65, 26);

		// Turns blending off again so the settings enabled above do not carry into rendering that
		// happens after this pass.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Closes through the client player rather than only dropping the screen, so the open
			// container is shut down as well.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Adds nothing beyond the inherited per-tick behaviour.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each path text comes from its procedure at x -34, with y values 13, 52, 94 and 135 that
		// fall inside the four hover bands in the render method. The colour -1 is opaque white,
		// and false turns off the text shadow.
		guiGraphics.m_280056_(this.f_96547_, DislpayShinigamiProcedure.execute(entity), -34, 13, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayQuincyProcedure.execute(entity), -34, 52, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayHollowProcedure.execute(entity), -34, 135, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayFullbringerProcedure.execute(entity), -34, 94, -1, false);
		// The race text is placed above the others at (24, -10) in the ARGB colour -3407872, which
		// is 0xFFCC0000.
		guiGraphics.m_280056_(this.f_96547_, DisplayRaceProcedure.execute(entity), 24, -10, -3407872, false);

	}

	@Override
	public void m_7856_() {
		// Runs the inherited setup first, so f_97735_ and f_97736_ already hold this screen's
		// position when the button offsets below are worked out.
		super.m_7856_();
		// The ImageButton arguments give a 65 by 26 button that reads from a 65 by 52 texture,
		// where the second 26-pixel row, at vertical offset 26, is the alternate state.
		this.imagebutton_player_button_info = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 30, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_info.png"), 65, 52, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerPathButtonMessage(0, x, y, z));
			// The same index also runs on the client right away, so index 0 takes effect on both
			// sides.
			GUIPlayerPathButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_player_button_info", imagebutton_player_button_info);
		this.m_142416_(imagebutton_player_button_info);
		// These side buttons are stacked 30 pixels apart, at y offsets 30, 60 and 90, so their
		// 26-pixel heights leave 4-pixel gaps.
		this.imagebutton_player_questicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 60, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_questicon.png"), 65, 52, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerPathButtonMessage(1, x, y, z));
			GUIPlayerPathButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_player_questicon", imagebutton_player_questicon);
		this.m_142416_(imagebutton_player_questicon);
		this.imagebutton_player_skillicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 90, 65, 26, 0, 0, 26, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_skillicon.png"), 65, 52, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerPathButtonMessage(2, x, y, z));
			GUIPlayerPathButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_player_skillicon", imagebutton_player_skillicon);
		this.m_142416_(imagebutton_player_skillicon);

		// A 30 by 35 button whose 30 by 70 texture holds two 35-pixel states; it sends index 3,
		// the last of the four indices 0 to 3.
		this.imagebutton_empty_button2 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + -25, 30, 35, 0, 0, 35, new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button2.png"), 30, 70, e -> {
			AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerPathButtonMessage(3, x, y, z));
			GUIPlayerPathButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_empty_button2", imagebutton_empty_button2);
		this.m_142416_(imagebutton_empty_button2);
	}
}
