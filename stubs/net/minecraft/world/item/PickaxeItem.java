// Stand-in for Minecraft's PickaxeItem, written for this mod: the pickaxe, a mining tool of a tier for the blocks of the
// minecraft:mineable/pickaxe tag (the mod only asks a held item whether it is one, and its tier).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class PickaxeItem extends DiggerItem {
	private static final TagKey<Block> MINEABLE_WITH_PICKAXE = TagKey.m_203882_(ResourceKey.<Block>m_135788_(new ResourceLocation("block")), new ResourceLocation("mineable/pickaxe"));

	public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super((float) attackDamage, attackSpeed, tier, MINEABLE_WITH_PICKAXE, properties);
	}
}
