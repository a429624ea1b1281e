/*
 * Hides entities whose mod variables mark them invisible by cancelling the Pre phase of their
 * render event, once player_On is also set. For player renderers, an empty-textured skin renderer
 * with no layers still draws first, before the invisibility check runs.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderPlayerInvisibleProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event must be a RenderLivingEvent, because the renderer check and the cancel both read
	 * it.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		RenderLivingEvent evt = ((RenderLivingEvent) event);
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		EntityRendererProvider.Context contex = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		Entity evtEntity = evt.getEntity();
		KleidersSkinRenderer playerRenderer = null;

		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {

			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");

			// Slim arms are chosen only when the player's model name is "slim".
			playerRenderer = new KleidersSkinRenderer(contex, evtEntity instanceof AbstractClientPlayer aPlayer ? aPlayer.m_108564_().equals("slim") : false, texture);

			playerRenderer.clearLayers();
			playerRenderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
		}



		// Reading through orElse means an entity with no capability uses a fresh PlayerVariables
		// instance.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))).player_On) {

			// Any LivingEntityRenderer qualifies, not only player renderers. Ones marked
			// KleidersIgnoreCancel are never hidden.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))).player_invisible
					&& evt.getRenderer() instanceof LivingEntityRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				// Only the Pre phase is cancelled. When the handler runs for another phase,
				// nothing happens.
				if (evt instanceof RenderLivingEvent.Pre preEvent)
					preEvent.setCanceled(true);

			}
		}
	}
}
