// Stand-in for Minecraft's EquipmentSlot, written for this mod: the two hands and the four armor slots (index 0 boots .. 3 head).
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(Type.HAND, 0, "mainhand"), OFFHAND(Type.HAND, 1, "offhand"), FEET(Type.ARMOR, 0, "feet"), LEGS(Type.ARMOR, 1, "legs"),
	CHEST(Type.ARMOR, 2, "chest"), HEAD(Type.ARMOR, 3, "head");

	private final Type type;
	private final int index;
	private final String name;

	EquipmentSlot(Type type, int index, String name) {
		this.type = type;
		this.index = index;
		this.name = name;
	}

	public Type m_20743_() {
		return type;
	}

	/** The slot's place within its kind: hands 0-1, armor 0 (feet) to 3 (head). */
	public int m_20749_() {
		return index;
	}

	public String m_20751_() {
		return name;
	}

	public boolean m_254934_() {
		return type == Type.ARMOR;
	}

	public static EquipmentSlot m_20747_(String name) {
		for (EquipmentSlot slot : values())
			if (slot.name.equals(name))
				return slot;
		throw new IllegalArgumentException("Invalid slot '" + name + "'");
	}

	public enum Type {
		HAND, ARMOR
	}
}
