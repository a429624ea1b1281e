package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.ButtonAwakenProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button message of ZanpakutoAwakeningGUIScreen ("Your Zanpakuto is ready to awaken"), which ZanpakutoAwakenProcedure opens when
 * meditation has built the bond: its one button, awaken, awakens the soul weapon (ButtonAwakenProcedure).
 * The screen sends the button's index with the menu's x, y, z to the server and runs handleButtonAction on the client as well.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZanpakutoAwakeningGUIButtonMessage {
	/**
	 * Four ints on the wire, 16 bytes, in the order buttonID, x, y, z.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer writes; changing one side alone breaks the message.
	 */
	public ZanpakutoAwakeningGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ZanpakutoAwakeningGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ZanpakutoAwakeningGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server: runs the button's action for the player who clicked it. */
	public static void handler(ZanpakutoAwakeningGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued onto the game thread, since world changes must not run on the network thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Set right away; the queued action runs afterwards.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Only button 0 exists; any other ID is ignored.
		if (buttonID == 0) {
			ButtonAwakenProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Registered at common setup on the mod bus with encoder, decoder and handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(ZanpakutoAwakeningGUIButtonMessage.class, ZanpakutoAwakeningGUIButtonMessage::buffer, ZanpakutoAwakeningGUIButtonMessage::new, ZanpakutoAwakeningGUIButtonMessage::handler);
	}
}
