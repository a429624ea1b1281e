// Stand-in for Minecraft's Items, written for this mod: the game's own items that the stand-in holds, registered by their ids before
// the mods' items, as the game fills the item registry: the diamond and netherite pickaxes, which a block's harvest rule can ask for.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.resources.ResourceLocation;

public class Items {
	/** Puts the game's items into the (just cleared) item registry. */
	public static void register() {
		ForgeRegistries.ITEMS.register(new ResourceLocation("diamond_pickaxe"), new PickaxeItem(Tiers.DIAMOND, 1, -2.8F, new Item.Properties()));
		ForgeRegistries.ITEMS.register(new ResourceLocation("netherite_pickaxe"), new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));
	}
}
