// Stand-in for Minecraft's ItemSupplier, written for this mod: an entity drawn as a flat item (a thrown item, a projectile): the item it shows.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack m_7846_();
}
