// Stand-in for GeckoLib's AnimationController, written for this mod: one named channel of an animatable's animations. Each frame it asks
// its handler what to play; the animation it was given plays its stages in turn: a looped stage goes on until another animation is set, a
// stage played once ends on the frame after it started (animation lengths are art, and art is never loaded), and after the last stage the
// controller stops. A stopped controller keeps its last animation: setting that same animation again does not restart it until
// forceAnimationReset. A controller that its handler stopped goes on with its animation when the handler lets it play again.
package software.bernie.geckolib.core.animation;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final int transitionLength;
	protected final AnimationStateHandler<T> stateHandler;
	protected State animationState = State.STOPPED;
	@Nullable
	protected RawAnimation currentRawAnimation;
	protected int stageIndex;
	protected boolean needsAnimationReload;
	/** Whether the animation set last has played to its end (rather than being stopped by the handler). */
	protected boolean finished;

	public AnimationController(T animatable, AnimationStateHandler<T> stateHandler) {
		this(animatable, "base_controller", 0, stateHandler);
	}

	public AnimationController(T animatable, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
		this(animatable, "base_controller", transitionTickTime, stateHandler);
	}

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = stateHandler;
	}

	public String getName() {
		return name;
	}

	public T getAnimatable() {
		return animatable;
	}

	public State getAnimationState() {
		return animationState;
	}

	@Nullable
	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	/** The name of the stage playing now, or null when the controller is stopped. */
	@Nullable
	public String getCurrentAnimationName() {
		if (animationState == State.STOPPED || currentRawAnimation == null || stageIndex >= currentRawAnimation.getAnimationStages().size())
			return null;
		return currentRawAnimation.getAnimationStages().get(stageIndex).animationName();
	}

	/** Plays the animation from its first stage, unless it is the one set already (and no reset was forced). An empty one stops. */
	public void setAnimation(@Nullable RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (needsAnimationReload || !rawAnimation.equals(currentRawAnimation)) {
			currentRawAnimation = rawAnimation;
			stageIndex = 0;
			animationState = State.TRANSITIONING;
			needsAnimationReload = false;
			finished = false;
		}
	}

	/** The next setAnimation starts its animation over even if it is the one set already. */
	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	public void stop() {
		animationState = State.STOPPED;
	}

	/**
	 * One frame: the handler decides (STOP stops the controller); then the animation moves on by a frame, and one the handler had stopped
	 * goes on where it was.
	 */
	public void process(AnimationState<T> state) {
		state.withController(this);
		if (stateHandler.handle(state) == PlayState.STOP || currentRawAnimation == null) {
			stop();
			return;
		}
		switch (animationState) {
			// One frame ends any transition here, whatever transitionLength is, while GeckoLib
			// blends over that many ticks.
			case TRANSITIONING -> animationState = State.RUNNING;
			case RUNNING -> {
				Animation.LoopType loop = currentRawAnimation.getAnimationStages().get(stageIndex).loopType();
				if (loop == Animation.LoopType.LOOP || loop == Animation.LoopType.HOLD_ON_LAST_FRAME)
					break;
				if (stageIndex + 1 < currentRawAnimation.getAnimationStages().size()) {
					stageIndex++;
				} else {
					stop();
					finished = true;
				}
			}
			case STOPPED, PAUSED -> {
				if (!finished)
					animationState = State.RUNNING;
			}
		}
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}
}
