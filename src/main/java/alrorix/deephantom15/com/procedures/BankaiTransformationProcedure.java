/*
 * Enters the bankai state for an entity. It shows the soul_command text in the action bar, heals,
 * plays an explosion sound and sets shinigami_bankaiON, then starts the spiral and wave effects.
 * It applies either the true-zanpakuto (fusion) or the plain bankai temporary stats, and for
 * Kazeshini wielders sets the kazeshini_orb flag. The power_up animation is started on the client
 * and sent as a packet from the server, then the bankai armor is equipped and the hands get the
 * stored bankai items. BankaiTransformationOFFProcedure undoes the flags and items.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class BankaiTransformationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack off_hand = ItemStack.f_41583_;
		// The true flag makes the message show in the action bar. It is only sent from the server
		// side.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_command), true);
		// Heal 35% of the stored health when at least that much is missing, otherwise heal fully
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentHealth
				- (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentHealth
						* 0.35) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentHealth * 0.35));
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentHealth);
		}
		{
			Level _level = world instanceof Level ? (Level) world : null;
			if (_level != null) {
				// The server broadcasts the sound to nearby players with no source player. The
				// client plays it only locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		{
			// The flag is set before the effect and stat procedures run.
			boolean _setval = (boolean) (true);
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shinigami_bankaiON = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The spiral is anchored at the entity's own position, while the sound above uses the
		// passed x, y, z.
		BankaiTransformationEffectProcedure.execute(world, entity);
		WaveEffectProcedure.execute(world, x, y, z, entity);
		// True-zanpakuto users get the fusion stats and the trueZanpakutoON flag. Everyone else
		// gets the bankai stats, and the Kazeshini orb only when soul_weapon is exactly
		// "Kazeshini".
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakuto == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shinigami_trueZanpakutoON = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			FusionTempStatProcedure.execute(entity);
		} else {
			BankaiTempStatProcedure.execute(entity);
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")) {
				{
					boolean _setval = (boolean) (true);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kazeshini_orb = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_unlock == true) {
			// Visored players with mastery 3 or more get the same power_up start and broadcast
			// that the block below does for every entity. This block's only extra effect is
			// setting the visoredON persistent flag.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).visored_mastery >= 3) {
				if (world.m_5776_()) {
					// On the client, the animation goes to the player's alrorix:player_animation
					// modifier layer. If that layer is missing, nothing plays.
					if (entity instanceof AbstractClientPlayer player) {
						var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(((AbstractClientPlayer) player))
								.get(new ResourceLocation("alrorix", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "power_up"))));
						}
					}
				}
				if (!world.m_5776_() && (entity) instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					// The shared connection list is locked while it is iterated.
					synchronized (connections) {
						for (Iterator<Connection> iter = connections.iterator(); iter.hasNext();) {
							Connection connection = iter.next();
							// Only live, non-memory connections get the packet, so each remote
							// client is told which entity id plays power_up. A local in-memory
							// connection is skipped.
							if (!connection.m_129537_() && connection.m_129536_()) {
								AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("power_up"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				entity.getPersistentData().m_128379_("visoredON", true);
			}
		}
		// This runs for every entity regardless of visored state.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(((AbstractClientPlayer) player))
						.get(new ResourceLocation("alrorix", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "power_up"))));
				}
			}
		}
		if (!world.m_5776_() && (entity) instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Iterator<Connection> iter = connections.iterator(); iter.hasNext();) {
					Connection connection = iter.next();
					if (!connection.m_129537_() && connection.m_129536_()) {
						AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("power_up"), entity.m_19879_(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		BankaiArmorEquipProcedure.execute(entity);
		// The bankai items replace whatever is held. Each copy is forced to count 1, the off hand
		// is filled only for dual-type users, and the inventory is marked changed for players.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).dual_typeShikai == true) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemBankai.m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemBankai2nd.m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemBankai.m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
