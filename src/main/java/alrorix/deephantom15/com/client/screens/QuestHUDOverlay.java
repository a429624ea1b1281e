/*
 * Draws a quest panel at the left edge of the screen before each GUI render, filling it with a
 * title and three lines fetched every frame from the display procedures. The handler first sets
 * blend and depth state, then draws bars and text only when the display check passes for the local
 * player, and finally restores that state for the rest of the HUD.
 */
package alrorix.deephantom15.com.client.screens;

import alrorix.deephantom15.com.procedures.DisplayGUIQ1Procedure;
import alrorix.deephantom15.com.procedures.DisplayGUIQ2Procedure;
import alrorix.deephantom15.com.procedures.DisplayGUIQ3Procedure;
import alrorix.deephantom15.com.procedures.DisplayGUIQTitleProcedure;
import alrorix.deephantom15.com.procedures.DisplayQuestHUDProcedure;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class QuestHUDOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Of the window size only the height is used, to place the panel around mid-height.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The local player can be null; the world and coordinates then keep their defaults and
		// null is what the procedures receive.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth test and depth writes are switched off and standard alpha blending switched on, so
		// the panel draws over the scene and its transparent pixels blend.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The outer check gates the whole panel; each element then repeats the same check before
		// it draws.
		if (DisplayQuestHUDProcedure.execute(entity)) {
			if (DisplayQuestHUDProcedure.execute(entity)) {
				// Rows sit 9 pixels apart from h / 2 - 49 down; with h = 240 the label bar lands
				// at y = 71 and the last text row at y = 107.
				event.getGuiGraphics().m_280163_(new ResourceLocation("alrorix:textures/screens/q_bar2.png"), 6, h / 2 - 49, 0,
						0, 90, 9, 90, 9);
			}
			if (DisplayQuestHUDProcedure.execute(entity)) {
				// Each 18-pixel bar spans two text rows: this one covers offsets -40 to -22 behind
				// the title and first line, the next covers -22 to -4 behind lines two and three.
				event.getGuiGraphics().m_280163_(new ResourceLocation("alrorix:textures/screens/q_bar1.png"), 6, h / 2 - 40, 0,
						0, 180, 18, 180, 18);
			}
			if (DisplayQuestHUDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("alrorix:textures/screens/q_bar1.png"), 6, h / 2 - 22, 0,
						0, 180, 18, 180, 18);
			}
			if (DisplayQuestHUDProcedure.execute(entity)) {
				// The heading is a translated component, drawn 9 pixels right of the bars' left
				// edge at x = 6.
				event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
						Component.m_237115_("gui.alrorix.quest_hud.label_quest"), 15, h / 2 - 49, -256, false);
			}
			if (DisplayQuestHUDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayGUIQTitleProcedure.execute(entity), 6, h / 2 - 40,
						-1, false);
			}
			if (DisplayQuestHUDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayGUIQ1Procedure.execute(entity), 6, h / 2 - 31,
						-1, false);
			}
			if (DisplayQuestHUDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayGUIQ2Procedure.execute(entity), 6, h / 2 - 22,
						-1, false);
			}
			if (DisplayQuestHUDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayGUIQ3Procedure.execute(entity), 6, h / 2 - 13,
						-1, false);
			}
		}
		// Restoration runs whether or not anything was drawn, so later overlays always start with
		// depth enabled and the default blend function.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
