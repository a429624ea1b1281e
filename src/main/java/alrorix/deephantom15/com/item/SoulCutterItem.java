/*
 * Defines a damageable weapon item with Rarity.UNCOMMON. When held in the main hand it adds two
 * fixed attribute modifiers, and it wears down by 1 each time m_7579_ is invoked.
 */
package alrorix.deephantom15.com.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class SoulCutterItem extends Item {

	public SoulCutterItem() {
		super(new Item.Properties().m_41503_(35).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		// Only the main hand gets the extra modifiers. Every other slot falls through to the
		// inherited set.
		if (slot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// Inherited modifiers are copied in first, so the two added below sit alongside them
			// in the multimap instead of replacing them.
			builder.putAll(super.m_7167_(slot));
			// ADDITION adds the amount to the attribute value. This gives +11 on f_22281_ and -2.4
			// on f_22283_, so a value of 4.0 on f_22283_ becomes 1.6.
			builder.put(Attributes.f_22281_,
					new AttributeModifier(f_41374_, "Item modifier", 11, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_,
					new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(slot);
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// This charges 1 to the stack via m_41622_ on the first LivingEntity parameter, and the
		// callback calls m_21166_ for MAINHAND on the entity it is given. The method returns true
		// regardless.
		itemstack.m_41622_(1, entity, i -> i.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}
}
