package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SenbonzakuraSwitchProcedure {
	/**
	 * Switches Senkei mode on and off: the Senbonzakura bankai sword in the main hand becomes the Senkei blade, and the Senkei blade
	 * becomes the bankai sword again. Anything else in the main hand is left alone, and non-living entities hold nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// One call switches at most once: once the bankai sword has become the Senkei blade, the
		// else branch is not reached.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AlrorixModItems.SENBONZAKURA_BANKAI.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.SENKEI_BLADE.get());
				_setstack.m_41764_(1);
				// A new stack replaces the held one, so nothing of the old stack, such as damage,
				// enchantments or name, is carried over.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AlrorixModItems.SENKEI_BLADE.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AlrorixModItems.SENBONZAKURA_BANKAI.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
