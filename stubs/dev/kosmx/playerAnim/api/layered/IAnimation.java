// Stand-in for playerAnimator's IAnimation, written for this mod: an animation that plays on a player.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}
