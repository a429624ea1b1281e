// Stand-in for GeckoLib's GeoItemRenderer, written for this mod: draws an animated item (one whose client extensions give this renderer as
// its custom renderer) from its GeckoLib model.
package software.bernie.geckolib.renderer;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected T animatable;
	@Nullable
	protected ItemStack currentItemStack;

	public GeoItemRenderer(GeoModel<T> model) {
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

	@Nullable
	public ItemStack getCurrentItemStack() {
		return currentItemStack;
	}

	/** The animation instance of the stack being drawn. */
	@Override
	public long getInstanceId(T animatable) {
		return currentItemStack == null ? Long.MAX_VALUE : GeoItem.getId(currentItemStack);
	}

	/** A frame of the stack: its item is drawn (see GeoRenderer.defaultRender); returns the render type it is drawn with. */
	@SuppressWarnings("unchecked")
	public RenderType renderByItem(ItemStack stack, @Nullable MultiBufferSource bufferSource, float partialTick) {
		this.currentItemStack = stack;
		this.animatable = (T) stack.m_41720_();
		return defaultRender(animatable, bufferSource, partialTick);
	}
}
