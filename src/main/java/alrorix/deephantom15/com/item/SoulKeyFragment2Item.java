package alrorix.deephantom15.com.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * A fragment of the soul key, a plain stackable material.
 */
public class SoulKeyFragment2Item extends Item {
	public SoulKeyFragment2Item() {
		// The three fragment items are built with the same values; only their class tells them
		// apart.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
