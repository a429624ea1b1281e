package alrorix.deephantom15.com.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The empty Hogyoku, with no behaviour of its own: right-clicking a Shinigami soul with it in hand turns it into a charging Hogyoku (RightClickOnSoulProcedure).
 */
public class HogyokuEmptyItem extends Item {
	public HogyokuEmptyItem() {
		// Stacks to one, as the damageable Hogyoku it becomes does.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
