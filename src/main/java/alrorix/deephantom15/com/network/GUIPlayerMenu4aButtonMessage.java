package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.EquipKendo1Procedure;
import alrorix.deephantom15.com.procedures.EquipKendo2Procedure;
import alrorix.deephantom15.com.procedures.EquipKendo3Procedure;
import alrorix.deephantom15.com.procedures.EquipKendo4Procedure;
import alrorix.deephantom15.com.procedures.EquipKendo5Procedure;
import alrorix.deephantom15.com.procedures.EquipKendo6Procedure;
import alrorix.deephantom15.com.procedures.KendoMasteryProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a button of GUIPlayerMenu4aScreen, the kendo skill page: the screen sends the
 * button's id and the menu's position to the server, and runs handleButtonAction itself on the
 * client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GUIPlayerMenu4aButtonMessage {
	/**
	 * This uses the same 16-byte layout as the other button messages: four ints of 4 bytes each.
	 */
	private final int buttonID, x, y, z;

	/**
	 * The fields are read in the order buffer writes them: buttonID, x, y, z. Changing the order
	 * on one side alone breaks every field.
	 */
	public GUIPlayerMenu4aButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GUIPlayerMenu4aButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GUIPlayerMenu4aButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server, the button's action runs for the player who clicked it. */
	public static void handler(GUIPlayerMenu4aButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued onto the main server thread because the procedures change the player
		// and the world.
		context.enqueueWork(() -> {
			// The action is always run for the sender's own player. The message carries no player.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// This is marked handled right away, before the queued action runs.
		context.setPacketHandled(true);
	}

	/** Runs the procedure of button buttonID for the player, on the side that calls it. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Ids 0 to 11 (side menu, skill tabs, clearing the slots) are the same on every skill page.
		if (buttonID < 12) {
			// Negative ids also pass this test. The shared handler matches none of them, so they
			// do nothing.
			GUIPlayerMenu4ButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
			return;
		}
		// equips kendo skill 1 (DisplayKendo1)
		if (buttonID == 12) {
			// Ids 12 to 18 mean kendo actions here but something else in
			// GUIPlayerMenu4ButtonMessage, which is why only ids below 12 are forwarded. Ids above
			// 18 do nothing.
			EquipKendo1Procedure.execute(world, x, y, z, entity);
		}
		// equips kendo skill 2 (DisplayKendo2)
		if (buttonID == 13) {
			EquipKendo2Procedure.execute(world, x, y, z, entity);
		}
		// equips kendo skill 3 (DisplayKendo3)
		if (buttonID == 14) {
			EquipKendo3Procedure.execute(world, x, y, z, entity);
		}
		// equips kendo skill 4 (DisplayKendo4)
		if (buttonID == 15) {
			EquipKendo4Procedure.execute(world, x, y, z, entity);
		}
		// equips kendo skill 5 (DisplayKendo5)
		if (buttonID == 16) {
			EquipKendo5Procedure.execute(world, x, y, z, entity);
		}
		// equips kendo skill 6 (DisplayKendo6)
		if (buttonID == 17) {
			EquipKendo6Procedure.execute(world, x, y, z, entity);
		}
		// plus: spends a mastery point on kendo mastery
		if (buttonID == 18) {
			KendoMasteryProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// This registers the encoder, the decoder and the handler during common setup on the mod
		// bus.
		AlrorixMod.addNetworkMessage(GUIPlayerMenu4aButtonMessage.class, GUIPlayerMenu4aButtonMessage::buffer, GUIPlayerMenu4aButtonMessage::new, GUIPlayerMenu4aButtonMessage::handler);
	}
}
