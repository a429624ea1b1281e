package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.TransformationProcProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The transformation key (G): a press enters the next form, a sneaking press leaves the current
 * one. The key mapping sends it with type 0 for a press and type 1 for a release, and runs
 * pressAction on the client with the same arguments; the server runs it with the sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TransformationMessage {
	/**
	 * Sent as two ints in this order; the decoding constructor must read them back in the same
	 * order.
	 */
	int type, pressedms;

	public TransformationMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public TransformationMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(TransformationMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(TransformationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Network handlers run off the game thread, so the work is queued onto it before it
		// touches the world.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * The position is read from the player when this runs; the message carries none.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only a press acts; a release or any other type does nothing.
		if (type == 0) {
			TransformationProcProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(TransformationMessage.class, TransformationMessage::buffer, TransformationMessage::new, TransformationMessage::handler);
	}
}
