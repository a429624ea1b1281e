package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.block.renderer.ZanpakutoAltarTileRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber on the mod bus, like AlrorixModEntityRenderers: the altar's block entity is
 * drawn by ZanpakutoAltarTileRenderer, which takes nothing from the provider's context.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModBlockEntityRenderers {
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// This event fires after registration, so ZANPAKUTO_ALTAR.get() resolves here. Each call
		// to the provider makes a new renderer.
		event.registerBlockEntityRenderer(AlrorixModBlockEntities.ZANPAKUTO_ALTAR.get(), context -> new ZanpakutoAltarTileRenderer());
	}
}
