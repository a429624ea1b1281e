// Stand-in for Minecraft's EntityType, written for this mod: a kind of entity: how to make one, its spawn group and its size; its id is the
// one it is registered under, and its tags are those whose data files list that id.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	/** The type of the stand-in's entities that no registered type makes (plain test entities). */
	public static final EntityType<Entity> UNREGISTERED = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, null);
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
			return type;
		}
	}
}
