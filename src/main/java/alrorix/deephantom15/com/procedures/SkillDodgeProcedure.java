/*
 * Performs a dodge: plays a "dodge" animation and pushes the entity backward along the ground.
 * When m_5776_ is true, the animation goes straight into the player's own animation layer.
 * Otherwise, for a Player on a ServerLevel, an animation message naming the entity's id is sent to
 * the connected clients. The velocity change after these branches runs in both cases.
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

public class SkillDodgeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double angle = 0;
		double yaw = 0;
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The layer registered as "alrorix:player_animation" may be missing, hence the
				// null check before a keyframe player for "alrorix:dodge" is set on it.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", "dodge"))));
				}
			}
		}
		if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel srvLvl)) {
			// Grab a list of connections
			List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
			// The connection list is shared with the server's network code, so it is iterated
			// while holding its lock.
			synchronized (connections) {
				// Send only to connections that are fully established
				for (Connection connection : connections) {
					// Skips any connection for which m_129537_ is true or m_129536_ is false.
					if (connection.m_129537_() || !connection.m_129536_())
						continue;
					// The message carries the text "dodge", the entity's numeric id and true, and
					// goes PLAY_TO_CLIENT on each remaining connection.
					AlrorixMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.AlrorixModAnimationMessage(Component.m_237113_("dodge"), (entity.m_19879_()), (true)), connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// 计算朝向方向向量（直线移动）
		double yawRadians = Math.toRadians(entity.m_146908_());
		double directionX = -Math.sin(yawRadians);
		double directionZ = Math.cos(yawRadians);
		// 设置移动速度（可根据需要调整）
		double speed = -2.5;
		// 应用水平移动
		double deltaX = directionX * speed;
		// The negative speed reverses the facing vector. With a raw yaw of 0 the direction is (0,
		// 1), so the applied velocity is (0, 0, -2.5).
		double deltaZ = directionZ * speed;
		// 直接设置速度（垂直速度置为0）
		(entity).m_20334_(deltaX, 0, deltaZ);
		// Both fields are set on every call, after the push, in both the client and server cases.
		entity.f_19802_ = 40;
		entity.f_19789_ = 0;
	}
}
