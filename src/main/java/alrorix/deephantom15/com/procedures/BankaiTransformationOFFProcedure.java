/*
 * Ends the bankai state, and acts only while shinigami_bankaiON is set. It clears the
 * kazeshini_orb, bankai and true-zanpakuto capability flags, syncing after each one, and plays a
 * beacon-deactivate sound. It then resets the mugetsu and visored persistent flags where they
 * apply and puts the stored shikai items back in the hands. Last, it hands over to
 * BankaiArmoUnequipProcedure.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BankaiTransformationOFFProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double particleRadius = 0;
		double particleAmount = 0;
		// If the entity has no player-variables capability, reads fall back to a fresh
		// PlayerVariables, and the ifPresent writes below change nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON == true) {
			{
				boolean _setval = (boolean) (false);
				// Each flag gets its own ifPresent and syncPlayerVariables call, so the client is
				// synced three times, once per cleared flag.
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kazeshini_orb = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (false);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shinigami_bankaiON = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (false);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shinigami_trueZanpakutoON = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Level _level = world instanceof Level ? (Level) world : null;
				if (_level != null) {
					// On the server the sound plays with a null player, so it reaches everyone
					// nearby. On the client it is only played locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// mugetsuForm is cleared only for entities whose playerForm_mugetsu capability flag is
			// set, and visoredON only for those with visored_unlock.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).playerForm_mugetsu == true) {
				entity.getPersistentData().m_128379_("mugetsuForm", false);
			}
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock == true) {
				entity.getPersistentData().m_128379_("visoredON", false);
			}
			// Dual-type users get both shikai items back, in the main hand and the off hand.
			// Everyone else gets only the main-hand item.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).dual_typeShikai == true) {
				if (entity instanceof LivingEntity _entity) {
					// The stored stack is copied and its count forced to 1, so the stack kept in
					// the capability is never placed in the hand itself. Whatever was in the hand
					// is overwritten.
					ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai.m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai2nd.m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai.m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			// Armor removal comes last, after all flags and items are reset.
			BankaiArmoUnequipProcedure.execute(world, entity);
		}
	}
}
