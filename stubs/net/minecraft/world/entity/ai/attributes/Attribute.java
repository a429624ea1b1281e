// Stand-in for Minecraft's Attribute, written for this mod: a number an entity has (max health, attack damage ...), with its default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String descriptionId;
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}

	public double m_22082_() {
		return defaultValue;
	}

	/** The value brought into the attribute's range. */
	public double m_6740_(double value) {
		return value;
	}

	public String m_22087_() {
		return descriptionId;
	}

	@Override
	public String toString() {
		return descriptionId;
	}
}
