// Stand-in for Minecraft's PoseStack, written for this mod: a stack of 2D placements (a translation and a scale) that drawing goes through.
// GuiGraphics maps the points it records through the top one, as the game does with the matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new float[] {0, 0, 1, 1});
	}

	/** Saves the current placement; popPose goes back to it. */
	public void m_85836_() {
		poses.push(poses.peek().clone());
	}

	public void m_85849_() {
		if (poses.size() == 1)
			throw new IllegalStateException("Pose stack is empty");
		poses.pop();
	}

	/** Moves what is drawn next by (x, y); z orders layers and places nothing. */
	public void m_252880_(float x, float y, float z) {
		float[] pose = poses.peek();
		pose[0] += x * pose[2];
		pose[1] += y * pose[3];
	}

	public void m_85841_(float x, float y, float z) {
		float[] pose = poses.peek();
		pose[2] *= x;
		pose[3] *= y;
	}

	/** Where the point (x, y) lands under the current placement. */
	public float[] transform(float x, float y) {
		float[] pose = poses.peek();
		return new float[] {pose[0] + x * pose[2], pose[1] + y * pose[3]};
	}
}
