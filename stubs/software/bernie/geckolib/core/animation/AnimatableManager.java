// Stand-in for GeckoLib's AnimatableManager, written for this mod: the animation controllers of one instance of an animatable, by name,
// as its registerControllers added them.
package software.bernie.geckolib.core.animation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public AnimatableManager(GeoAnimatable animatable) {
		ControllerRegistrar registrar = new ControllerRegistrar();
		animatable.registerControllers(registrar);
		registrar.controllers.forEach((name, controller) -> controllers.put(name, (AnimationController<T>) controller));
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return Collections.unmodifiableMap(controllers);
	}

	@Nullable
	public AnimationController<T> getController(String name) {
		return controllers.get(name);
	}

	/** One animation frame: each controller asks its handler what to play with this state. */
	public void tickAnimation(AnimationState<T> state) {
		for (AnimationController<T> controller : controllers.values())
			controller.process(state);
	}

	/** What an animatable's registerControllers is handed: it takes the controllers, each under its own name. */
	public static class ControllerRegistrar {
		private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

		public ControllerRegistrar add(AnimationController<?>... added) {
			for (AnimationController<?> controller : added) {
				if (controllers.containsKey(controller.getName()))
					throw new IllegalArgumentException("Duplicate animation controller name: " + controller.getName());
				controllers.put(controller.getName(), controller);
			}
			return this;
		}
	}
}
