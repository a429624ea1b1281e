// Stand-in for GeckoLib's RawAnimation, written for this mod: a sequence of animations by name, each played once, held, or looped.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Builds an animation as an ordered list of named stages; each then call appends to the same
 * instance, and equality compares stage lists.
 */
public final class RawAnimation {
	private final List<Stage> stages = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		return then(animationName, Animation.LoopType.DEFAULT);
	}

	public RawAnimation thenLoop(String animationName) {
		return then(animationName, Animation.LoopType.LOOP);
	}

	public RawAnimation thenPlayAndHold(String animationName) {
		return then(animationName, Animation.LoopType.HOLD_ON_LAST_FRAME);
	}

	public RawAnimation then(String animationName, Animation.LoopType loopType) {
		stages.add(new Stage(animationName, loopType));
		return this;
	}

	public List<Stage> getAnimationStages() {
		return stages;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof RawAnimation raw && raw.stages.equals(stages);
	}

	@Override
	public int hashCode() {
		return Objects.hash(stages);
	}

	@Override
	public String toString() {
		return "RawAnimation" + stages;
	}

	public record Stage(String animationName, Animation.LoopType loopType) {
	}
}
