// Stand-in for Minecraft's CubeListBuilder, written for this mod: the cubes of one part of a model, each a box at a texture offset, mirrored
// or not, as a model's createBodyLayer lists them.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CubeListBuilder {
	private final List<CubeDefinition> cubes = new ArrayList<>();
	private int texU;
	private int texV;
	private boolean mirror;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/** The texture offset of the cubes added next. */
	public CubeListBuilder m_171514_(int u, int v) {
		texU = u;
		texV = v;
		return this;
	}

	/** The cubes added next are mirrored. */
	public CubeListBuilder m_171480_() {
		return m_171555_(true);
	}

	public CubeListBuilder m_171555_(boolean mirror) {
		this.mirror = mirror;
		return this;
	}

	/** Adds a box from (x, y, z) of the given size, grown by the deformation. */
	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes.add(new CubeDefinition(texU, texV, x, y, z, width, height, depth, deformation, mirror));
		return this;
	}

	/** The cubes listed, in order. */
	public List<CubeDefinition> m_171557_() {
		return Collections.unmodifiableList(cubes);
	}
}
