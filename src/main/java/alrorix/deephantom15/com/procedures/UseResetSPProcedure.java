package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gives back every stat point spent: stat_point returns to stat_pointTotal, and the five stats go back to where they start (health
 * to the max health base of 20 that each point raised by one, the others to 0). Refused, with the same messages as the stat
 * buttons, while transformed or with the soul weapon out. Then, for the reset_sp item (wear true), wears the held stack by 25 unless
 * the player is in creative mode; RerollingClanProcedure calls it without wear, having worn the hogyoku by its own 25.
 */
public class UseResetSPProcedure {
	/**
	 * Resets without wearing any item.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(world, x, y, z, entity, false);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, boolean wear) {
		if (entity == null)
			return;
		// Nothing is reset while stage II or III is on, or while any soul weapon is out.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stage3_ON) {
			// The refusal messages go only from the server, so they are not shown twice.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("turn off your transformation first [Sneak+G]"), false);
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount != 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Unequip your soul weapon first [Sneak+Z]"), false);
		} else {
			{
				// Every point ever granted is spendable again.
				double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_pointTotal;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_point = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Health points were spent on the max health base, so the base goes back to the player's 20 and stat_health follows it.
			if (entity instanceof LivingEntity _livEnt) {
				// Without this attribute the base is left alone and stat_health is still set to
				// 20.
				AttributeInstance _attr = _livEnt.m_21051_(Attributes.f_22276_);
				if (_attr != null)
					_attr.m_22100_(20);
				// stat_health takes the base just set, so it reads 20.
				double _setval = _attr != null ? _attr.m_22115_() : 20;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_health = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only these four go to 0, because stat_health was set from the max health base above.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stat_strength = 0;
				capability.stat_spirit = 0;
				capability.stat_defense = 0;
				capability.stat_agility = 0;
				capability.syncPlayerVariables(entity);
			});
			// Reads stat_point after the reset and cuts it to an int. A stat_pointTotal of 12
			// shows "Stat points reset : 12 SP".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Stat points reset : " + (int) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_point + " SP"), false);
			// A creative player keeps the held item intact, as in RerollingClanProcedure.
			if (wear && !new Object() {
				// The server reads the player's game mode, and the client reads the player's entry
				// in its connection. Any other entity counts as not creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) {
				// An entity that is not living wears the empty stack.
				ItemStack _tempStack = ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// If the wear of 25 breaks the stack, one item is removed and the damage of the
				// rest is cleared to 0.
				if (_tempStack.m_220157_(25, RandomSource.m_216327_(), null)) {
					_tempStack.m_41774_(1);
					_tempStack.m_41721_(0);
				}
			}
		}
	}
}
