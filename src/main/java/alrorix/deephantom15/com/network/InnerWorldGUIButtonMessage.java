package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.CancleInnerWorldProcedure;
import alrorix.deephantom15.com.procedures.GoToInnerWorldProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button message of InnerWorldGUIScreen, the prompt "go to your inner world": 0 is the yes button, which sends the player there
 * (GoToInnerWorldProcedure), 1 the no button, which closes the prompt (CancleInnerWorldProcedure, which closes only this menu).
 * The screen sends the button's index with the menu's x, y, z to the server and runs handleButtonAction on the client as well.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InnerWorldGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Decoder: reads the four ints in the same order buffer writes them, buttonID then x, y, z. A
	 * change to one side must be made in the other, or every field after it shifts.
	 */
	public InnerWorldGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public InnerWorldGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(InnerWorldGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server: runs the button's action for the player who clicked it. */
	public static void handler(InnerWorldGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Network handlers run off the main thread. enqueueWork moves the action onto the server
		// thread, where the procedures may change the world and the player.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marks the packet handled as soon as the work is queued, not after the action has run.
		context.setPacketHandled(true);
	}

	/**
	 * Only ids 0 and 1 act; any other id is ignored. GoToInnerWorldProcedure gets x, y, z exactly
	 * as they arrived.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			GoToInnerWorldProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			CancleInnerWorldProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(InnerWorldGUIButtonMessage.class, InnerWorldGUIButtonMessage::buffer, InnerWorldGUIButtonMessage::new, InnerWorldGUIButtonMessage::handler);
	}
}
