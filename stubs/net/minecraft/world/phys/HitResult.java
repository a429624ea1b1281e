// Stand-in for Minecraft's HitResult, written for this mod: what a ray or a moving projectile struck (a block, an entity, or nothing), and where.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public abstract class HitResult {
	/** The point where the hit happened. */
	protected final Vec3 f_82445_;

	protected HitResult(Vec3 location) {
		this.f_82445_ = location;
	}

	public Vec3 m_82450_() {
		return f_82445_;
	}

	public Vec3 getLocation() {
		return m_82450_();
	}

	/** The squared distance from an entity to the hit point. */
	public double m_82448_(Entity entity) {
		return entity.m_20238_(f_82445_);
	}

	public abstract Type m_6662_();

	public Type getType() {
		return m_6662_();
	}

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
