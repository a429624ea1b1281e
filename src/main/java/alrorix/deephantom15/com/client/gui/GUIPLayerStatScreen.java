/*
 * Draws a player stats screen: a layered backdrop, stat values recomputed from Display*Procedure
 * calls on the player entity, hover tooltips over fixed rectangles, and fourteen image buttons.
 * World, block position and player all come from the GUIPLayerStatMenu passed to the constructor.
 * A button click sends a GUIPLayerStatButtonMessage with the button's id (0 to 13) and x, y, z to
 * the server. It then runs GUIPLayerStatButtonMessage.handleButtonAction locally with the same
 * arguments. Each button is also stored in the menu's static guistate map under a "button:" key,
 * and every init call rebuilds the buttons and replaces those entries.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIPLayerStatButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayAgilityProcedure;
import alrorix.deephantom15.com.procedures.DisplayDefenseProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerBondProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerCurrentReiatsuProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerExpProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerLevelProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerNameProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerRankProcedure;
import alrorix.deephantom15.com.procedures.DisplaySoulCoinProcedure;
import alrorix.deephantom15.com.procedures.DisplaySoulWeaponProcedure;
import alrorix.deephantom15.com.procedures.DisplaySpiritProcedure;
import alrorix.deephantom15.com.procedures.DisplayStatPointProcedure;
import alrorix.deephantom15.com.procedures.DisplayStrengthProcedure;
import alrorix.deephantom15.com.procedures.DisplayVitalityProcedure;
import alrorix.deephantom15.com.world.inventory.GUIPLayerStatMenu;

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

public class GUIPLayerStatScreen extends AbstractContainerScreen<GUIPLayerStatMenu> {
	/**
	 * This field points at the same map as GUIPLayerStatMenu.guistate rather than a copy. Because
	 * the map is static, the menu class and every screen instance share it, and keys written in
	 * the init method overwrite entries left by an earlier screen.
	 */
	private final static HashMap<String, Object> guistate = GUIPLayerStatMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu. Nothing here draws with it; it is only forwarded
	 * unchanged in each button message and each local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * The player whose values the label method displays; the same entity is also passed to
	 * handleButtonAction on every click.
	 */
	private final Player entity;
	/**
	 * These fields are reassigned on each init call. The ids in their click handlers follow this
	 * declaration order, from 0 for imagebutton_icon_up to 13 for imagebutton_empty_button2.
	 */
	ImageButton imagebutton_icon_up;
	ImageButton imagebutton_icon_doubleup;
	ImageButton imagebutton_icon_up1;
	ImageButton imagebutton_icon_doubleup1;
	ImageButton imagebutton_icon_up2;
	ImageButton imagebutton_icon_doubleup2;
	ImageButton imagebutton_icon_up3;
	ImageButton imagebutton_icon_doubleup3;
	ImageButton imagebutton_icon_up4;
	ImageButton imagebutton_icon_up5;
	ImageButton imagebutton_player_button_info;
	ImageButton imagebutton_player_questicon;
	ImageButton imagebutton_player_skillicon;
	ImageButton imagebutton_empty_button2;

	public GUIPLayerStatScreen(GUIPLayerStatMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Everything the screen needs beyond the inventory is read from the menu, so the menu must
		// already hold its world, position and entity when this constructor runs.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super, so the fixed 142 and 166 replace whatever the superclass constructor
		// assigned to these fields.
		this.f_97726_ = 142;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: this call runs before the superclass pass, and the m_280072_ call and
		// tooltip checks run after it, so each later step paints over the earlier ones.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover test is an open rectangle at offsets from f_97735_ and f_97736_. The first
		// matches mouseX from f_97735_+15 to +83 and mouseY from f_97736_-9 to +9. Edges are
		// excluded and no two rectangles overlap, so at most one tooltip draws per call. A pointer
		// exactly on a shared edge, such as mouseX == f_97735_+74, matches neither side and shows
		// nothing.
		if (mouseX > f_97735_ + 14 && mouseX < f_97735_ + 84 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 10)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_player_stat"), mouseX, mouseY);
		// These rectangles use the same offsets at which the label method draws the matching text.
		// Stat points are at (4, 20), the five stats are in rows 50 to 90, and soul coins are at
		// (4, 130).
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 64 && mouseY > f_97736_ + 20 && mouseY < f_97736_ + 30)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_stat_point"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 74 && mouseY > f_97736_ + 50 && mouseY < f_97736_ + 60)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_vit_increase_player_health"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 64 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 70)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_str_increase_player_melee_dama"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 74 && mouseY > f_97736_ + 70 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_spirit_increase_player_skill_d"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 64 && mouseY > f_97736_ + 80 && mouseY < f_97736_ + 90)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_def_increase_player_defense"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 74 && mouseY > f_97736_ + 90 && mouseY < f_97736_ + 100)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_agi_increase_movement_charge"), mouseX, mouseY);
		// This rectangle covers the imagebutton_icon_up column at x offset 74, whose 9-pixel
		// buttons run from row 50 down to row 90, hence the y bound of 100.
		if (mouseX > f_97735_ + 74 && mouseX < f_97735_ + 84 && mouseY > f_97736_ + 50 && mouseY < f_97736_ + 100)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_1"), mouseX, mouseY);
		// This rectangle covers the doubleup column at x offset 84, which stops at row 80. Its y
		// range therefore ends at 90, ten pixels short of the column to its left.
		if (mouseX > f_97735_ + 84 && mouseX < f_97735_ + 94 && mouseY > f_97736_ + 50 && mouseY < f_97736_ + 90)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_10"), mouseX, mouseY);
		// Covers imagebutton_icon_up5, the only button in the stat-point row at y offset 20.
		if (mouseX > f_97735_ + 84 && mouseX < f_97735_ + 94 && mouseY > f_97736_ + 20 && mouseY < f_97736_ + 30)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_add_1_skill_point_for_10k"), mouseX, mouseY);
		// This 20-pixel-tall rectangle spans both the soul bond label at row 140 and its value at
		// row 150.
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 140 && mouseY < f_97736_ + 160)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_bond_between_player_and_their_za"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 114 && mouseY > f_97736_ + 130 && mouseY < f_97736_ + 140)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_soul_coins"), mouseX, mouseY);
		// The negative x offsets reach the left panel, where the label method draws the player
		// name text at (-116, 10).
		if (mouseX > f_97735_ - 116 && mouseX < f_97735_ - 26 && mouseY > f_97736_ + 10 && mouseY < f_97736_ + 20)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.tooltip_clan_player_name"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader tint to opaque white makes the textures draw in their own colours,
		// and blending is enabled for their transparent pixels. Blending is switched off again
		// after the last texture so it does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Textures draw in order, each over the previous one, so the full backdrop goes first. In
		// every call the last four numbers repeat one width and height pair, so each image draws
		// whole at its own size. Here that is 433 by 244, starting 146 left of f_97735_ and 39
		// above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/background_t.png"), this.f_97735_ - 146, this.f_97736_ - 39, 0, 0, 433, 244, 433, 244);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_skillbackstat.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/icon_box.png"), this.f_97735_ - 126, this.f_97736_ - 20, 0, 0, 120, 100, 120, 100);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_stat_layer.png"), this.f_97735_ - 6, this.f_97736_ - 20, 0, 0, 108, 197, 108, 197);
		// The panel at x offset 166 lies behind the column of menu buttons created in the init
		// method at x offset 194.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menu.png"), this.f_97735_ + 166, this.f_97736_ - 37, 0, 0, 120, 240, 120, 240);
		// A second copy of icon_box sits 100 pixels below the first (y offsets -20 and +80), which
		// matches the box height, so the two stack edge to edge.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/icon_box.png"), this.f_97735_ - 126, this.f_97736_ + 80, 0, 0, 120, 100, 120, 100);
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/icon_line0.png"), this.f_97735_ - 6, this.f_97736_ + 110, 0, 0, 108, 3, 108, 3);
		// select_stat occupies the top slot (y offset 0) of the 194 column, one 30-pixel step
		// above the info, quest and skill buttons at 30, 60 and 90.
		guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/select_stat.png"), this.f_97735_ + 194, this.f_97736_ + 0, 0, 0, 65, 26, 65, 26);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true consumes the key, so the superclass handler never sees key 256; every
			// other key falls through to it.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only defers to the superclass; the screen does no per-tick work of its own.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the tooltip and button code, these coordinates have no f_97735_ or f_97736_
		// added, yet they equal the offsets the hover rectangles use. Each procedure result is
		// recomputed on every call, so the text follows the entity's current values. Colours are
		// packed ints: the negative values have the top byte set, and -1 sets every bit.
		guiGraphics.m_280056_(this.f_96547_, DisplayStrengthProcedure.execute(entity), 4, 60, -65536, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayVitalityProcedure.execute(entity), 4, 50, -16711936, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySpiritProcedure.execute(entity), 4, 70, -16711681, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayDefenseProcedure.execute(entity), 4, 80, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayStatPointProcedure.execute(entity), 4, 20, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayPlayerNameProcedure.execute(entity), -116, 10, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySoulWeaponProcedure.execute(entity), -116, 50, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayAgilityProcedure.execute(entity), 4, 90, -10027162, false);
		guiGraphics.m_280056_(this.f_96547_, DisplaySoulCoinProcedure.execute(entity), 4, 130, -16711936, false);
		// Fixed labels go through m_280614_ with translation-key Components, while computed values
		// go through m_280056_ with the procedures' results, so the two kinds are interleaved by
		// screen position rather than grouped.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_reiatsu"), -116, 140, -6710887, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayPlayerCurrentReiatsuProcedure.execute(entity), -106, 150, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_soul_bond"), 4, 140, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayPlayerBondProcedure.execute(entity), 14, 150, -256, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayPlayerLevelProcedure.execute(entity), -106, 110, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayPlayerExpProcedure.execute(entity), -106, 130, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DisplayPlayerRankProcedure.execute(entity), -116, 30, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_soul1"), -116, 40, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_hui_name"), -116, 0, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_hui_rank"), -116, 20, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_hui_reiryoku_level"), -116, 100, -6710887, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_hui_reiryoku_exp"), -116, 120, -6710887, false);
		// These four labels share rows with value text: level at 110, exp at 130, reiatsu at 150
		// and bond at 150. The first three start 10 pixels left of their values, and the last one
		// 10 pixels left of the bond value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_ssl"), -116, 110, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_empty"), -116, 130, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_empty1"), -116, 150, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_empty2"), 4, 150, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.alrorix.guip_layer_stat.label_hui_soul_coin"), 4, 120, -3355444, false);
	}

	@Override
	public void m_7856_() {
		// super runs first; every button position below is computed from f_97735_ and f_97736_ as
		// they stand after it.
		super.m_7856_();
		// The ImageButton arguments are the position, a 9-by-9 size, texture origin (0, 0) and 9
		// as the vertical step to the hovered frame, so the 9-by-18 sheet holds two 9-pixel frames
		// stacked. The click lambda sends id 0 to the server and then runs the same handler
		// locally with the player entity, so both sides act on the click.
		imagebutton_icon_up = new ImageButton(this.f_97735_ + 74, this.f_97736_ + 50, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_up.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(0, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under "button:" plus the field name in the shared static map; a later init call
		// replaces this entry with the new button.
		guistate.put("button:imagebutton_icon_up", imagebutton_icon_up);
		this.m_142416_(imagebutton_icon_up);
		// Each row in 50 to 80 pairs a button at x offset 74 with one at offset 84, giving even
		// ids 0, 2, 4, 6 on the left and odd ids 1, 3, 5, 7 on the right.
		imagebutton_icon_doubleup = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 50, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_doubleup.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(1, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_icon_doubleup", imagebutton_icon_doubleup);
		this.m_142416_(imagebutton_icon_doubleup);
		imagebutton_icon_up1 = new ImageButton(this.f_97735_ + 74, this.f_97736_ + 60, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_up1.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(2, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_icon_up1", imagebutton_icon_up1);
		this.m_142416_(imagebutton_icon_up1);
		imagebutton_icon_doubleup1 = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 60, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_doubleup1.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(3, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_icon_doubleup1", imagebutton_icon_doubleup1);
		this.m_142416_(imagebutton_icon_doubleup1);
		imagebutton_icon_up2 = new ImageButton(this.f_97735_ + 74, this.f_97736_ + 70, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_up2.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(4, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_icon_up2", imagebutton_icon_up2);
		this.m_142416_(imagebutton_icon_up2);
		imagebutton_icon_doubleup2 = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 70, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_doubleup2.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(5, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_icon_doubleup2", imagebutton_icon_doubleup2);
		this.m_142416_(imagebutton_icon_doubleup2);
		imagebutton_icon_up3 = new ImageButton(this.f_97735_ + 74, this.f_97736_ + 80, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_up3.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(6, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_icon_up3", imagebutton_icon_up3);
		this.m_142416_(imagebutton_icon_up3);
		imagebutton_icon_doubleup3 = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 80, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_doubleup3.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(7, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_icon_doubleup3", imagebutton_icon_doubleup3);
		this.m_142416_(imagebutton_icon_doubleup3);
		// Row 90 holds only the offset-74 button, id 8, so the even/odd pairing ends here and the
		// next id is used elsewhere.
		imagebutton_icon_up4 = new ImageButton(this.f_97735_ + 74, this.f_97736_ + 90, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_up4.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(8, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_icon_up4", imagebutton_icon_up4);
		this.m_142416_(imagebutton_icon_up4);
		// Id 9 goes to the stat-point row at y offset 20, beside the stat-point text the label
		// method draws at (4, 20).
		imagebutton_icon_up5 = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 20, 9, 9, 0, 0, 9,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_icon_up5.png"), 9, 18, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(9, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_icon_up5", imagebutton_icon_up5);
		this.m_142416_(imagebutton_icon_up5);
		// These are larger 65-by-26 buttons on a 65-by-52 sheet, two frames 26 apart. Ids 10 to 12
		// stack at x offset 194 in 30-pixel steps (y 30, 60, 90).
		imagebutton_player_button_info = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 30, 65, 26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_info.png"), 65, 52, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(10, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_player_button_info", imagebutton_player_button_info);
		this.m_142416_(imagebutton_player_button_info);
		imagebutton_player_questicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 60, 65, 26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_questicon.png"), 65, 52, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(11, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_player_questicon", imagebutton_player_questicon);
		this.m_142416_(imagebutton_player_questicon);
		imagebutton_player_skillicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 90, 65, 26, 0, 0, 26,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_skillicon.png"), 65, 52, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(12, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_player_skillicon", imagebutton_player_skillicon);
		this.m_142416_(imagebutton_player_skillicon);
		// A 30-by-35 button on a 30-by-70 sheet, again two frames stacked 35 apart. Id 13 sits at
		// offsets (124, 10), outside both button columns.
		imagebutton_empty_button2 = new ImageButton(this.f_97735_ + 124, this.f_97736_ + 10, 30, 35, 0, 0, 35,
				new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button2.png"), 30, 70, e -> {
					AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPLayerStatButtonMessage(13, x, y, z));
					GUIPLayerStatButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_empty_button2", imagebutton_empty_button2);
		this.m_142416_(imagebutton_empty_button2);
	}
}
