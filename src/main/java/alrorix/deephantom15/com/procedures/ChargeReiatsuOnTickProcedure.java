/*
 * While a player's variables have both player_On and charge_reiatsu set, each tick holds the
 * player still and plays a meditate animation and a beacon sound. It also runs the reiatsu aura
 * and raises stat_reiatsu toward stat_currentReiatsu. The Forge tick handler forwards to the
 * private execute. That method reads the shared capability for every decision and writes only
 * through ifPresent followed by syncPlayerVariables. Both logical sides run it. The client starts
 * the animation locally. The server applies the effect, broadcasts the animation to clients,
 * messages the player and does the refill.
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

import javax.annotation.Nullable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ChargeReiatsuOnTickProcedure {
	/**
	 * The event fires for each player in two phases, so keeping only END runs the procedure once
	 * per tick on each side.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null so the private overload behaves
	 * the same way.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double reiatsu_charge_rate = 0;

		// Reads go through orElse(new PlayerVariables()), so an entity without the capability is
		// judged on default values, while the later writes use ifPresent and are skipped for it.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On == true
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).charge_reiatsu == true) {
			// Setting the motion to zero on every tick keeps the player in place for as long as
			// charging stays on.
			entity.m_20256_(new Vec3(0, 0, 0));
			// Only the server adds the effect, at amplifier 125 for 10 ticks. Re-adding it each
			// tick keeps it active while charging, and it runs out shortly after charging stops.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 125, false, false));
			// On the client, only an AbstractClientPlayer gets the keyframe animation set on its
			// "alrorix:player_animation" layer, and a missing layer is skipped without error.
			if (world.m_5776_()) {
				if ((entity) instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("alrorix", "player_animation"));
					if (modifierLayer != null)
						modifierLayer.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "meditate")))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					// send the meditate animation to every client connection of the server
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					// The loop holds the list's lock, so code that also synchronizes on this list
					// cannot change it during iteration.
					synchronized (connections) {
						Iterator<Connection> it = connections.iterator();
						while (it.hasNext()) {
							Connection pConn = it.next();
							// Only connections that pass both checks receive the message, which
							// carries the entity id so the receiving client can tell which player
							// to animate.
							if (!pConn.m_129537_() && pConn.m_129536_()) {
								AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("meditate"), entity.m_19879_(), true), pConn,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// The aura procedure is called on every charging tick, on both sides.
			ReiatsuAuraProcedure.execute(world, entity);
			if (world instanceof Level _level) {
				// The server call with a null player sends the sound out from the block position,
				// while the client call plays it only locally; either way it repeats every
				// charging tick at volume 0.5 and pitch 1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 0.5F, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 0.5F, 1, false);
				}
			}
			// Holding an item tagged alrorix:soul_weapons puts that item on a 100-tick
			// cooldown while charging.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
					.m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), (int) 100);
			}
			// stat_currentReiatsu works as the cap here. Once stat_reiatsu reaches or passes it,
			// the player only gets the "Reiatsu Already Full" message and nothing is added.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu >= (entity
					.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Reiatsu Already Full"), true);
			} else if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu
					- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu) >= (entity
							.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level) {
				{
					// This branch runs when the gap to the cap is at least stat_level, so a full
					// stat_level is added. Example: reiatsu 80, cap 100, level 15 gives a gap of
					// 20, which is at least 15, so reiatsu becomes 95.
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
							+ (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_level;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_reiatsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Here the gap is smaller than one step, and reiatsu + cap − reiatsu equals
					// the cap, so the value lands exactly on it. Example: from 95 with cap 100 and
					// level 15, the gap of 5 is below 15, so reiatsu becomes 100, and the next
					// tick reports full.
					double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu
							+ (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_currentReiatsu
							- (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_reiatsu;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stat_reiatsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
