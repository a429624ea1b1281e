/*
 * Declares a plain item set up only through its properties (1 and Rarity.COMMON), with no
 * overridden behaviour.
 */
package alrorix.deephantom15.com.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ProjShakkahoItem extends Item {
	public ProjShakkahoItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
