/*
 * Starts a kido cast for the entity. It first stores combat_cd in the cooldown slot chosen by
 * combat_skill. Then, if stat_reiatsu covers combat_skillCost, it deducts the cost, queues the
 * kido animation, and after a delay queues the spell named by combat_skillName, followed by a
 * reset of skill charging. All state lives in the PlayerVariables capability, each write is synced
 * straight away, and every read falls back to a default instance when the capability is absent.
 * The cooldown is written before the reiatsu check, so a cast refused for lack of reiatsu still
 * puts its slot on cooldown.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class ShinigamiSkillKidoProcedure {
	/**
	 * Activates the selected Kido skill.
	 * 
	 * This method:
	 * - Sets the slot cooldown matching the active combat skill slot.
	 * - If the player has enough reiatsu, deducts the skill cost from it.
	 * - Plays the kido player animation and sends an animation packet to connected clients.
	 * - Casts the selected spell after a short delay and then resets skill charging.
	 * - Shows an action bar message with the needed reiatsu if it is insufficient.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// combat_skill picks which of slotCD_1 to slotCD_5 receives the cooldown. Any value
		// outside 1 to 5 writes no slot, though the reiatsu check and cast still go ahead.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.combat_skill == 1) {
			{
				// The value is copied into a final local because the lambda below can only capture
				// effectively final variables. If the capability is missing, ifPresent skips the
				// write, so the default read here changes nothing.
				final double _value = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slotCD_1 = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.combat_skill == 2) {
			{
				final double _value = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slotCD_2 = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.combat_skill == 3) {
			{
				final double _value = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slotCD_3 = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.combat_skill == 4) {
			{
				final double _value = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slotCD_4 = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.combat_skill == 5) {
			{
				final double _value = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).combat_cd;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slotCD_5 = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Example: stat_reiatsu 50 with combat_skillCost 30 passes and leaves 20. A cost equal to
		// the reiatsu passes and leaves exactly 0. Reiatsu 29 against cost 30 goes to the message
		// branch.
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.stat_reiatsu >= entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
						.combat_skillCost) {
			{
				// The check above guarantees stat_reiatsu is at least combat_skillCost, so this
				// difference cannot go below zero and needs no clamp.
				final double _value = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables()).stat_reiatsu
						- entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables()).combat_skillCost;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stat_reiatsu = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			// The animation work is queued rather than run now. One closure serves both sides,
			// choosing client playback or server broadcast by world.isClientSide() when it runs.
			AlrorixMod.queueServerWork(1, () -> {
				if (world.isClientSide()) {
					if (entity instanceof AbstractClientPlayer player) {
						// The layer stored under alrorix:player_animation is cast to a
						// ModifierLayer. If nothing is stored under that key, anim is null and no
						// animation plays.
						ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
						if (anim != null)
							anim.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "kido"))));
					}
				}
				// On the server, an animation message carrying the literal "kido" and the entity
				// id is sent to each qualifying client connection.
				if (!world.isClientSide() && entity instanceof Player) {
					if (world instanceof ServerLevel _server) {
						List<Connection> connections = _server.getServer().getConnection().getConnections();
						// The loop holds the list's lock so other threads holding the same lock
						// cannot change the connection list mid-iteration.
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection _connection = iterator.next();
								// Memory connections and ones no longer connected are skipped, so
								// only live remote connections receive the packet.
								if (!_connection.isMemoryConnection() && _connection.isConnected()) {
									AlrorixMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.literal("kido"), entity.getId(), true),
											_connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			});
			// The spell is chosen by exact match on combat_skillName. A name matching none of the
			// eleven branches still spends reiatsu and plays the animation, but queues no spell
			// and no charging reset.
			if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Senkaimon")) {
				// The spell is queued with a delay of 10, and the reset with a further 1 nested
				// inside it, so charging is reset only after the spell has run. x, y and z are
				// captured as values, so the spell uses the position passed in, not where the
				// entity stands when it fires.
				AlrorixMod.queueServerWork(10, () -> {
					SpellSenkaimonProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Hainawa")) {
				AlrorixMod.queueServerWork(10, () -> {
					SpellHainawaProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Byakurai")) {
				AlrorixMod.queueServerWork(10, () -> {
					SpellByakuraiProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Shakkaho")) {
				AlrorixMod.queueServerWork(10, () -> {
					SpellShakkahoProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Hyapporankan")) {
				AlrorixMod.queueServerWork(10, () -> {
					SpellHapporankanProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Okasen")) {
				AlrorixMod.queueServerWork(10, () -> {
					SpellOkasenProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Hiryu")) {
				AlrorixMod.queueServerWork(10, () -> {
					SpellHiryuProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Kurohitsugi")) {
				AlrorixMod.queueServerWork(10, () -> {
					SpellKurohitsugiProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Senju Taiho")) {
				// The stored name contains a space, so "SenjuTaiho" would not match this branch.
				AlrorixMod.queueServerWork(10, () -> {
					SpellSenjuProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Goryutenmetsu")) {
				AlrorixMod.queueServerWork(10, () -> {
					SpellGoryutenProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			} else if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
					.combat_skillName.equals("Cero")) {
				// Cero is the last branch. Adding a spell means another else-if with the same
				// nesting: queue the spell, then queue the reset inside it.
				AlrorixMod.queueServerWork(10, () -> {
					SpellCeroProcedure.execute(world, x, y, z, entity);
					AlrorixMod.queueServerWork(1, () -> {
						ResetSkillChargingProcedure.execute(entity);
					});
				});
			}
		} else {
			// Only a server-side Player gets this notice, and passing true puts it on the action
			// bar. The pattern rounds the cost to a whole number between fixed text, so a cost of
			// 30 shows "Need [30] reiatsu". Nothing is deducted or queued on this path, but the
			// slot cooldown set above stays.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((new DecimalFormat("Need [##] reiatsu"))
						.format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
								.combat_skillCost))),
						(true));
		}
	}
}
