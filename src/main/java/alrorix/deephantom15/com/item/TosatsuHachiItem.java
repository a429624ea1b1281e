package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.SuzumebachiBlastAwayProcedure;
import alrorix.deephantom15.com.procedures.SuzumebachiOnTickProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * The other Suzumebachi bankai weapon; it charges and fires like SuzumebachiBankaiItem.
 */
public class TosatsuHachiItem extends SwordItem {
	public TosatsuHachiItem() {
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 0f;
			}

			// 8, the same as SuzumebachiBankaiItem.
			public float m_6631_() {
				return 8f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -3f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		// The first right click starts charging (suzuTtrigger 1: the tick procedure raises onShot while the blade is held); the next one
		// fires the charged blast, which resets the trigger and puts the item on cooldown.
		if (entity.getPersistentData().m_128459_("suzuTtrigger") == 1) {
			// Nothing here checks the side, so the client and the server each run this branch
			// against their own copy of the player's data.
			SuzumebachiBlastAwayProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, entity.m_21120_(hand));
		} else {
			// SuzumebachiBankaiItem reads and sets the same suzuTtrigger key, so a charge started
			// with one blade can be fired with the other.
			entity.getPersistentData().m_128347_("suzuTtrigger", 1);
		}
		return result;
	}

	/**
	 * Each carried stack calls the procedure, so this blade and a SuzumebachiBankaiItem carried
	 * together run it twice a tick.
	 */
	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs from every slot: while the blade is not in the main hand the procedure clears the charge.
		SuzumebachiOnTickProcedure.execute(world, entity);
	}
}
