// Stand-in for Minecraft's EntityAnchorArgument, written for this mod: only its anchors, the points of an entity that it looks from
// (its feet or its eyes).
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES;

		/** The point of the entity: its position, or its eyes above it. */
		public Vec3 m_90377_(Entity entity) {
			return this == EYES ? new Vec3(entity.m_20185_(), entity.m_20188_(), entity.m_20189_()) : entity.m_20182_();
		}
	}
}
