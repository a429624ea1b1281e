/*
 * Renders FusionSuzumebachiItem armor through GeckoLib's GeoArmorRenderer. The constructor hands
 * the superclass a FusionSuzumebachiModel and fills the eight body-part bone fields. getRenderType
 * then builds the render type from the texture that this renderer resolves for the item.
 */
package alrorix.deephantom15.com.client.renderer;

import alrorix.deephantom15.com.item.FusionSuzumebachiItem;
import alrorix.deephantom15.com.item.model.FusionSuzumebachiModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class FusionSuzumebachiArmorRenderer extends GeoArmorRenderer<FusionSuzumebachiItem> {
    public FusionSuzumebachiArmorRenderer() {
        super(new FusionSuzumebachiModel());
        // Each inherited slot field gets a standalone GeoBone with a null parent. After
        // construction, all eight fields from head to leftBoot are non-null.
        head = new GeoBone(null, "armorHead", false, 0.0, false, false);
        body = new GeoBone(null, "armorBody", false, 0.0, false, false);
        rightArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
        leftArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
        rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
        leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
        rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
        leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
    }

    @Override
    public RenderType getRenderType(FusionSuzumebachiItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture, buffer and partial-tick arguments are ignored. getTextureLocation is asked
        // again, so only the item decides what is passed to RenderType.m_110473_.
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }
}
