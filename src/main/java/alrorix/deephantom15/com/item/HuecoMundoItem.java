package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.block.HuecoMundoPortalBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * The igniter of the Hueco Mundo portal: a right-click on a block lights the portal in the empty space beside the clicked face,
 * and costs one point of its 64 durability.
 */
public class HuecoMundoItem extends Item {
	public HuecoMundoItem() {
		super(new Item.Properties().m_41497_(Rarity.COMMON).m_41503_(64));
	}

	/**
	 * Only an empty space can hold the portal; anywhere else the click fails and nothing wears.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player entity = context.m_43723_();
		// The portal goes in the neighbour across the clicked face, not the clicked block:
		// clicking the top of a block at y 64 tries y 65.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		ItemStack itemstack = context.m_43722_();
		Level world = context.m_43725_();
		InteractionHand hand = context.m_43724_();
		if (world.m_8055_(pos).m_60795_()) {
			HuecoMundoPortalBlock.portalSpawn(world, pos);
			// With no player in the context the portal still lights, but nothing wears; the
			// callback marks the hand that was used as broken.
			if (entity != null)
				itemstack.m_41622_(1, entity, c -> c.m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND));
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.FAIL;
	}
}
