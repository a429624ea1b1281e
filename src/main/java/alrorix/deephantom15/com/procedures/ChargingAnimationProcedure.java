/*
 * Starts a charging pose for whichever combat skill is named in the entity's player-variables
 * capability. The name is compared by exact, case-sensitive string match against fixed groups of
 * skill names. The first group that matches picks one animation id in the alrorix namespace, and a
 * name in no group does nothing. On a client-side world the id is played directly on the local
 * player's animation layer. On a server world the same id and the entity's numeric id are sent to
 * each connection that passes two state checks, so each call does only one of the two, depending
 * on where it runs.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.network.AlrorixModVariables;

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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

/**
 * Stateless holder for one static entry point; it has no fields, so separate calls share nothing
 * through this class.
 */
public class ChargingAnimationProcedure {
	/**
	 * The world decides which side runs and must be a ServerLevel for the broadcast. The entity
	 * supplies both the capability and the id put in the network message. A null entity returns at
	 * once, while the world is not checked for null here.
	 */
	public static void execute(LevelAccessor world, final Entity entity) {
		// Returning before any capability lookup means a null entity never reaches the string
		// comparisons or either side's code.
		if (entity == null)
			return;
		// The capability is fetched again for every name tested, and a new default PlayerVariables
		// is used when the entity lacks it. Example: with combat_skillName "FlameWave", the third
		// test matches, the || skips the rest, and charge_strong_slash is chosen. A lower-case
		// "flamewave" matches no group here or below, because equals is case-sensitive.
		if ((entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("StrongSlash")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlamePrison")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlameWave")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlamePillar")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlameOfNorth")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("HellStrike")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("WhiteMoon")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Kubikake")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("ReaperSlash")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Bushogoma")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("CrimsonScream")) {
			// Client half: the world must report client side and the entity must be a client
			// player. The pattern binding gives the typed player needed for the per-player data
			// lookup.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				// This layer is looked up under the same "alrorix:player_animation" id in
				// every branch. If it was never registered for this player, the get returns null
				// and the client plays nothing.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("alrorix", "player_animation"));
				// The null check skips the set when the layer is absent, so nothing is thrown. The
				// server half below is tested separately and does not depend on this result.
				if (animation != null) {
					// Setting a new KeyframeAnimationPlayer replaces whatever the layer was
					// playing with the registry animation for this id. The id string here is the
					// same one sent in the network message below.
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "charge_strong_slash"))));
				}
			}
			// Server half: it needs a server-side world that is a ServerLevel and an entity that
			// is a Player. The ServerLevel test also makes the cast on the next line valid, and
			// non-player entities get no message.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				// Goes from the level to its server, then to the server's network listener, then
				// to its list of connections. No distance or player filter is applied, so every
				// listed connection is considered.
				List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				// The list is locked for the whole loop, so other code that synchronizes on the
				// same list cannot add or remove entries while it is being iterated.
				synchronized (connections) {
					for (Connection connection : connections) {
						// A connection must pass both state checks to receive the packet. One that
						// fails is skipped for this call and is not retried later.
						if (!connection.m_129537_() && connection.m_129536_()) {
							// The message carries the animation name wrapped as a text component,
							// the entity's numeric id and a true flag. No connection is excluded,
							// so the charging player's own client is sent it too if it passes the
							// checks.
							AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("charge_strong_slash"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Stab")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Daruma")) {
			// Stab and Daruma share charge_stab. The client and server halves repeat the first
			// group's steps with only that id changed.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("alrorix", "player_animation"));
				if (animation != null) {
					// Same layer id and null guard as the first group; only the keyframe animation
					// chosen differs.
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "charge_stab"))));
				}
			}
			// Same server test as above: a server-side ServerLevel and a Player entity.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							// The name sent must stay equal to the charge_stab id played locally,
							// or the two sides would show different poses.
							AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("charge_stab"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("SpinSlash")) {
			// SpinSlash is tested by itself but uses the same charge_strong_slash id as the first
			// group. Changing one group's id therefore leaves the other group unchanged.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("alrorix", "player_animation"));
				if (animation != null) {
					// Same animation id as the first group's client half.
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "charge_strong_slash"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							// Broadcasts charge_strong_slash with the entity id, exactly as the
							// first group does.
							AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("charge_strong_slash"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("SlashBarrage")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Cleaves")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("GetsugaJujiso")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("GetsugaTensho")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("GranRaySlash")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Kageoni")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("WhiteSlash")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("CrimsonSlash")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("CrimsonCleave")) {
			// Nine slash-type names map to charge_overhead_slash. They are tested only after every
			// earlier group has failed, so a name listed in an earlier group as well would never
			// reach this one.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("alrorix", "player_animation"));
				if (animation != null) {
					// Plays charge_overhead_slash on the client player's layer when that layer is
					// registered.
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "charge_overhead_slash"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							// The server sends the charge_overhead_slash id, matching the client
							// half above.
							AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("charge_overhead_slash"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if ((entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlashCut")) {
			// FlashCut has its own test but reuses charge_strong_slash, the same as the first
			// group and SpinSlash.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("alrorix", "player_animation"));
				if (animation != null) {
					// Same id and null guard as the other charge_strong_slash groups.
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "charge_strong_slash"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							// Broadcasts charge_strong_slash for FlashCut, with the same entity id
							// and true flag as the other groups.
							AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("charge_strong_slash"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if ((entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Ryodan")) {
			// Ryodan is the only name that selects charge_ryodan in this method.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("alrorix", "player_animation"));
				if (animation != null) {
					// Plays charge_ryodan locally when the per-player layer exists.
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "charge_ryodan"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							// Sends charge_ryodan, so any change to the local id must be made here
							// as well.
							AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("charge_ryodan"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if ((entity
				.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Senkaimon")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Shadow")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Hainawa")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Byakurai")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Shakkaho")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Hyapporankan")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Okasen")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Hiryu")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Kurohitsugi")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Senju Taiho")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Goryutenmetsu")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Cero")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("IkkaSenjinka")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("WhiteOut")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Gokei")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("ZenStrike")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("ZenlessZero")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("WhiteRipple")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("CrimsonShield")) {
			// This is the only group that calls ChargingSkillsProcedure. The call comes before the
			// side checks, so it runs on both client and server and for any entity type, including
			// ones that get no animation. A name such as "Senju Taiho" must match exactly,
			// including its space.
			ChargingSkillsProcedure.execute(world, entity);
			// The client half runs after ChargingSkillsProcedure has returned, so anything that
			// call changes is already done when the pose is set.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("alrorix", "player_animation"));
				if (animation != null) {
					// Every name in this spell group, from Senkaimon to CrimsonShield, shares
					// charge_shoot_spell.
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "charge_shoot_spell"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							// Broadcasts charge_shoot_spell after ChargingSkillsProcedure has
							// already run on the server.
							AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("charge_shoot_spell"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("ChargedArrow")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("Klavier")
				|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("LichtRegen")) {
			// This is the last group: ChargedArrow, Klavier and LichtRegen map to bow_hold. A name
			// in no group falls past every test, and the method ends with no animation and no
			// packet.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("alrorix", "player_animation"));
				if (animation != null) {
					// Sets the bow_hold keyframe animation instead of one of the charge_ poses
					// used by the other groups.
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "bow_hold"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							// Sends bow_hold with the entity id and true flag to each connection
							// that passes both checks, as in every other group.
							AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("bow_hold"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
