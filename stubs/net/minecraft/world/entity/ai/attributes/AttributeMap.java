// Stand-in for Minecraft's AttributeMap, written for this mod: the attributes an entity has, each with its instance.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		// Made up front here, and no change is recorded for syncing, unlike Minecraft.
		supplier.instances().forEach((attribute, base) -> instances.put(attribute, new AttributeInstance(attribute, base)));
	}

	/** The entity's instance of the attribute; null when the entity does not have that attribute. */
	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.get(attribute);
	}

	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public double m_22181_(Attribute attribute) {
		AttributeInstance instance = instances.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.m_22135_();
	}

	public double m_22185_(Attribute attribute) {
		AttributeInstance instance = instances.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.m_22115_();
	}

	public Collection<AttributeInstance> instances() {
		return instances.values();
	}

	/** Takes the other map's base values and saved modifiers. */
	public void m_22159_(AttributeMap other) {
		other.instances.forEach((attribute, instance) -> {
			AttributeInstance mine = instances.get(attribute);
			if (mine != null)
				mine.m_22102_(instance);
		});
	}
}
