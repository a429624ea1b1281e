/*
 * Builds a container screen that shows the player's nine type rows beside a side panel of image
 * buttons. The menu supplies the player, the x, y, z values and the shared guistate map once, at
 * construction. On each frame, m_7286_ paints the textures and m_280003_ paints text from nine
 * DisplayTypeProcedure results and translation keys. m_7856_ creates four image buttons; a click
 * sends a GUIPlayerTypeButtonMessage with the button index and x, y, z through
 * AlrorixMod.PACKET_HANDLER, then runs handleButtonAction locally with the same values.
 */
package alrorix.deephantom15.com.client.gui;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.GUIPlayerTypeButtonMessage;
import alrorix.deephantom15.com.procedures.DisplayDarkTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayFireTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayIceTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayLightTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayMindTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayPoisonTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayPowerTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplaySpeedTypeProcedure;
import alrorix.deephantom15.com.procedures.DisplayWindTypeProcedure;
import alrorix.deephantom15.com.world.inventory.GUIPlayerTypeMenu;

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

public class GUIPlayerTypeScreen extends AbstractContainerScreen<GUIPlayerTypeMenu> {
    /**
     * Because the field is static, this one map object is shared with GUIPlayerTypeMenu and with
     * every instance of this screen. m_7856_ writes each button under a fixed "button:" key, so a
     * later init replaces the entries of an earlier one rather than adding more.
     */
    private final static HashMap<String, Object> guistate = GUIPlayerTypeMenu.guistate;
    private final Level world;
    /**
     * Copied from the container and passed unchanged into every button message and every
     * handleButtonAction call; the screen never changes them.
     */
    private final int x, y, z;
    /**
     * The player given to the type procedures in m_280003_ and to handleButtonAction on each
     * click.
     */
    private final Player entity;
    ImageButton imagebutton_player_button_stat;
    ImageButton imagebutton_player_questicon;
    ImageButton imagebutton_player_skillicon;
    ImageButton imagebutton_empty_button2;

    public GUIPlayerTypeScreen(GUIPlayerTypeMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 142;
        this.f_97727_ = 166;
    }

