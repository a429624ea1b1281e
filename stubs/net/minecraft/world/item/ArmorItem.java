// Stand-in for Minecraft's ArmorItem, written for this mod: a piece of armor of a material for one armor slot (helmet, chestplate,
// leggings or boots). Worn in that slot it gives armor, toughness and knockback resistance; its durability comes from the material.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * This class has no use override, so a right-click passes. Minecraft's ArmorItem equips the piece
 * into its slot on a right-click, and its dispensers equip it too.
 */
public class ArmorItem extends Item {
	/** The id of the modifiers each piece gives, one per type, so that pieces in different slots add up. */
	private static final EnumMap<ArmorItem.Type, UUID> ARMOR_MODIFIER_UUID_PER_TYPE = new EnumMap<>(ArmorItem.Type.class);
	static {
		ARMOR_MODIFIER_UUID_PER_TYPE.put(ArmorItem.Type.BOOTS, UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"));
		ARMOR_MODIFIER_UUID_PER_TYPE.put(ArmorItem.Type.LEGGINGS, UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"));
		ARMOR_MODIFIER_UUID_PER_TYPE.put(ArmorItem.Type.CHESTPLATE, UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"));
		ARMOR_MODIFIER_UUID_PER_TYPE.put(ArmorItem.Type.HELMET, UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150"));
	}
	private final ArmorItem.Type type;
	private final ArmorMaterial material;
	private final int defense;
	private final float toughness;
	private final float knockbackResistance;
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;

	public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(properties.m_41499_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
		this.defense = material.m_7366_(type);
		this.toughness = material.m_6651_();
		this.knockbackResistance = material.m_6649_();
		UUID id = ARMOR_MODIFIER_UUID_PER_TYPE.get(type);
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.f_22284_, new AttributeModifier(id, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.f_22285_, new AttributeModifier(id, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
		if (knockbackResistance > 0)
			builder.put(Attributes.f_22278_, new AttributeModifier(id, "Armor knockback resistance", knockbackResistance, AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
	}

	/** The piece's type. */
	public ArmorItem.Type m_266204_() {
		return type;
	}

	/** The slot the piece is worn in: where the launcher's "wear" puts it. */
	public EquipmentSlot m_40402_() {
		return type.m_266308_();
	}

	public ArmorMaterial m_40401_() {
		return material;
	}

	/** The armor points the piece gives. */
	public int m_40404_() {
		return defense;
	}

	public float m_40405_() {
		return toughness;
	}

	/** Worn in its own slot the piece gives its armor, toughness and knockback resistance; elsewhere nothing. */
	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		return slot == type.m_266308_() ? defaultModifiers : super.m_7167_(slot);
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate"), LEGGINGS(EquipmentSlot.LEGS, "leggings"),
		BOOTS(EquipmentSlot.FEET, "boots");

		private final EquipmentSlot slot;
		private final String name;

		Type(EquipmentSlot slot, String name) {
			this.slot = slot;
			this.name = name;
		}

		/** The armor slot pieces of this type are worn in. */
		public EquipmentSlot m_266308_() {
			return slot;
		}

		public String m_266355_() {
			return name;
		}
	}
}
