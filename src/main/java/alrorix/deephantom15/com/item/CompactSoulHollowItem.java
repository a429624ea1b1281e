/*
 * Declares a plain item with no overrides, only Rarity.UNCOMMON and 64 passed to m_41487_.
 */
package alrorix.deephantom15.com.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CompactSoulHollowItem extends Item {
	public CompactSoulHollowItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
