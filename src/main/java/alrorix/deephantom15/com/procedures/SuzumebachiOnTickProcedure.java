/*
 * Runs each tick for an entity and drives the charge phase of the blast through its persistent
 * data. While the main hand holds SUZUMEBACHI_BANKAI or TOSATSU_HACHI, trigger value 1 means
 * charging. In that state it shows the percentage, raises "onShot" by one up to 100, plays the
 * "aiming" animation and holds the entity still. Trigger value 2 turns the charge into an "onTime"
 * tier from 2 to 16. Holding anything else resets both "onShot" and the trigger to 0, so switching
 * items drops any charge.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class SuzumebachiOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity yields ItemStack.EMPTY here, so it always takes the reset branch.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.SUZUMEBACHI_BANKAI.get()
				|| (entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem() : ItemStack.EMPTY).getItem() == AlrorixModItems.TOSATSU_HACHI.get()) {
			if ((entity.getPersistentData().getDouble("suzuTtrigger")) == 1) {
				// The overlay flag puts the text in the action bar. The server-only check keeps it
				// from being shown twice. The value shown is read before this tick's increment, so
				// the first charging tick shows 0.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"§2Charging:" + Math.round(entity.getPersistentData().getDouble("onShot")) + "§2%"), true);
				// The check comes before the add, so whole-number steps from 0 stop exactly at
				// 100, after 100 charging ticks.
				if (entity.getPersistentData().getDouble("onShot") < 100) {
					entity.getPersistentData().putDouble("onShot", (entity.getPersistentData().getDouble("onShot") + 1));
				}
				// On the client, the animation is set directly on the local player's layer. On the
				// server, it is sent to clients as a message instead.
				if (world.isClientSide()) {
					if ((entity) instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("alrorix", "player_animation"));
						// The layer keyed alrorix:player_animation may be absent for this player,
						// so a null result skips the animation.
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "aiming"))));
						}
					}
				} else {
					// The message goes to every remote connection on the server, not only to
					// nearby players. Memory connections, meaning the in-process client, are left
					// out.
					if (entity instanceof Player && (world instanceof ServerLevel _level)) {
						List<Connection> _connections = _level.getServer().getConnection().getConnections();
						// The loop locks the shared connection list while walking it, so the list
						// is not iterated while it is being changed.
						synchronized (_connections) {
							for (Connection con : _connections) {
								if (!con.isMemoryConnection() && con.isConnected()) {
									AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.literal("aiming"), entity.getId(), true),
											con, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// Zeroing the velocity on every charging tick pins the entity in place until the
				// trigger changes.
				entity.setDeltaMovement(new Vec3(0, 0, 0));
			}
			if ((entity.getPersistentData().getDouble("suzuTtrigger")) == 2) {
				// Bands map the charge to a tier. For example, 35 falls in 31–40 and gives 8, and
				// 95 gives 15. A charge of 0 matches no band and leaves "onTime" unchanged. A
				// fractional value between bands, such as 10.5, also matches none.
				if (entity.getPersistentData().getDouble("onShot") > 0 && entity.getPersistentData().getDouble("onShot") <= 10) {
					entity.getPersistentData().putDouble("onTime", 2);
				} else if (entity.getPersistentData().getDouble("onShot") >= 11 && entity.getPersistentData().getDouble("onShot") <= 20) {
					entity.getPersistentData().putDouble("onTime", 4);
				} else if (entity.getPersistentData().getDouble("onShot") >= 21 && entity.getPersistentData().getDouble("onShot") <= 30) {
					entity.getPersistentData().putDouble("onTime", 5);
				} else if (entity.getPersistentData().getDouble("onShot") >= 31 && entity.getPersistentData().getDouble("onShot") <= 40) {
					entity.getPersistentData().putDouble("onTime", 8);
				} else if (entity.getPersistentData().getDouble("onShot") >= 41 && entity.getPersistentData().getDouble("onShot") <= 50) {
					entity.getPersistentData().putDouble("onTime", 10);
				} else if (entity.getPersistentData().getDouble("onShot") >= 51 && entity.getPersistentData().getDouble("onShot") <= 60) {
					entity.getPersistentData().putDouble("onTime", 11);
				} else if (entity.getPersistentData().getDouble("onShot") >= 61 && entity.getPersistentData().getDouble("onShot") <= 70) {
					entity.getPersistentData().putDouble("onTime", 12);
				} else if (entity.getPersistentData().getDouble("onShot") >= 71 && entity.getPersistentData().getDouble("onShot") <= 80) {
					entity.getPersistentData().putDouble("onTime", 13);
				} else if (entity.getPersistentData().getDouble("onShot") >= 81 && entity.getPersistentData().getDouble("onShot") <= 90) {
					entity.getPersistentData().putDouble("onTime", 14);
				} else if (entity.getPersistentData().getDouble("onShot") >= 91 && entity.getPersistentData().getDouble("onShot") <= 99) {
					entity.getPersistentData().putDouble("onTime", 15);
				} else if (entity.getPersistentData().getDouble("onShot") >= 100) {
					entity.getPersistentData().putDouble("onTime", 16);
					entity.getPersistentData().putDouble("onShot", 100);
				}
			}
		} else {
			entity.getPersistentData().putDouble("onShot", 0);
			entity.getPersistentData().putDouble("suzuTtrigger", 0);
		}
	}
}
