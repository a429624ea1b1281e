// Stand-in for Minecraft's PoseStack, written for this mod: a stack of 2D placements (a translation and a scale) that drawing goes through.
// GuiGraphics maps the points it records through the top one, as the game does with the matrices. Each entry also keeps the full 3D pose
// (a matrix: translations, rotations and scales), which models drawn in the world are placed by.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();
	private final Deque<Matrix4f> matrices = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new float[] {0, 0, 1, 1});
		matrices.push(new Matrix4f());
	}

	/** Saves the current placement; popPose goes back to it. */
	public void m_85836_() {
		poses.push(poses.peek().clone());
		matrices.push(new Matrix4f(matrices.peek()));
	}

	public void m_85849_() {
		// Popping the base entry throws here; the game's stack lets it go.
		if (poses.size() == 1)
			throw new IllegalStateException("Pose stack is empty");
		poses.pop();
		matrices.pop();
	}

	/** Moves what is drawn next by (x, y); z orders layers and places nothing. */
	public void m_252880_(float x, float y, float z) {
		float[] pose = poses.peek();
		pose[0] += x * pose[2];
		pose[1] += y * pose[3];
		matrices.peek().translate(x, y, z);
	}

	public void m_85841_(float x, float y, float z) {
		float[] pose = poses.peek();
		pose[2] *= x;
		pose[3] *= y;
		matrices.peek().scale(x, y, z);
	}

	/** Turns what is drawn next by the rotation (the 3D pose only: the 2D placement keeps no rotation). */
	public void m_252781_(Quaternionf rotation) {
		matrices.peek().rotate(rotation);
	}

	/** The current 3D pose (a copy). */
	public Matrix4f pose() {
		return new Matrix4f(matrices.peek());
	}

	/** Where the point (x, y) lands under the current placement. */
	public float[] transform(float x, float y) {
		float[] pose = poses.peek();
		return new float[] {pose[0] + x * pose[2], pose[1] + y * pose[3]};
	}
}