    /**
     * Calls m_280273_ before the superclass pass and m_280072_ after it with the mouse position,
     * so anything the first draws lies under the superclass output and anything the second draws
     * lies over it.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets the shader color to opaque white so no tint left by earlier drawing carries into
        // these textures, and turns on blending so transparent pixels show what lies beneath.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Each texture gets its own width and height passed twice, so the whole image is copied at
        // its own size. Everything is placed relative to f_97735_ and f_97736_: this background
        // starts 146 left of and 39 above that corner, and the 300 by 220 info panel below is
        // inset 10 and 9 inside it.
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/background_t.png"), this.f_97735_ - 146, this.f_97736_ - 39, 0, 0, 433, 244, 433, 244);
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/ngui-info.png"), this.f_97735_ - 136, this.f_97736_ - 30, 0, 0, 300, 220, 300, 220);
        // The 120-wide side panel at +166 spans x offsets 166 to 286, which contains the 65-wide
        // buttons at +194 (194 to 259) built in m_7856_.
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/player_menu.png"), this.f_97735_ + 166, this.f_97736_ - 37, 0, 0, 120, 240, 120, 240);
        // Nine 20 by 20 icons are stacked at a 20-pixel step, from y -10 to 150. The headings in
        // m_280003_ use these same y offsets, so adding a type needs a matching icon, heading,
        // procedure row and empty label.
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/type_power.png"), this.f_97735_ - 116, this.f_97736_ - 10, 0, 0, 20, 20, 20, 20);
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/type_speed.png"), this.f_97735_ - 116, this.f_97736_ + 10, 0, 0, 20, 20, 20, 20);
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/type_control.png"), this.f_97735_ - 116, this.f_97736_ + 30, 0, 0, 20, 20, 20, 20);
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/type_fire.png"), this.f_97735_ - 116, this.f_97736_ + 50, 0, 0, 20, 20, 20, 20);
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/type_poison.png"), this.f_97735_ - 116, this.f_97736_ + 70, 0, 0, 20, 20, 20, 20);
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/type_ice.png"), this.f_97735_ - 116, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/type_wind.png"), this.f_97735_ - 116, this.f_97736_ + 110, 0, 0, 20, 20, 20, 20);
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/type_dark.png"), this.f_97735_ - 116, this.f_97736_ + 130, 0, 0, 20, 20, 20, 20);
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/type_light.png"), this.f_97735_ - 116, this.f_97736_ + 150, 0, 0, 20, 20, 20, 20);
        // Sits between the stat button (y 0 to 26) and the quest button (y 60 to 86), covering y
        // 30 to 56 with 4 pixels free on each side.
        guiGraphics.m_280163_(new ResourceLocation("alrorix:textures/screens/select_info.png"), this.f_97735_ + 194, this.f_97736_ + 30, 0, 0, 65, 26, 65, 26);
        // Blending is switched off again so drawing after this method starts without it.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is consumed here: m_6915_ is called on f_91074_ of f_96541_ and true is
        // returned, so the superclass never handles that key. Every other key falls through to
        // super.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    /**
     * Only delegates to the superclass; it does no per-tick work of its own.
     */
    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    /**
     * Draws two columns of text. The left column pairs each type heading (y -10, 10 … 150) with a
     * value row 10 pixels below it. The right column lists type names and spawn-area lines every
     * 10 pixels from 0 to 160, under a heading at y -10.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The nine procedures run on every frame with the screen's player, so the drawn values
        // follow the player's current state without any refresh call. Each result sits at x -86,
        // 10 pixels right of the label drawn at -96 on the same row.
        guiGraphics.m_280056_(this.f_96547_, DisplayPowerTypeProcedure.execute(entity), -86, 0, -3407872, false);
        guiGraphics.m_280056_(this.f_96547_, DisplaySpeedTypeProcedure.execute(entity), -86, 20, -3407872, false);
        guiGraphics.m_280056_(this.f_96547_, DisplayMindTypeProcedure.execute(entity), -86, 40, -3407872, false);
        guiGraphics.m_280056_(this.f_96547_, DisplayFireTypeProcedure.execute(entity), -86, 60, -3407872, false);
        guiGraphics.m_280056_(this.f_96547_, DisplayPoisonTypeProcedure.execute(entity), -86, 80, -3407872, false);
        guiGraphics.m_280056_(this.f_96547_, DisplayIceTypeProcedure.execute(entity), -86, 100, -3407872, false);
        guiGraphics.m_280056_(this.f_96547_, DisplayWindTypeProcedure.execute(entity), -86, 120, -3407872, false);
        guiGraphics.m_280056_(this.f_96547_, DisplayDarkTypeProcedure.execute(entity), -86, 140, -3407872, false);
        guiGraphics.m_280056_(this.f_96547_, DisplayLightTypeProcedure.execute(entity), -86, 160, -3407872, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_hui_power_type"), -96, -10,
                -3355444, false);
        // Each label_empty key is drawn on the same row as one procedure result, so the two texts
        // share that line.
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_empty"), -96, 0, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_empty1"), -96, 20, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_empty2"), -96, 40, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_empty3"), -96, 60, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_empty4"), -96, 80, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_empty5"), -96, 100, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_empty6"), -96, 120, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_empty7"), -96, 140, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_empty8"), -96, 160, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_hui_speed_type"), -96, 10,
                -3355444, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_hui_mind_type"), -96, 30,
                -3355444, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_hui_fire_type"), -96, 50,
                -3355444, false);
        // Rows are set by their y values, not by statement order. The ice heading is written
        // before the poison heading yet lands at 90, below poison at 70, which matches the icon
        // order in m_7286_.
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_hui_ice_type"), -96, 90,
                -3355444, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_hui_poison_type"), -96, 70,
                -3355444, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_hui_wind_type"), -96, 110,
                -3355444, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_hui_dark_type"), -96, 130,
                -3355444, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_hui_light_type"), -96, 150,
                -3355444, false);
        // In the right-hand column the heading is at x 4 and the entries are at x -16. The entries
        // alternate one color for type names and another for spawn descriptions, and some
        // descriptions span two rows (wind at 90, then 100 and 110).
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_hui_spawn_area"), 4, -10, -3355444,
                false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_powerspeedmind_type"), -16, 0,
                -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_spawned_in_flat"), -16, 10,
                -6710887, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_plainssavana"), -16, 20, -6710887,
                false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_fire"), -16, 30, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_spaw_in_hot_biomes"), -16, 40,
                -6710887, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_poison"), -16, 50, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_spaw_in_swamps"), -16, 60,
                -6710887, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_ice"), -16, 70, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_spawn_in_cold_biomes"), -16, 80,
                -6710887, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_wind"), -16, 90, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_spawn_in_mountain_biomes"), -16,
                100, -6710887, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_biomes"), -16, 110, -6710887,
                false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_dark"), -16, 120, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_spawn_in_dark"), -16, 130,
                -6710887, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_light"), -16, 140, -65536, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_spawn_in_sunflower"), -16, 150,
                -6710887, false);
        guiGraphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.alrorix.gui_player_type.label_biomes1"), -16, 160, -6710887,
                false);
    }

    /**
     * Runs the superclass set-up first, then builds the buttons from f_97735_ and f_97736_ as they
     * stand after that call. The buttons carry indexes 0 to 3, and since x, y, z are the same for
     * all of them, the index is what tells the message apart.
     */
    @Override
    public void m_7856_() {
        super.m_7856_();
        // The atlas starts at (0, 0) with a vertical step of 26 between frames, and its size of 65
        // by 52 is exactly two 65 by 26 frames stacked. Changing the button height means changing
        // the step and atlas height to match.
        imagebutton_player_button_stat = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 0, 65, 26, 0, 0, 26,
                new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_button_stat.png"), 65, 52,
                e -> {
                    // The message goes to the server first, then handleButtonAction runs on this
                    // side with the same player, index and coordinates, so the action also takes
                    // effect locally without waiting for a reply.
                    AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerTypeButtonMessage(0, x, y, z));
                    GUIPlayerTypeButtonMessage.handleButtonAction(entity, 0, x, y, z);
                });
        // Stored under "button:" plus the field name, so code holding the shared map can look the
        // button up.
        guistate.put("button:imagebutton_player_button_stat", imagebutton_player_button_stat);
        this.m_142416_(imagebutton_player_button_stat);
        imagebutton_player_questicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 60, 65, 26, 0, 0, 26,
                new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_questicon.png"), 65, 52,
                e -> {
                    AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerTypeButtonMessage(1, x, y, z));
                    GUIPlayerTypeButtonMessage.handleButtonAction(entity, 1, x, y, z);
                });
        guistate.put("button:imagebutton_player_questicon", imagebutton_player_questicon);
        this.m_142416_(imagebutton_player_questicon);
        imagebutton_player_skillicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 90, 65, 26, 0, 0, 26,
                new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_player_skillicon.png"), 65, 52,
                e -> {
                    AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerTypeButtonMessage(2, x, y, z));
                    GUIPlayerTypeButtonMessage.handleButtonAction(entity, 2, x, y, z);
                });
        guistate.put("button:imagebutton_player_skillicon", imagebutton_player_skillicon);
        this.m_142416_(imagebutton_player_skillicon);
        // Index 3 is a 30 by 35 button with a 30 by 70 atlas (two frames, step 35), placed at
        // +123, +10, left of the +194 column.
        imagebutton_empty_button2 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 10, 30, 35, 0, 0, 35,
                new ResourceLocation("alrorix:textures/screens/atlas/imagebutton_empty_button2.png"), 30, 70,
                e -> {
                    AlrorixMod.PACKET_HANDLER.sendToServer(new GUIPlayerTypeButtonMessage(3, x, y, z));
                    GUIPlayerTypeButtonMessage.handleButtonAction(entity, 3, x, y, z);
                });
        guistate.put("button:imagebutton_empty_button2", imagebutton_empty_button2);
        this.m_142416_(imagebutton_empty_button2);
    }
}
