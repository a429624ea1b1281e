package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.OpenSelectorHollowProcedure;
import alrorix.deephantom15.com.procedures.OpenSelectorQuincyProcedure;
import alrorix.deephantom15.com.procedures.ShinigamiSelectedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button message of SelectorShinigamiScreen: 0 next and 1 prev turn to the neighbouring path selector, in the order of the path
 * screen's rows (Shinigami, Quincy, Fullbringer, Hollow, and round again); 2 select takes the Shinigami path.
 * The screen sends the button's index with the menu's x, y, z to the server and runs handleButtonAction on the client as well.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SelectorShinigamiButtonMessage {
	/**
	 * Sent as four ints, buttonID, x, y, z, in this order by buffer and the decoder alike.
	 */
	private final int buttonID, x, y, z;

	public SelectorShinigamiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SelectorShinigamiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SelectorShinigamiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server: runs the button's action for the player who clicked it. */
	public static void handler(SelectorShinigamiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Network handlers run off the main thread. enqueueWork moves the action onto the server
		// thread, with the player who clicked.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * 0 goes forward to Quincy and 1 back to Hollow, wrapping round the start of the ring. The
	 * four selector messages form one ring, so adding a path means changing its neighbours' next
	 * and prev too. Only 2 takes a path; other ids do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			OpenSelectorQuincyProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenSelectorHollowProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			ShinigamiSelectedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(SelectorShinigamiButtonMessage.class, SelectorShinigamiButtonMessage::buffer, SelectorShinigamiButtonMessage::new, SelectorShinigamiButtonMessage::handler);
	}
}
