// Stand-in for Forge's PlayMessages, written for this mod: only its SpawnEntity message, which tells a client that an entity of a type
// with a custom client factory came into the world: the client makes its copy of the entity from it.
package net.minecraftforge.network;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class PlayMessages {
	public static class SpawnEntity {
		private final Entity entity;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		/** The server's entity that the message is about. */
		public Entity getEntity() {
			return entity;
		}

		public EntityType<?> getType() {
			return entity.m_6095_();
		}

		public int getEntityId() {
			return entity.m_19879_();
		}

		public UUID getUuid() {
			return entity.m_20148_();
		}

		public double getPosX() {
			return entity.m_20185_();
		}

		public double getPosY() {
			return entity.m_20186_();
		}

		public double getPosZ() {
			return entity.m_20189_();
		}
	}
}
