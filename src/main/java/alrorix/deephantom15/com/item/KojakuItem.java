package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.entity.ProjectileHollyArrowEntity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Kojaku, the basic quincy spirit bow formed by QuincyCross1Item: drawn like a bow, it shoots a holy arrow when let go.
 */
public class KojakuItem extends Item {
	public KojakuItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 72000 ticks is an hour at 20 per second, so in play the draw only ends when the player
		// lets go.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Drawing starts at once; no ammunition is needed, the arrow is formed from reishi.
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19096_(entity.m_21120_(hand));
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
		// Only the server shoots; the strength grows with the ticks the bow was drawn, like a vanilla bow.
		if (!world.m_5776_() && entityLiving instanceof ServerPlayer entity) {
			// Ticks drawn are the full length less the time left: released at 71980, that is 20
			// ticks.
			float pullingPower = BowItem.m_40661_(this.m_8105_(itemstack) - timeLeft);
			// A draw too short to reach 0.1 shoots nothing.
			if (pullingPower < 0.1f)
				return;
			ProjectileHollyArrowEntity.shoot(world, entity, world.f_46441_, pullingPower);
		}
	}
}
