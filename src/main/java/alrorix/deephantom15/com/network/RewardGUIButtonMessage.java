package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.BonusBondProcedure;
import alrorix.deephantom15.com.procedures.BonusCoinProcedure;
import alrorix.deephantom15.com.procedures.BonusItemsProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button message of RewardGUIScreen: the three rewards an essence buys, top to bottom, with their tooltips: 0 button_item "random
 * items" (BonusItemsProcedure), 1 button_coins "soul coins" (BonusCoinProcedure), 2 button_bond "player bond with their soul
 * weapon" (BonusBondProcedure).
 * The screen sends the button's index with the menu's x, y, z to the server and runs handleButtonAction on the client as well.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RewardGUIButtonMessage {
	/**
	 * Sent as four ints, buttonID, x, y, z, in this order by buffer and the decoder alike.
	 */
	private final int buttonID, x, y, z;

	public RewardGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RewardGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RewardGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server: runs the button's action for the player who clicked it. */
	public static void handler(RewardGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * Ids follow the buttons top to bottom: 0 items, 1 coins, 2 bond. Any other id does nothing.
	 * Only the index travels, so reordering the screen's buttons without changing this mapping
	 * gives the player a different reward than the one clicked.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			BonusItemsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			BonusCoinProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			BonusBondProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(RewardGUIButtonMessage.class, RewardGUIButtonMessage::buffer, RewardGUIButtonMessage::new, RewardGUIButtonMessage::handler);
	}
}
