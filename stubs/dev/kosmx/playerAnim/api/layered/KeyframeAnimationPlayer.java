// Stand-in for playerAnimator's KeyframeAnimationPlayer, written for this mod: plays one keyframe animation.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation animation;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this.animation = animation;
	}

	public KeyframeAnimation getData() {
		return animation;
	}

	@Override
	public boolean isActive() {
		// Stays active; playerAnimator's stops when done.
		return animation != null;
	}

	@Override
	public String toString() {
		return animation == null ? "none" : animation.name();
	}
}
