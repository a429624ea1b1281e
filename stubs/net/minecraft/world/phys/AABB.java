// Stand-in for Minecraft's AABB, written for this mod: an axis-aligned box, by its two opposite corners.
package net.minecraft.world.phys;

public class AABB {
	public final double f_82288_;
	public final double f_82289_;
	public final double f_82290_;
	public final double f_82291_;
	public final double f_82292_;
	public final double f_82293_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.f_82288_ = Math.min(x1, x2);
		this.f_82289_ = Math.min(y1, y2);
		this.f_82290_ = Math.min(z1, z2);
		this.f_82291_ = Math.max(x1, x2);
		this.f_82292_ = Math.max(y1, y2);
		this.f_82293_ = Math.max(z1, z2);
	}

	public AABB(Vec3 corner1, Vec3 corner2) {
		this(corner1.f_82479_, corner1.f_82480_, corner1.f_82481_, corner2.f_82479_, corner2.f_82480_, corner2.f_82481_);
	}

	/** The box of the given size centred on a point. */
	public static AABB m_165882_(Vec3 center, double xSize, double ySize, double zSize) {
		return new AABB(center.f_82479_ - xSize / 2, center.f_82480_ - ySize / 2, center.f_82481_ - zSize / 2, center.f_82479_ + xSize / 2,
				center.f_82480_ + ySize / 2, center.f_82481_ + zSize / 2);
	}

	public static AABB ofSize(Vec3 center, double xSize, double ySize, double zSize) {
		return m_165882_(center, xSize, ySize, zSize);
	}

	/** This box grown by amount on every side. */
	public AABB m_82400_(double amount) {
		return new AABB(f_82288_ - amount, f_82289_ - amount, f_82290_ - amount, f_82291_ + amount, f_82292_ + amount, f_82293_ + amount);
	}

	public AABB inflate(double amount) {
		return m_82400_(amount);
	}

	/** Whether the two boxes overlap (touching faces do not). */
	public boolean m_82381_(AABB other) {
		return f_82288_ < other.f_82291_ && f_82291_ > other.f_82288_ && f_82289_ < other.f_82292_ && f_82292_ > other.f_82289_ && f_82290_ < other.f_82293_
				&& f_82293_ > other.f_82290_;
	}

	@Override
	public String toString() {
		return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
	}
}
