// Stand-in for Minecraft's AttributeModifier, written for this mod: an amount added to an attribute (by an item, an effect or the mod), with
// how it combines: added to the base, added as a multiple of the base, or multiplying the total.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;
import java.util.function.Supplier;

public class AttributeModifier {
	private final UUID id;
	private final Supplier<String> name;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this(id, () -> name, amount, operation);
	}

	public AttributeModifier(UUID id, Supplier<String> name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public AttributeModifier(String name, double amount, Operation operation) {
		this(UUID.randomUUID(), name, amount, operation);
	}

	public UUID m_22209_() {
		return id;
	}

	public String m_22214_() {
		return name.get();
	}

	public Operation m_22217_() {
		return operation;
	}

	public double m_22218_() {
		return amount;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof AttributeModifier o && o.id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + m_22214_() + "', id=" + id + "}";
	}

	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;

		public int m_22235_() {
			return ordinal();
		}

		public static Operation m_22236_(int id) {
			// An id outside 0 to 2 throws ArrayIndexOutOfBoundsException here; Minecraft throws
			// IllegalArgumentException.
			return values()[id];
		}
	}
}
