// Stand-in for GeckoLib's GeoAnimatable, written for this mod: something that GeckoLib animates (an entity, an item, a block entity): it
// names its animation controllers and keeps the cache of their state.
package software.bernie.geckolib.core.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoAnimatable {
	/** Adds this animatable's animation controllers. */
	void registerControllers(AnimatableManager.ControllerRegistrar controllers);

	/** The cache that holds the animation state of each instance of this animatable. */
	AnimatableInstanceCache getAnimatableInstanceCache();

	/** The tick count that animations are timed by; GeoEntity takes the entity's age. */
	default double getTick(Object object) {
		return 0;
	}
}
