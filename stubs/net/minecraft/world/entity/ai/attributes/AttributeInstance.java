// Stand-in for Minecraft's AttributeInstance, written for this mod: one attribute of one entity: its base value and its modifiers; its value
// is the base plus the additions, times (1 + the base multiples), times each (1 + total multiple), kept in the attribute's range.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Set<UUID> permanent = new LinkedHashSet<>();

	public AttributeInstance(Attribute attribute) {
		this(attribute, attribute.m_22082_());
	}

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double baseValue) {
		this.baseValue = baseValue;
	}

	/**
	 * Recomputed on every call, and no change is flagged for syncing, unlike Minecraft, which
	 * caches the value until a change.
	 */
	public double m_22135_() {
		double base = baseValue;
		for (AttributeModifier modifier : modifiers.values())
			if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION)
				base += modifier.m_22218_();
		double value = base;
		for (AttributeModifier modifier : modifiers.values())
			if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += base * modifier.m_22218_();
		for (AttributeModifier modifier : modifiers.values())
			if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1 + modifier.m_22218_();
		return attribute.m_6740_(value);
	}

	public Set<AttributeModifier> m_22122_() {
		return Set.copyOf(modifiers.values());
	}

	@Nullable
	public AttributeModifier m_22111_(UUID id) {
		return modifiers.get(id);
	}

	public boolean m_22109_(AttributeModifier modifier) {
		return modifiers.containsKey(modifier.m_22209_());
	}

	/** Adds a modifier that is not saved (from equipment or an effect); throws if one with its id is already there. */
	public void m_22118_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	/** Adds a modifier that is saved with the entity. */
	public void m_22125_(AttributeModifier modifier) {
		m_22118_(modifier);
		permanent.add(modifier.m_22209_());
	}

	public void m_22130_(AttributeModifier modifier) {
		m_22120_(modifier.m_22209_());
	}

	public void m_22120_(UUID id) {
		modifiers.remove(id);
		permanent.remove(id);
	}

	public void m_22132_() {
		modifiers.clear();
		permanent.clear();
	}

	/** Takes the other instance's base value and saved modifiers (as a respawned player keeps its attributes). */
	public void m_22102_(AttributeInstance other) {
		baseValue = other.baseValue;
		modifiers.clear();
		permanent.clear();
		for (UUID id : other.permanent) {
			modifiers.put(id, other.modifiers.get(id));
			permanent.add(id);
		}
	}
}
