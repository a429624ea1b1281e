/*
 * Draws the altar block entity with GeckoLib, using one ZanpakutoAltarBlockModel that each render
 * call reuses.
 */
package alrorix.deephantom15.com.block.renderer;

import alrorix.deephantom15.com.block.entity.ZanpakutoAltarTileEntity;
import alrorix.deephantom15.com.block.model.ZanpakutoAltarBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ZanpakutoAltarTileRenderer extends GeoBlockRenderer<ZanpakutoAltarTileEntity> {
	public ZanpakutoAltarTileRenderer() {
		super(new ZanpakutoAltarBlockModel());
	}

	@Override
	public RenderType getRenderType(ZanpakutoAltarTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from the model's texture for the animatable, so a different
		// texture passed in has no effect, and the buffer source and partial tick go unused.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
