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

	/** This box grown by x, y and z on both sides of each axis. */
	public AABB m_82377_(double x, double y, double z) {
		return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
	}

	/** This box stretched along a motion: the side the motion points to moves by it, the other stays. */
	public AABB m_82369_(Vec3 motion) {
		double x1 = f_82288_, y1 = f_82289_, z1 = f_82290_, x2 = f_82291_, y2 = f_82292_, z2 = f_82293_;
		if (motion.f_82479_ < 0)
			x1 += motion.f_82479_;
		else
			x2 += motion.f_82479_;
		if (motion.f_82480_ < 0)
			y1 += motion.f_82480_;
		else
			y2 += motion.f_82480_;
		if (motion.f_82481_ < 0)
			z1 += motion.f_82481_;
		else
			z2 += motion.f_82481_;
		return new AABB(x1, y1, z1, x2, y2, z2);
	}

	public AABB m_82383_(Vec3 offset) {
		return new AABB(f_82288_ + offset.f_82479_, f_82289_ + offset.f_82480_, f_82290_ + offset.f_82481_, f_82291_ + offset.f_82479_, f_82292_ + offset.f_82480_,
				f_82293_ + offset.f_82481_);
	}

	/** Whether the point lies inside the box (the upper faces excluded). */
	public boolean m_82390_(Vec3 point) {
		return point.f_82479_ >= f_82288_ && point.f_82479_ < f_82291_ && point.f_82480_ >= f_82289_ && point.f_82480_ < f_82292_ && point.f_82481_ >= f_82290_
				&& point.f_82481_ < f_82293_;
	}

	public Vec3 m_82399_() {
		return new Vec3((f_82288_ + f_82291_) / 2, (f_82289_ + f_82292_) / 2, (f_82290_ + f_82293_) / 2);
	}

	/**
	 * Where the segment from one point to another first enters the box: the point itself when it starts inside, empty when the segment misses
	 * the box.
	 */
	public java.util.Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		double[] min = { f_82288_, f_82289_, f_82290_ }, max = { f_82291_, f_82292_, f_82293_ };
		double[] start = { from.f_82479_, from.f_82480_, from.f_82481_ }, delta = { to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_ };
		// A segment that starts inside gives its start here; the game's clip finds no entered face
		// then and gives empty.
		double enter = 0, leave = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-12) {
				if (start[axis] < min[axis] || start[axis] > max[axis])
					return java.util.Optional.empty();
				continue;
			}
			double t1 = (min[axis] - start[axis]) / delta[axis], t2 = (max[axis] - start[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
			if (enter > leave)
				return java.util.Optional.empty();
		}
		return java.util.Optional.of(new Vec3(start[0] + delta[0] * enter, start[1] + delta[1] * enter, start[2] + delta[2] * enter));
	}

	@Override
	public String toString() {
		return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
	}
}
