package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.ShinigamiAcceptQuestProcedure;
import alrorix.deephantom15.com.procedures.ShinigamiCompleteQuestProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button message of ShinigaiOfficerGUIScreen, the officer's "what can I do for you": 1, button_quest on the right (where the
 * inner world prompt has its yes), takes a rank mission (ShinigamiAcceptQuestProcedure); 0, b_quest on the left, reports the
 * mission done and hands its items in (ShinigamiCompleteQuestProcedure).
 * The screen sends the button's index with the menu's x, y, z to the server and runs handleButtonAction on the client as well.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShinigaiOfficerGUIButtonMessage {
	/**
	 * Sent as four ints, buttonID, x, y, z, in this order by buffer and the decoder alike.
	 */
	private final int buttonID, x, y, z;

	public ShinigaiOfficerGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ShinigaiOfficerGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ShinigaiOfficerGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server: runs the button's action for the player who clicked it. */
	public static void handler(ShinigaiOfficerGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * Id 0 completes the mission and 1 accepts one, so the ids run opposite to the order a player
	 * uses them. Any other id does nothing. Moving a button on the screen must keep the id it
	 * sends, or accept and complete swap.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			ShinigamiCompleteQuestProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			ShinigamiAcceptQuestProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(ShinigaiOfficerGUIButtonMessage.class, ShinigaiOfficerGUIButtonMessage::buffer, ShinigaiOfficerGUIButtonMessage::new, ShinigaiOfficerGUIButtonMessage::handler);
	}
}
