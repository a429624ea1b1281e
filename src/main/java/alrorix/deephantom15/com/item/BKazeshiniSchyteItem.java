package alrorix.deephantom15.com.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The thrown bankai Kazeshini scythe as an item: unstackable, with no behaviour of its own, like ProjShakkahoItem.
 */
public class BKazeshiniSchyteItem extends Item {
	public BKazeshiniSchyteItem() {
		// Nothing is overridden, so use and tooltip behaviour come from Item itself.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
