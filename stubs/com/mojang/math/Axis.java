// Stand-in for Minecraft's Axis, written for this mod: an axis of turning, which gives the rotation by an angle about itself.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	/** The vertical axis, up. */
	Axis f_252436_ = angle -> new Quaternionf().rotationY(angle);
	/** The axis towards the viewer (south). */
	Axis f_252403_ = angle -> new Quaternionf().rotationZ(angle);

	/** The rotation by this many radians. */
	Quaternionf m_252961_(float radians);

	/** The rotation by this many degrees. */
	default Quaternionf m_252977_(float degrees) {
		return m_252961_(degrees * ((float) Math.PI / 180F));
	}
}
