/*
 * Draws the altar display item with GeckoLib, using a ZanpakutoAltarDisplayModel built once in the
 * constructor.
 */
package alrorix.deephantom15.com.block.renderer;

import alrorix.deephantom15.com.block.display.ZanpakutoAltarDisplayItem;
import alrorix.deephantom15.com.block.model.ZanpakutoAltarDisplayModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ZanpakutoAltarDisplayItemRenderer extends GeoItemRenderer<ZanpakutoAltarDisplayItem> {
	public ZanpakutoAltarDisplayItemRenderer() {
		super(new ZanpakutoAltarDisplayModel());
	}

	@Override
	public RenderType getRenderType(ZanpakutoAltarDisplayItem animatable, ResourceLocation texture, @org.jetbrains.annotations.Nullable MultiBufferSource bufferSource, float partialTick) {
		// The render type is rebuilt from the texture the model reports for this animatable. The
		// passed texture, buffer source and partial tick are all ignored.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
