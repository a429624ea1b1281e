// Stand-in for GeckoLib's PlayState, written for this mod: what an animation controller's handler answers: go on playing, or stop.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}
