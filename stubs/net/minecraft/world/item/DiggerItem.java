// Stand-in for Minecraft's DiggerItem, written for this mod: a mining tool of a tier (a pickaxe, an axe, a shovel, a hoe) for the blocks of
// a block tag; held in the main hand it gives attack damage (its own plus the tier's bonus) and attack speed.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Block;

/**
 * Unlike Minecraft, this item speeds up no mining and loses no durability on hits or mined blocks.
 */
public class DiggerItem extends TieredItem {
	private final TagKey<Block> blocks;
	private final float attackDamageBaseline;
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;

	public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
		super(tier, properties);
		this.blocks = blocks;
		this.attackDamageBaseline = attackDamage + tier.m_6631_();
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", attackDamageBaseline, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
	}
}
