// Stand-in for GeckoLib's GeoBlockRenderer, written for this mod: draws an animated block entity from its GeckoLib model; each block
// entity is its own animation instance.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements GeoRenderer<T>, BlockEntityRenderer<T> {
	protected final GeoModel<T> model;
	protected T animatable;

	public GeoBlockRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public T getAnimatable() {
		return animatable;
	}

	/** A frame of the block entity (see GeoRenderer.defaultRender); the buffer of the render type it is drawn with is asked for. */
	@Override
	public void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.animatable = blockEntity;
		// The pose stack and light go unused; GeckoLib draws the block entity with them.
		RenderType renderType = defaultRender(blockEntity, bufferSource, partialTick);
		if (renderType != null && bufferSource != null)
			bufferSource.m_6299_(renderType);
	}
}
