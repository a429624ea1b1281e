/*
 * Renders the visored speed armor item through GeckoLib, taking its geometry from the model object
 * handed to the superclass. The constructor fills the eight armor bone slots before any rendering,
 * and the render-type override then draws every piece with a type made from the renderer's own
 * texture.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.item.VisoredSpeedSetItem;
import alrorix.deephantom15.com.item.model.VisoredSpeedSetModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class VisoredSpeedSetArmorRenderer extends GeoArmorRenderer<VisoredSpeedSetItem> {
	public VisoredSpeedSetArmorRenderer() {
		super(new VisoredSpeedSetModel());

		// Each slot gets a bone with no parent and zero inflate, named after its slot, so all
		// eight fields are non-null from construction on.
		this.head = new GeoBone(null, "armorHead", false, 0D, false, false);
		this.body = new GeoBone(null, "armorBody", false, 0D, false, false);
		this.rightArm = new GeoBone(null, "armorRightArm", false, 0D, false, false);
		this.leftArm = new GeoBone(null, "armorLeftArm", false, 0D, false, false);
		this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0D, false, false);
		this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0D, false, false);
		this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0D, false, false);
		this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0D, false, false);
	}

	@Override
	public RenderType getRenderType(VisoredSpeedSetItem animatable, ResourceLocation texture, MultiBufferSource bufferSource,
			float partialTick) {
		// The passed texture, buffer source and partial tick are ignored; the texture comes from
		// getTextureLocation instead, so a different texture argument changes nothing here.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
