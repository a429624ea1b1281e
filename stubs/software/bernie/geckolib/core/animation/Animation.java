// Stand-in for GeckoLib's Animation, written for this mod: only its loop types, as a RawAnimation's stages name them (the keyframes are
// art and are never loaded).
package software.bernie.geckolib.core.animation;

public class Animation {
	public enum LoopType {
		DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP;

		/** Whether the animation starts over when it ends. */
		public boolean shouldPlayAgain() {
			// DEFAULT never repeats here, while GeckoLib uses the file's loop setting.
			return this == LOOP;
		}
	}
}
