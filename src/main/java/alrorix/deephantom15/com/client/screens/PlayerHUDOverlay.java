package alrorix.deephantom15.com.client.screens;

import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.procedures.DislpayTransformCDProcedure;
import alrorix.deephantom15.com.procedures.DisplayAirLevelProcedure;
import alrorix.deephantom15.com.procedures.DisplayArmorLevelProcedure;
import alrorix.deephantom15.com.procedures.DisplayAwakeningBarProcedure;
import alrorix.deephantom15.com.procedures.DisplayBankaiBarAmountProcedure;
import alrorix.deephantom15.com.procedures.DisplayCharginONProcedure;
import alrorix.deephantom15.com.procedures.DisplayChargingProcedure;
import alrorix.deephantom15.com.procedures.DisplayConOxygenProcedure;
import alrorix.deephantom15.com.procedures.DisplayConPlayerSummonProcedure;
import alrorix.deephantom15.com.procedures.DisplayDodgeCDProcedure;
import alrorix.deephantom15.com.procedures.DisplayDodgeCooldownProcedure;
import alrorix.deephantom15.com.procedures.DisplayFoodLevelProcedure;
import alrorix.deephantom15.com.procedures.DisplayMeditationCDProcedure;
import alrorix.deephantom15.com.procedures.DisplayMeditationTimerProcedure;
import alrorix.deephantom15.com.procedures.DisplayMovementChargeProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerHPProcedure;
import alrorix.deephantom15.com.procedures.DisplayPlayerReiatsuProcedure;
import alrorix.deephantom15.com.procedures.DisplayRyujinSummonCountProcedure;
import alrorix.deephantom15.com.procedures.DisplaySkillNamesProcedure;
import alrorix.deephantom15.com.procedures.DisplayTransCDProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredCDProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredCooldownProcedure;
import alrorix.deephantom15.com.procedures.DisplayVisoredProcedure;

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
 * The player's in-game HUD: health, reiatsu, food, armor, air under water and movement charge on the
 * left; the selected skill, its charge, the cooldowns, the awakening bar and the summon count on the
 * right; the meditation timer at the top while meditating. Client-only subscriber, so the HUD code is
 * never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class PlayerHUDOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Every position below is measured from these two values. The left column hangs off h, and
		// the right column off w and h, so both stay in their corners at any window size.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// world stays null without a player. Only the bankai amount reads it, and that row is
		// drawn only inside the entity check.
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
		// Depth test and depth writes are off, so the text draws over whatever is already in the
		// depth buffer and leaves nothing behind for later GUI to test against.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour blends by the source alpha. The alpha channel takes the source alpha as is (ONE,
		// ZERO).
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The whole HUD follows player_On, which /ba_changehud sets (mode 1 on, mode 2 off), as the
		// mod's other per-player displays and ticks do. A null entity or a missing capability reads
		// the defaults, where player_On is true but the null check keeps the HUD away.
		if (entity != null && (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_On) {
			// Left column: one row every 10 pixels, above the hotbar's corner. The values start 30
			// to 50 pixels right of their labels.
			if (DisplayConOxygenProcedure.execute(entity)) {
				// Labels are drawn as components from translation keys. The values beside them are
				// the plain strings the procedures return, all in colour -1. The final false draws
				// without a shadow.
				event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
						Component.m_237115_("gui.alrorix.player_hud.label_air"), 6, h - 70, -16711681, false);
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayAirLevelProcedure.execute(entity), 46, h - 70, -1,
						false);
			}
			// With h = 240 the rows run from air at y 170 down to movement at y 220. The air row
			// keeps its slot when hidden, so the rows below it never shift.
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.alrorix.player_hud.label_hp"), 6,
					h - 60, -65536, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayPlayerHPProcedure.execute(entity), 46, h - 60, -1,
					false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
					Component.m_237115_("gui.alrorix.player_hud.label_reiatsu"), 6, h - 50, -16711681, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayPlayerReiatsuProcedure.execute(entity), 46, h - 50,
					-1, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.alrorix.player_hud.label_food"),
					6, h - 40, -26368, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayFoodLevelProcedure.execute(entity), 46, h - 40, -1,
					false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.alrorix.player_hud.label_armor"),
					6, h - 30, -3355444, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayArmorLevelProcedure.execute(entity), 46, h - 30, -1,
					false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
					Component.m_237115_("gui.alrorix.player_hud.label_movement"), 6, h - 20, -10027162, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayMovementChargeProcedure.execute(entity), 46, h - 20,
					-1, false);
			// Right column, 110 pixels from the right edge: the selected skill at the bottom, its
			// charge above it once charging reaches 20, then the cooldowns, each shown only while
			// it runs.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplaySkillNamesProcedure.execute(entity), w - 110, h - 20,
					-1, false);
			// The charge row sits one row above the skill name, in a slot the column leaves empty
			// while charging is off.
			if (DisplayCharginONProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayChargingProcedure.execute(entity), w - 110, h - 30,
						-1, false);
			}
			// Each right-hand row has a fixed slot: dodge at h - 40, transform h - 50, visored h -
			// 60, bankai h - 70, summons h - 80. A hidden row leaves a gap.
			if (DisplayDodgeCooldownProcedure.execute(entity)) {
				event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
						Component.m_237115_("gui.alrorix.player_hud.label_dodge"), w - 110, h - 40, -3355444, false);
				// Values sit 60 pixels right of their labels. With w = 427, labels start at x 317
				// and values at x 377.
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayDodgeCDProcedure.execute(entity), w - 50, h - 40,
						-65536, false);
			}
			if (DislpayTransformCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
						Component.m_237115_("gui.alrorix.player_hud.label_transform"), w - 110, h - 50, -3355444, false);
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayTransCDProcedure.execute(entity), w - 50, h - 50,
						-65536, false);
			}
			// The mask label shows once visored is unlocked; its cooldown beside it only while it
			// runs.
			if (DisplayVisoredProcedure.execute(entity)) {
				event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
						Component.m_237115_("gui.alrorix.player_hud.label_visored"), w - 110, h - 60, -3355444, false);
			}
			// The label and the cooldown are checked separately, so either one can appear in the h
			// - 60 row without the other.
			if (DisplayVisoredCooldownProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayVisoredCDProcedure.execute(entity), w - 50, h - 60,
						-65536, false);
			}
			// The awakening bar reads its maximum from the world's map variables, which the
			// client holds as the server last synced them.
			if (DisplayAwakeningBarProcedure.execute(entity)) {
				event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
						Component.m_237115_("gui.alrorix.player_hud.label_bankai"), w - 110, h - 70, -256, false);
				// world is non-null here: this branch needs a non-null entity, and world was set
				// from it.
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayBankaiBarAmountProcedure.execute(world, entity),
						w - 50, h - 70, -1, false);
			}
			if (DisplayConPlayerSummonProcedure.execute(entity)) {
				event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,
						Component.m_237115_("gui.alrorix.player_hud.label_summons"), w - 110, h - 80, -26368, false);
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayRyujinSummonCountProcedure.execute(entity), w - 50,
						h - 80, -1, false);
			}
			// Top centre, while meditating: the timer and the meditation cooldown.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).meditateOn) {
				// This is a second capability lookup. With w = 427 both rows start at x 163, 10
				// pixels apart.
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayMeditationTimerProcedure.execute(entity), w / 2 - 50,
						20, -16711681, false);
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, DisplayMeditationCDProcedure.execute(entity), w / 2 - 50, 30,
						-1, false);
			}
		}
		// Restores depth and blend state so later GUI rendering is not drawn with this overlay's
		// settings.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		// Leaves the shader colour at (1, 1, 1, 1) whatever the drawing above did.
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
