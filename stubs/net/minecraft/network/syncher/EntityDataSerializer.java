// Stand-in for Minecraft's EntityDataSerializer, written for this mod: the kind of value a synced entity data entry holds.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	/** A key of this kind for synced data (SynchedEntityData.m_135353_ numbers them). */
	default EntityDataAccessor<T> m_135021_(int id) {
		return new EntityDataAccessor<>(id, this);
	}
}
