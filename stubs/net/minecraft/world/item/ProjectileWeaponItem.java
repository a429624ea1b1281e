// Stand-in for Minecraft's ProjectileWeaponItem, written for this mod: an item that shoots (a bow); the mod's bows only borrow the draw
// strength of BowItem.
package net.minecraft.world.item;

public abstract class ProjectileWeaponItem extends Item {
	public ProjectileWeaponItem(Item.Properties properties) {
		super(properties);
	}
}
