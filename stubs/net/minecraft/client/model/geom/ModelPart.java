// Stand-in for Minecraft's ModelPart, written for this mod: one baked part of a model: its pose (offset in model units, rotations in
// radians), whether it shows, its cubes and its named children. Drawing a part sends the corners of each face of its cubes, and then those of
// its children, placed by the pose stack and the poses down the tree, to the vertex consumer.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	public float f_104203_;
	public float f_104204_;
	public float f_104205_;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	/** The child part of the name; fails, as the game does, when there is none. */
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** Takes the pose. */
	public void m_171322_(PartPose pose) {
		f_104200_ = pose.f_171405_;
		f_104201_ = pose.f_171406_;
		f_104202_ = pose.f_171407_;
		f_104203_ = pose.f_171408_;
		f_104204_ = pose.f_171409_;
		f_104205_ = pose.f_171410_;
	}

	/** Takes the other part's pose (offset and rotation), as an overlay follows the limb of the model it is drawn on. */
	public void m_104315_(ModelPart other) {
		f_104203_ = other.f_104203_;
		f_104204_ = other.f_104204_;
		f_104205_ = other.f_104205_;
		f_104200_ = other.f_104200_;
		f_104201_ = other.f_104201_;
		f_104202_ = other.f_104202_;
	}

	/**
	 * Draws the part, when it shows, and its children under it: the corners of each face of each cube go to the consumer, placed by the pose
	 * stack's pose and then the poses from this part down (model units are 1/16 of a block). The pose stack is left as it was.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		render(poseStack.pose(), consumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	private void render(Matrix4f parent, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!f_104207_ || (cubes.isEmpty() && children.isEmpty()))
			return;
		Matrix4f pose = new Matrix4f(parent).translate(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F)
				.rotateZYX(f_104205_, f_104204_, f_104203_);
		for (Cube cube : cubes)
			cube.emit(pose, consumer, light, overlay, red, green, blue, alpha);
		for (ModelPart child : children.values())
			child.render(pose, consumer, light, overlay, red, green, blue, alpha);
	}

	/** One box of a part: its corners (grown by its deformation, swapped left for right when mirrored) and where it sits on the texture. */
	public static final class Cube {
		private static final int[][] FACES = { {0, 1, 5, 4}, {3, 2, 6, 7}, {0, 4, 7, 3}, {1, 5, 6, 2}, {0, 3, 2, 1}, {4, 5, 6, 7}};
		private static final float[][] NORMALS = { {0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {1, 0, 0}, {0, 0, -1}, {0, 0, 1}};
		private final float minX, minY, minZ, maxX, maxY, maxZ;
		private final float u;
		private final float v;

		public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth, float growX, float growY, float growZ,
				boolean mirror, float texWidth, float texHeight) {
			float left = x - growX, right = x + width + growX;
			this.minX = mirror ? right : left;
			this.maxX = mirror ? left : right;
			this.minY = y - growY;
			this.minZ = z - growZ;
			this.maxY = y + height + growY;
			this.maxZ = z + depth + growZ;
			this.u = texU / texWidth;
			this.v = texV / texHeight;
		}

		/** Sends the four corners of each of the six faces, placed by the pose, with the face's normal. */
		private void emit(Matrix4f pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
			Vector3f[] corners = {new Vector3f(minX, minY, minZ), new Vector3f(maxX, minY, minZ), new Vector3f(maxX, maxY, minZ),
					new Vector3f(minX, maxY, minZ), new Vector3f(minX, minY, maxZ), new Vector3f(maxX, minY, maxZ), new Vector3f(maxX, maxY, maxZ),
					new Vector3f(minX, maxY, maxZ)};
			for (Vector3f corner : corners)
				pose.transformPosition(corner.div(16.0F));
			for (int face = 0; face < FACES.length; face++) {
				Vector3f normal = pose.transformDirection(new Vector3f(NORMALS[face])).normalize();
				for (int corner : FACES[face]) {
					Vector3f at = corners[corner];
					// Every corner gets the cube's texture offset as its UV; in the game each
					// corner of a face has its own UV.
					consumer.m_5954_(at.x, at.y, at.z, red, green, blue, alpha, u, v, overlay, light, normal.x, normal.y, normal.z);
				}
			}
		}
	}
}
