// Stand-in for Minecraft's SynchedEntityData, written for this mod: the entity data that the game keeps in step between server and
// client (an animation name, a texture name); the stand-in's sides share one process, so it is a plain store of values by key.
package net.minecraft.network.syncher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** A new key for an entity class's synced data. */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> type, EntityDataSerializer<T> serializer) {
		// One global counter for all classes; the game numbers ids per class.
		return serializer.m_135021_(NEXT_ID.getAndIncrement());
	}

	/** Gives the entry its first value; an entry is defined once. */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key))
			throw new IllegalArgumentException("Duplicate id value for " + key + " of " + entity.getClass().getSimpleName());
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unknown entity data " + key + " of " + entity.getClass().getSimpleName());
		return (T) values.get(key);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unknown entity data " + key + " of " + entity.getClass().getSimpleName());
		values.put(key, value);
	}

	/**
	 * force is ignored here.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value, boolean force) {
		m_135381_(key, value);
	}

	/** Takes the other entity's values of the entries both define, as the game's data packet brings a client copy in step with the server. */
	public void copyFrom(SynchedEntityData other) {
		other.values.forEach((key, value) -> {
			if (values.containsKey(key))
				values.put(key, value);
		});
	}
}
