package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.ButtonHakudaProcedure;
import alrorix.deephantom15.com.procedures.ButtonInfoProcedure;
import alrorix.deephantom15.com.procedures.ButtonKendoProcedure;
import alrorix.deephantom15.com.procedures.ButtonKidoProcedure;
import alrorix.deephantom15.com.procedures.ButtonQuestProcedure;
import alrorix.deephantom15.com.procedures.ButtonSkillProcedure;
import alrorix.deephantom15.com.procedures.ButtonStatProcedure;
import alrorix.deephantom15.com.procedures.ClearSlot1Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot2Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot3Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot4Procedure;
import alrorix.deephantom15.com.procedures.ClearSlot5Procedure;
import alrorix.deephantom15.com.procedures.EquipBankai1Procedure;
import alrorix.deephantom15.com.procedures.EquipBankai2Procedure;
import alrorix.deephantom15.com.procedures.EquipBankai3Procedure;
import alrorix.deephantom15.com.procedures.EquipBankai4Procedure;
import alrorix.deephantom15.com.procedures.EquipBankai5Procedure;
import alrorix.deephantom15.com.procedures.EquipShikai1Procedure;
import alrorix.deephantom15.com.procedures.EquipShikai2Procedure;
import alrorix.deephantom15.com.procedures.EquipShikai3Procedure;
import alrorix.deephantom15.com.procedures.EquipShikai4Procedure;
import alrorix.deephantom15.com.procedures.EquipShikai5Procedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a button of GUIPlayerMenu4Screen, the zanpakuto skill page: the screen sends the
 * button's id and the menu's position to the server, and runs handleButtonAction itself on the
 * client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GUIPlayerMenu4ButtonMessage {
	/**
	 * The four values travel as plain ints of 4 bytes each, so one message is 16 bytes on the
	 * wire. They are final, so the lambda in handler reads exactly what the constructor decoded.
	 */
	private final int buttonID, x, y, z;

	/**
	 * This is the decoder, passed to addNetworkMessage as ::new. It reads the ints in the order
	 * buffer writes them: buttonID, x, y, z. Reordering either side alone shifts every field, so a
	 * click would arrive as a different button.
	 */
	public GUIPlayerMenu4ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	/**
	 * This constructor is used on the sending side. The values go out unchanged through buffer.
	 */
	public GUIPlayerMenu4ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GUIPlayerMenu4ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server, the button's action runs for the player who clicked it. */
	public static void handler(GUIPlayerMenu4ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		// The handler runs on the network thread, so the action is queued to run later on the main
		// server thread, where the player and the world are changed.
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The action is always run for the player whose client sent the packet. The message
			// itself names no player.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// This is set at once, outside the queued work, so the packet counts as handled before the
		// action has run.
		context.setPacketHandled(true);
	}

	/** Runs the procedure of button buttonID for the player, on the side that calls it. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world comes from the player, not from x, y, z. The position is only passed through
		// to the procedures.
		Level world = entity.m_9236_();
		// side menu: stat
		if (buttonID == 0) {
			// Each id matches at most one branch, and an id outside 0 to 21 does nothing. The ids
			// must agree with the ones the screen sends. The kendo, hakuda and kido pages forward
			// their ids 0 to 11 to this method, so renumbering those changes all four pages.
			ButtonStatProcedure.execute(world, x, y, z, entity);
		}
		// side menu: info
		if (buttonID == 1) {
			ButtonInfoProcedure.execute(world, x, y, z, entity);
		}
		// side menu: quest
		if (buttonID == 2) {
			ButtonQuestProcedure.execute(world, x, y, z, entity);
		}
		// tab 1: zanpakuto skills
		if (buttonID == 3) {
			ButtonSkillProcedure.execute(world, x, y, z, entity);
		}
		// tab 2: kendo skills
		if (buttonID == 4) {
			ButtonKendoProcedure.execute(world, x, y, z, entity);
		}
		// tab 3: hakuda skills
		if (buttonID == 5) {
			ButtonHakudaProcedure.execute(world, x, y, z, entity);
		}
		// tab 4: kido skills
		if (buttonID == 6) {
			ButtonKidoProcedure.execute(world, x, y, z, entity);
		}
		// unequips skill slot 1
		if (buttonID == 7) {
			ClearSlot1Procedure.execute(entity);
		}
		// unequips skill slot 2
		if (buttonID == 8) {
			ClearSlot2Procedure.execute(entity);
		}
		// unequips skill slot 3
		if (buttonID == 9) {
			ClearSlot3Procedure.execute(entity);
		}
		// unequips skill slot 4
		if (buttonID == 10) {
			ClearSlot4Procedure.execute(entity);
		}
		// unequips skill slot 5
		if (buttonID == 11) {
			ClearSlot5Procedure.execute(entity);
		}
		// equips stage I skill 1 (DisplayShikai1)
		if (buttonID == 12) {
			// Ids 12 to 21 mean these equips only on this page. The other skill pages give 12 and
			// up their own meaning and never forward them here.
			EquipShikai1Procedure.execute(world, x, y, z, entity);
		}
		// equips stage I skill 2 (DisplayShikai2)
		if (buttonID == 13) {
			EquipShikai2Procedure.execute(world, x, y, z, entity);
		}
		// equips stage I skill 3 (DisplayShikai3)
		if (buttonID == 14) {
			EquipShikai3Procedure.execute(world, x, y, z, entity);
		}
		// equips stage I skill 4 (DisplayShikai4)
		if (buttonID == 15) {
			EquipShikai4Procedure.execute(world, x, y, z, entity);
		}
		// equips stage I skill 5 (DisplayShikai5)
		if (buttonID == 16) {
			EquipShikai5Procedure.execute(world, x, y, z, entity);
		}
		// equips stage II skill 1 (DisplayBankai1)
		if (buttonID == 17) {
			EquipBankai1Procedure.execute(world, x, y, z, entity);
		}
		// equips stage II skill 2 (DisplayBankai2)
		if (buttonID == 18) {
			EquipBankai2Procedure.execute(world, x, y, z, entity);
		}
		// equips stage II skill 3 (DisplayBankai3)
		if (buttonID == 19) {
			EquipBankai3Procedure.execute(world, x, y, z, entity);
		}
		// equips stage II skill 4 (DisplayBankai4)
		if (buttonID == 20) {
			EquipBankai4Procedure.execute(world, x, y, z, entity);
		}
		// equips stage II skill 5 (DisplayBankai5)
		if (buttonID == 21) {
			EquipBankai5Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// This runs in common setup on the mod event bus. It registers the encoder, the decoder
		// and the handler, in that order.
		AlrorixMod.addNetworkMessage(GUIPlayerMenu4ButtonMessage.class, GUIPlayerMenu4ButtonMessage::buffer, GUIPlayerMenu4ButtonMessage::new, GUIPlayerMenu4ButtonMessage::handler);
	}
}
