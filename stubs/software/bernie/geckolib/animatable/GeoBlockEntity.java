// Stand-in for GeckoLib's GeoBlockEntity, written for this mod: a block entity that GeckoLib animates (its renderer draws nothing in the
// stand-in, so nothing times its animations).
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoBlockEntity extends GeoAnimatable {
}
