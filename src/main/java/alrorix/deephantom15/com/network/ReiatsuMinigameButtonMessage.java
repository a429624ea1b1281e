package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.AddBond10Procedure;
import alrorix.deephantom15.com.procedures.AddBondProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button message of ReiatsuMinigameScreen. Button n shows while the player's reiBond is n + 1 (DisplayBond1 to DisplayBond10), a number
 * that RandomBondProcedure rolls from 1 to 10; a click adds bond and sets reiBond back to 0. Buttons 0 to 8 give the plain gain
 * (AddBondProcedure); button 9, the one DisplayBond10 shows, gives the larger one of AddBond10Procedure.
 * The screen sends the button's index with the menu's x, y, z to the server and runs handleButtonAction on the client as well.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ReiatsuMinigameButtonMessage {
	/**
	 * Sent as four ints, buttonID, x, y, z, in this order by buffer and the decoder alike.
	 */
	private final int buttonID, x, y, z;

	public ReiatsuMinigameButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ReiatsuMinigameButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ReiatsuMinigameButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server: runs the button's action for the player who clicked it. */
	public static void handler(ReiatsuMinigameButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * Buttons 0 to 8 all call AddBondProcedure, so among them the id does not change the result;
	 * only 9 calls AddBond10Procedure. An id outside 0 to 9 does nothing. Which button gets the
	 * larger gain must stay the one DisplayBond10 shows, since the screen sends just the index.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			AddBondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			AddBondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			AddBondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			AddBondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			AddBondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			AddBondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			AddBondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			AddBondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			AddBondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			AddBond10Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(ReiatsuMinigameButtonMessage.class, ReiatsuMinigameButtonMessage::buffer, ReiatsuMinigameButtonMessage::new, ReiatsuMinigameButtonMessage::handler);
	}
}
