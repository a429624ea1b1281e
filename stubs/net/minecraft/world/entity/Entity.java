// Stand-in for Minecraft's Entity, written for this mod: a thing in a level with an id and a position.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.level.Level;

public class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private Level level;
	private double x, y, z;

	public Entity(Level level) {
		this.level = level;
	}

	public int m_19879_() {
		return id;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	/** Moves the entity into another level, as a change of dimension does. */
	public void setLevel(Level level) {
		this.level = level;
	}

	public double m_20185_() {
		return x;
	}

	public double getX() {
		return m_20185_();
	}

	public double m_20186_() {
		return y;
	}

	public double getY() {
		return m_20186_();
	}

	public double m_20189_() {
		return z;
	}

	public double getZ() {
		return m_20189_();
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** One tick of the entity's own behaviour. */
	public void m_8119_() {
	}
}
