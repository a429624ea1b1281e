// Stand-in for Minecraft's EntityType, written for this mod: a kind of entity: how to make one, its spawn group and its size; its id is the
// one it is registered under, and its tags are those whose data files list that id.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraftforge.network.PlayMessages;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	/** The type of the stand-in's entities that no registered type makes (plain test entities). */
	public static final EntityType<Entity> UNREGISTERED = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, null);
	public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = new EntityType<>(null, MobCategory.MISC, 0.25F, 0.25F,
			new ResourceLocation("minecraft", "item"));
	public static final EntityType<Player> f_20532_ = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, new ResourceLocation("minecraft", "player"));

	@Nullable
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width;
	private final float height;
	private boolean fireImmune;
	@Nullable
	private ResourceLocation id;
	@Nullable
	private String builtName;
	/** Forge's factory for the client's copy of an entity of this type, made from the server's spawn message. */
	@Nullable
	private BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

	public EntityType(@Nullable EntityFactory<T> factory, MobCategory category, float width, float height, @Nullable ResourceLocation id) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.id = id;
	}

	/** The id the type is registered under; null while it is not registered. */
	@Nullable
	public ResourceLocation id() {
		return id;
	}

	/** Called by the registry that registers the type under this id. */
	public void setRegistryId(ResourceLocation id) {
		if (this.id == null)
			this.id = id;
	}

	/** The name given to the builder (the registry name's path). */
	@Nullable
	public String builtName() {
		return builtName;
	}

	/** A new entity of this type in the level, or null for a type that cannot be made this way. */
	@Nullable
	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	/**
	 * A new entity of this type, placed in the middle of the block at the position with a random yaw (raised by 1 with shouldOffsetY) and,
	 * for a mob, started in the world (m_6518_, finalizeSpawn) for the reason given; the consumer then sees it. It is not yet added to
	 * the level.
	 */
	@Nullable
	public T m_262451_(ServerLevel level, @Nullable CompoundTag tag, @Nullable Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean shouldOffsetY,
			boolean shouldOffsetYMore) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// The raise is fixed at 1 here, and shouldOffsetYMore is ignored. The game measures the
		// raise from the collision shape of the blocks there.
		double offsetY = shouldOffsetY ? 1 : 0;
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + offsetY, pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360 - 180, 0);
		if (entity instanceof Mob mob) {
			mob.f_20885_ = mob.m_146908_();
			mob.f_20883_ = mob.m_146908_();
			mob.m_6518_(level, level.m_6436_(mob.m_20183_()), reason, null, tag);
		}
		if (consumer != null)
			consumer.accept(entity);
		return entity;
	}

	/** Makes an entity of this type at the position (as m_262451_ does) and adds it to the level; returns it, or null. */
	@Nullable
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_262451_(level, null, null, pos, reason, false, false);
		if (entity != null)
			level.m_7967_(entity);
		return entity;
	}

	@Nullable
	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return m_262496_(level, pos, reason);
	}

	/** The factory for the client's copy of an entity of this type, if the type has its own. */
	@Nullable
	public BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory() {
		return customClientFactory;
	}

	public MobCategory m_20674_() {
		return category;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public boolean m_20672_() {
		return fireImmune;
	}

	/** Whether the type is in the entity type tag (its data file lists this type's id). */
	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return id != null && tag.m_203941_().equals(Registries.f_256939_) && tag.contains(id);
	}

	public boolean is(TagKey<EntityType<?>> tag) {
		return m_204039_(tag);
	}

	public String m_20675_() {
		return id == null ? "entity.unregistered_sadface" : "entity." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	public Component m_20676_() {
		return Component.m_237115_(m_20675_());
	}

	@Override
	public String toString() {
		return id == null ? "entity_type[unregistered]" : id.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F;
		private float height = 1.8F;
		private boolean fireImmune;
		@Nullable
		private BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		/**
		 * This is ignored here, like m_20717_'s interval. In the game it sets how far away, in
		 * chunks, clients are sent this entity.
		 */
		public Builder<T> m_20702_(int range) {
			return this;
		}

		public Builder<T> m_20717_(int interval) {
			return this;
		}

		/** Forge's network settings: the stand-in has one process, nothing is tracked over a network. */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		/** Forge's factory for the client's copy of each entity of the type. */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			customClientFactory = factory;
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			EntityType<T> type = new EntityType<>(factory, category, width, height, null);
			type.fireImmune = fireImmune;
			type.builtName = name;
			type.customClientFactory = customClientFactory;
			return type;
		}
	}
}
