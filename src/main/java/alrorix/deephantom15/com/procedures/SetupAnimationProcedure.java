/*
 * Gives each client player an empty animation layer and lets the server tell a client to fill it.
 * The client setup event registers a factory that makes one empty ModifierLayer per client player
 * under alrorix:player_animation. The common setup event registers the animation message with its
 * encoder, decoder and handler. The server sends an animation name, a target entity id and an
 * override flag. The client looks up that player and its layer and starts the keyframe animation
 * there. If no layer was registered for that player, the lookup finds none and nothing plays.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

/**
 * Gives every client player the mod's animation layer, alrorix:player_animation, and carries the
 * message by which the server makes a player's client play one of the mod's animations on it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupAnimationProcedure {
	@SubscribeEvent
	public static void registerLayer(FMLClientSetupEvent event) {
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("alrorix", "player_animation"), 42, SetupAnimationProcedure::registerPlayerAnimation);
	}

	/**
	 * Returns an empty layer with no animation, so it stays inactive until the handler sets one.
	 */
	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The encoder and the decoder must agree field by field: buffer writes string, int,
		// boolean, and the FriendlyByteBuf constructor reads them back in that same order.
		AlrorixMod.addNetworkMessage(AlrorixModAnimationMessage.class, AlrorixModAnimationMessage::buffer, AlrorixModAnimationMessage::new, AlrorixModAnimationMessage::handler);
	}

	public static class AlrorixModAnimationMessage {
		private final Component animation;
		private final int target;
		private final boolean override;

		public AlrorixModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public AlrorixModAnimationMessage(FriendlyByteBuf buffer) {
			// Rebuilt as a literal component from the plain string, so any styling of the sent
			// component is lost.
			this(Component.m_237113_(buffer.m_130277_()), buffer.readInt(), buffer.readBoolean());
		}

		public static void buffer(AlrorixModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130070_(message.animation.getString());
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		/** On the client, the target player plays alrorix:<animation>, unless one plays already and override is false. */
		@SuppressWarnings("unchecked")
		public static void handler(AlrorixModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs later on the client main thread; a copy that arrives on the server side is
				// ignored.
				if (context.getDirection() != NetworkDirection.PLAY_TO_CLIENT)
					return;
				// target is an entity id; if it does not resolve to a client player in the loaded
				// level, nothing happens.
				Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(message.target);
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> layer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("alrorix", "player_animation"));
					if (layer != null && (message.override || !layer.isActive()))
						layer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("alrorix", message.animation.getString()))));
				}
			});
			// Marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
