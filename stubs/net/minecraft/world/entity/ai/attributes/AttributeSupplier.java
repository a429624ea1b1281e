// Stand-in for Minecraft's AttributeSupplier, written for this mod: the attributes a kind of entity has, with their base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, Double> instances;

	public AttributeSupplier(Map<Attribute, Double> instances) {
		this.instances = Map.copyOf(instances);
	}

	/** Each attribute with its base value. */
	public Map<Attribute, Double> instances() {
		return instances;
	}

	public boolean m_22258_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public static Builder m_22244_() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, Double> instances = new LinkedHashMap<>();

		/** Adds the attribute at its default value. */
		public Builder m_22266_(Attribute attribute) {
			return m_22268_(attribute, attribute.m_22082_());
		}

		/** Adds the attribute with this base value. */
		public Builder m_22268_(Attribute attribute, double baseValue) {
			instances.put(attribute, baseValue);
			return this;
		}

		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(instances);
		}
	}
}
