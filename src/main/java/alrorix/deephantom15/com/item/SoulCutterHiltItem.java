package alrorix.deephantom15.com.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The hilt a new Quincy is given; a plain item with no behaviour of its own.
 */
public class SoulCutterHiltItem extends Item {
	public SoulCutterHiltItem() {
		// Passes 1 where the soul key fragments pass 64; the rarity is the same as theirs.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
