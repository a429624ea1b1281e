package alrorix.deephantom15.com.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The item form of the holy arrow projectile: what the projectile shows as; no behaviour of its own.
 */
public class HollyArrowItem extends Item {
	public HollyArrowItem() {
		// Stacks to 64 like a plain item; no tooltip or use.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
