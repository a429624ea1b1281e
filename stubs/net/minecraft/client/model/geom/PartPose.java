// Stand-in for Minecraft's PartPose, written for this mod: where a model part sits relative to its parent (an offset in model units) and how
// it is turned (rotations in radians about x, y and z).
package net.minecraft.client.model.geom;

public class PartPose {
	public static final PartPose f_171404_ = new PartPose(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
	public final float f_171405_;
	public final float f_171406_;
	public final float f_171407_;
	public final float f_171408_;
	public final float f_171409_;
	public final float f_171410_;

	private PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
		this.f_171405_ = x;
		this.f_171406_ = y;
		this.f_171407_ = z;
		this.f_171408_ = xRot;
		this.f_171409_ = yRot;
		this.f_171410_ = zRot;
	}

	/** Offset only. */
	public static PartPose m_171419_(float x, float y, float z) {
		return new PartPose(x, y, z, 0.0F, 0.0F, 0.0F);
	}

	public static PartPose m_171423_(float x, float y, float z, float xRot, float yRot, float zRot) {
		return new PartPose(x, y, z, xRot, yRot, zRot);
	}

	@Override
	public String toString() {
		return "PartPose[" + f_171405_ + ", " + f_171406_ + ", " + f_171407_ + " / " + f_171408_ + ", " + f_171409_ + ", " + f_171410_ + "]";
	}
}
