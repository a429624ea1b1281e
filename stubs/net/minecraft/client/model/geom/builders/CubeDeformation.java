// Stand-in for Minecraft's CubeDeformation, written for this mod: how much a cube of a model is grown (or shrunk, when negative) on each side
// beyond its box, without changing its texture mapping.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);
	final float growX;
	final float growY;
	final float growZ;

	public CubeDeformation(float growX, float growY, float growZ) {
		this.growX = growX;
		this.growY = growY;
		this.growZ = growZ;
	}

	public CubeDeformation(float grow) {
		this(grow, grow, grow);
	}

	/** This deformation grown by the same amount on every axis. */
	public CubeDeformation m_171469_(float grow) {
		return new CubeDeformation(growX + grow, growY + grow, growZ + grow);
	}

	@Override
	public String toString() {
		return "CubeDeformation[" + growX + ", " + growY + ", " + growZ + "]";
	}
}
