// Stand-in for GeckoLib's AnimatableInstanceCache, written for this mod: the animation managers of one animatable, one per instance id (an
// entity's id, an item stack's id); each is made on first use and holds the animatable's controllers.
package software.bernie.geckolib.core.animatable.instance;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
	protected final GeoAnimatable animatable;
	private final Map<Long, AnimatableManager<?>> managers = new LinkedHashMap<>();

	public AnimatableInstanceCache(GeoAnimatable animatable) {
		this.animatable = animatable;
	}

	/** The manager of the instance with this id, made (and its controllers registered) on first use. */
	@SuppressWarnings("unchecked")
	public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
		// One manager per id here, while GeckoLib's singleton cache ignores ids.
		return (AnimatableManager<T>) managers.computeIfAbsent(uniqueId, id -> new AnimatableManager<>(animatable));
	}
}
