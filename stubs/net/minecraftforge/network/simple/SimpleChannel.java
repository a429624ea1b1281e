// Stand-in for Forge's SimpleChannel, written for this mod: hands each message over in this process, encoded to bytes and decoded on the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index is kept but never written here, while Forge sends it as the message's
		// discriminator.
		codecs.put(messageType, new Codec<>(index, encoder, decoder, messageConsumer));
	}

	/**
	 * From the client: the server handles it with the client's player as the sender; while the client handles an input (a key, a click),
	 * once that input is handled (Minecraft.input).
	 */
	public <M> void sendToServer(M message) {
		Minecraft client = Minecraft.m_91087_();
		if (!client.holdServerbound(() -> deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, client.serverPlayer()))))
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, client.serverPlayer()));
	}

	/** From the server to the client at the other end of the connection. */
	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		// The connection is ignored here, while Forge sends the message over that connection.
		deliver(message, new NetworkEvent.Context(direction, direction == NetworkDirection.PLAY_TO_SERVER ? Minecraft.m_91087_().serverPlayer() : null));
	}

	/** From the server to the clients the target names; the one client here is that of its connection's player. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = Minecraft.m_91087_();
		if (client != null && target.test(client.serverPlayer()))
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buffer);
		M received = codec.decoder.apply(buffer);
		codec.handler.accept(received, () -> context);
		context.runQueuedWork();
	}
}
