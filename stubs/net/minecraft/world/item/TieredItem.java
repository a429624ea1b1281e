// Stand-in for Minecraft's TieredItem, written for this mod: an item made of a tier, which gives it its durability unless the properties
// set one.
package net.minecraft.world.item;

public class TieredItem extends Item {
	private final Tier tier;

	public TieredItem(Tier tier, Item.Properties properties) {
		super(properties.m_41499_(tier.m_6609_()));
		this.tier = tier;
	}

	/** The tier the item is made of. */
	public Tier m_43314_() {
		return tier;
	}
}
