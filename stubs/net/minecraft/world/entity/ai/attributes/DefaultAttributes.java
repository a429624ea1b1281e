// Stand-in for Minecraft's DefaultAttributes, written for this mod: the attributes each living entity type is made with (the player's, and
// those that EntityAttributeCreationEvent gives the mod's types).
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new ConcurrentHashMap<>();

	static {
		SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
	}

	/** The attributes of the type; a living type nobody gave attributes has a living entity's own. */
	public static AttributeSupplier m_22297_(EntityType<?> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		// The game's lookup gives null here; this stub falls back instead.
		return supplier != null ? supplier : LivingEntity.m_21183_().m_22265_();
	}

	public static boolean m_22301_(EntityType<?> type) {
		return SUPPLIERS.containsKey(type);
	}

	/** Gives a type its attributes (what EntityAttributeCreationEvent's put does). */
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
