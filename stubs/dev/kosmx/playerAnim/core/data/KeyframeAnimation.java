// Stand-in for playerAnimator's KeyframeAnimation, written for this mod: an animation by name; its file is art and is never loaded.
package dev.kosmx.playerAnim.core.data;

public record KeyframeAnimation(String name) {
}
