// Stand-in for GeckoLib's GeoBlockRenderer, written for this mod: draws an animated block entity from its GeckoLib model; each block
// entity is its own animation instance.
package software.bernie.geckolib.renderer;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements GeoRenderer<T> {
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

	/** A frame of the block entity (see GeoRenderer.defaultRender); returns the render type it is drawn with. */
	public RenderType render(T blockEntity, float partialTick, @Nullable MultiBufferSource bufferSource) {
		this.animatable = blockEntity;
		return defaultRender(blockEntity, bufferSource, partialTick);
	}
}
