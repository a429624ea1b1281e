// Stand-in for playerAnimator's ModifierLayer, written for this mod: a player's animation layer holding the animation that plays now.
package dev.kosmx.playerAnim.api.layered;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private T animation;

	public void setAnimation(T animation) {
		this.animation = animation;
	}

	public T getAnimation() {
		return animation;
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	@Override
	public String toString() {
		return String.valueOf(animation);
	}
}
