/*
 * Runs at the end of each player tick on whichever side fires the event and, while both player_On
 * and meditateOn are set, compares stat_playerBond with a bond requirement chosen from the
 * player's path and stage. Below that requirement the player stays in a meditation loop made of
 * charging particles, the meditate animation (played locally on the client and broadcast by the
 * server), a beacon sound, the ReiatsuMinigameMenu screen and a two-level tick counter. Once the
 * requirement is met, or the counter finishes, control passes to ShinigamiMeditationProcedure. The
 * bondReq, meditationCD and meditationTimer values live in the entity's persistent data between
 * ticks.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.world.inventory.ReiatsuMinigameMenu;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import io.netty.buffer.Unpooled;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MeditationONProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the procedure runs once per player per tick rather
		// than twice; the event fires on both logical sides, so client and server each run it
		// against their own copy of the entity.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry for callers that have no event; the private overload never reads its event
		// argument, so both overloads behave the same.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On
				&& (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).meditateOn) {
			// bondReq is only written for the Shinigami and Quincy paths before their last stage:
			// 1000 with no shikai or stage2, 3500 after it. With bankai or stage3 set, or on any
			// other path, the stored value is left as it was, and a key never written reads as 0.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikai
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankai) {
					entity.getPersistentData().putDouble("bondReq", 1000);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikai
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankai) {
					entity.getPersistentData().putDouble("bondReq", 3500);
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).unlock_stage2
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).unlock_stage3) {
					entity.getPersistentData().putDouble("bondReq", 1000);
				} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).unlock_stage2
						&& !(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).unlock_stage3) {
					entity.getPersistentData().putDouble("bondReq", 3500);
				}
			}
			// The comparison is negated, so the meditation loop runs while stat_playerBond is
			// below bondReq, for example 999 against 1000; at 1000 or more the else branch calls
			// ShinigamiMeditationProcedure directly.
			if (!((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).stat_playerBond >= entity.getPersistentData().getDouble("bondReq"))) {
				entity.f_19802_ = 20;
				// 50 particles with zero speed, spread by the entity's bounding-box width and
				// height, so the cloud scales with the body.
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.CHARGING_PARTICLE_BLUE.get()), x, y, z, 50, entity.getBbWidth(), entity.getBbHeight(), entity.getBbWidth(), 0);
				// On the client, switches the player's animation layer to the meditate keyframe
				// animation; the null check skips players that have no such layer.
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "meditate"))));
				}
				// On the server, each remote, still-connected connection receives the animation
				// message with this entity's id, so other clients can play the same animation.
				// Memory connections are skipped, and the list's lock is held while iterating so
				// the list is not changed mid-loop.
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
					synchronized (connections) {
						for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
							Connection connection = iterator.next();
							if (!connection.isMemoryConnection() && connection.isConnected())
								AlrorixMod.PACKET_HANDLER.sendTo(
										new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.literal("meditate"), entity.getId(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				if (world instanceof Level _level) {
					// The sound plays only on the client, at volume 0.3 and pitch 1, without being
					// sent from the server.
					if (_level.isClientSide()) {
						_level.playLocalSound(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, (float) 0.3, 1, false);
					}
				}
				// This opens the minigame screen whenever the branch runs and it is not already open.
				if (entity instanceof ServerPlayer _ent && !(_ent.f_36096_ instanceof ReiatsuMinigameMenu)) {
					// The player's block position is written into the menu's extra-data buffer,
					// and createMenu builds the server-side menu from that same position.
					BlockPos _bpos = BlockPos.containing(x, y, z);
					NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
						@Override
						public Component getDisplayName() {
							return Component.literal("ReiatsuMinigame");
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new ReiatsuMinigameMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
				// Two-level counter: meditationCD climbs by 1 per tick up to 20, then the next
				// tick adds 1 to meditationTimer and resets meditationCD to 0, so each timer step
				// takes 21 ticks from a CD of 0. Once meditationTimer reaches 50 and the CD sits
				// at 20, ShinigamiMeditationProcedure runs every tick while the bond stays below
				// the requirement.
				if (entity.getPersistentData().getDouble("meditationCD") != 20) {
					entity.getPersistentData().putDouble("meditationCD", (entity.getPersistentData().getDouble("meditationCD") + 1));
				} else if (!(entity.getPersistentData().getDouble("meditationTimer") >= 50)) {
					entity.getPersistentData().putDouble("meditationTimer", (entity.getPersistentData().getDouble("meditationTimer") + 1));
					entity.getPersistentData().putDouble("meditationCD", 0);
				} else {
					ShinigamiMeditationProcedure.execute(world, x, y, z, entity);
				}
			} else {
				ShinigamiMeditationProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
