/*
 * Plays the "dash" animation for a player and pushes the entity horizontally along its facing
 * direction. The animation is set on the local player in the AbstractClientPlayer branch, and sent
 * to each open connection in the ServerLevel branch. The movement call runs afterwards whichever
 * branch ran, and even for entities that are not players.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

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

public class SkillShunpoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double angle = 0;
		double yaw = 0;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "dash"))));
			}
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			// The list is iterated while holding its own lock, so other code that locks the same
			// list cannot change it mid-loop. Connections that fail either status check are
			// skipped.
			synchronized (connections) {
				for (Connection connection : connections) {
					if (connection.m_129537_() || !connection.m_129536_())
						continue;
					AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("dash"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		double yawRadians = Math.toRadians(entity.m_146908_()); // Entity's yaw in radians
		double directionX = -Math.sin(yawRadians); // X direction component
		double directionZ = Math.cos(yawRadians); // Z direction component
		// The (directionX, directionZ) vector has length 1, so speed is the length of the push.
		// For yaw 0 the push is (0, 0, 3.5); for yaw 90 it is about (-3.5, 0, 0).
		double speed = 3.5;
		double deltaX = directionX * speed;
		double deltaZ = directionZ * speed;
		// Only yaw is read and the vertical part is passed as 0, so looking up or down does not
		// change the push.
		entity.m_20334_(deltaX, 0, deltaZ);
		entity.f_19789_ = 0;
	}
}
