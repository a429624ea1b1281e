package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.EquipKido10Procedure;
import alrorix.deephantom15.com.procedures.EquipKido1Procedure;
import alrorix.deephantom15.com.procedures.EquipKido2Procedure;
import alrorix.deephantom15.com.procedures.EquipKido3Procedure;
import alrorix.deephantom15.com.procedures.EquipKido4Procedure;
import alrorix.deephantom15.com.procedures.EquipKido5Procedure;
import alrorix.deephantom15.com.procedures.EquipKido6Procedure;
import alrorix.deephantom15.com.procedures.EquipKido7Procedure;
import alrorix.deephantom15.com.procedures.EquipKido8Procedure;
import alrorix.deephantom15.com.procedures.EquipKido9Procedure;
import alrorix.deephantom15.com.procedures.EquipKidoSPProcedure;
import alrorix.deephantom15.com.procedures.KidoMasteryProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a button of GUIPlayerMenu4cScreen, the kido skill page: the screen sends the button's
 * id and the menu's position to the server, and runs handleButtonAction itself on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GUIPlayerMenu4cButtonMessage {
	/**
	 * This uses the same 16-byte layout as the other button messages: four ints of 4 bytes each.
	 */
	private final int buttonID, x, y, z;

	/**
	 * The fields are read in the order buffer writes them: buttonID, x, y, z. Changing the order
	 * on one side alone breaks every field.
	 */
	public GUIPlayerMenu4cButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GUIPlayerMenu4cButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GUIPlayerMenu4cButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server, the button's action runs for the player who clicked it. */
	public static void handler(GUIPlayerMenu4cButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		// equips kido 1 (DisplayKido1)
		if (buttonID == 12) {
			// Ids 12 to 23 mean kido actions here but something else in
			// GUIPlayerMenu4ButtonMessage, which is why only ids below 12 are forwarded. This page
			// has more buttons than the kendo and hakuda pages, which stop at 18.
			EquipKido1Procedure.execute(world, x, y, z, entity);
		}
		// equips kido 2 (DisplayKido2)
		if (buttonID == 13) {
			EquipKido2Procedure.execute(world, x, y, z, entity);
		}
		// equips kido 3 (DisplayKido3)
		if (buttonID == 14) {
			EquipKido3Procedure.execute(world, x, y, z, entity);
		}
		// equips kido 4 (DisplayKido4)
		if (buttonID == 15) {
			EquipKido4Procedure.execute(world, x, y, z, entity);
		}
		// equips kido 5 (DisplayKido5)
		if (buttonID == 16) {
			EquipKido5Procedure.execute(world, x, y, z, entity);
		}
		// equips kido 6 (DisplayKido6)
		if (buttonID == 17) {
			EquipKido6Procedure.execute(world, x, y, z, entity);
		}
		// equips kido 7 (DisplayKido7)
		if (buttonID == 18) {
			EquipKido7Procedure.execute(world, x, y, z, entity);
		}
		// equips kido 8 (DisplayKido8)
		if (buttonID == 19) {
			EquipKido8Procedure.execute(world, x, y, z, entity);
		}
		// equips kido 9 (DisplayKido9)
		if (buttonID == 20) {
			EquipKido9Procedure.execute(world, x, y, z, entity);
		}
		// equips kido 10 (DisplayKido10)
		if (buttonID == 21) {
			EquipKido10Procedure.execute(world, x, y, z, entity);
		}
		// plus: spends a mastery point on kido mastery
		if (buttonID == 22) {
			KidoMasteryProcedure.execute(entity);
		}
		// equips the special kido (DisplayKidoSP)
		if (buttonID == 23) {
			// The special kido is 23, after the mastery button's 22, so it does not follow kido 10
			// in the numbering. Ids above 23 do nothing.
			EquipKidoSPProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// This registers the encoder, the decoder and the handler during common setup on the mod
		// bus.
		AlrorixMod.addNetworkMessage(GUIPlayerMenu4cButtonMessage.class, GUIPlayerMenu4cButtonMessage::buffer, GUIPlayerMenu4cButtonMessage::new, GUIPlayerMenu4cButtonMessage::handler);
	}
}
