// Stand-in for Forge's EntityAttributeCreationEvent, written for this mod: posted on the mod bus at loading so that mods give their living
// entity types their attributes.
package net.minecraftforge.event.entity;

import net.minecraftforge.eventbus.api.Event;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public class EntityAttributeCreationEvent extends Event {
	/**
	 * No duplicate check; Forge's put throws.
	 */
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		DefaultAttributes.put(type, supplier);
	}
}
