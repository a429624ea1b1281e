package alrorix.deephantom15.com.client.screens;

import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.procedures.StartedDisplayOverlayIngameProcedure;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The hint shown to a player who has not chosen a path yet. Client-only subscriber, so the HUD code
 * is never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class StartedOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The local player is null before a world is joined, so everything below must tolerate a
		// null entity.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Same state as the player HUD: no depth test or depth writes, and alpha blending for
		// colour.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		// The path procedure below is evaluated first and must return false for a null entity.
		// Only then does the && skip the capability lookup, which would dereference it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Shown while no path is selected, and, like the player's HUD, only while player_On holds
		// (/ba_changehud mode 1).
		if (StartedDisplayOverlayIngameProcedure.execute(entity) && (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_On) {
			// Two centred rows near the top of the screen: with w = 427 they start at x 123.
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
					Component.m_237115_("gui.alrorix.started.label_no_path_chosen_yet"), w / 2 - 90, 10, -256, false);
			// The second row is 10 pixels below the first at the same x, so the two left edges
			// line up.
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
					Component.m_237115_("gui.alrorix.started.label_open_the_menu_to_choose_one"), w / 2 - 90, 20, -1, false);
		}
		// Put back the depth and blend state whether or not the hint was drawn.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
