package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.ButtonInfoProcedure;
import alrorix.deephantom15.com.procedures.ButtonMainQuestProcedure;
import alrorix.deephantom15.com.procedures.ButtonRankQuestProcedure;
import alrorix.deephantom15.com.procedures.ButtonSkillProcedure;
import alrorix.deephantom15.com.procedures.ButtonStatProcedure;
import alrorix.deephantom15.com.procedures.PinQuestProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a button of GUIPlayerMenu3Screen, the quest page: the screen sends the button's id
 * and the menu's position to the server, and runs handleButtonAction itself on the client. Id 5 is
 * the third tab (daily quests), which sends nothing.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GUIPlayerMenu3ButtonMessage {
	private final int buttonID, x, y, z;

	public GUIPlayerMenu3ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GUIPlayerMenu3ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Four 4-byte ints, 16 bytes per message, written in the order the buffer constructor reads
	 * them back.
	 */
	public static void buffer(GUIPlayerMenu3ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server, the button's action runs for the player who clicked it. */
	public static void handler(GUIPlayerMenu3ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued onto the main thread, since the handler is not called there; the player is taken
		// from the sender inside the task.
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

	/** Runs the procedure of button buttonID for the player, on the side that calls it. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// There is no check for 5, so the daily tab's id, like any id outside 0 to 6, runs nothing
		// here.
		Level world = entity.m_9236_();
		// side menu: stat
		if (buttonID == 0) {
			ButtonStatProcedure.execute(world, x, y, z, entity);
		}
		// side menu: info
		if (buttonID == 1) {
			ButtonInfoProcedure.execute(world, x, y, z, entity);
		}
		// side menu: skill
		if (buttonID == 2) {
			ButtonSkillProcedure.execute(world, x, y, z, entity);
		}
		// first tab: main quest
		if (buttonID == 3) {
			// The quest-tab and pin procedures take only the player, so the world and x, y, z sent
			// with these ids have no effect.
			ButtonMainQuestProcedure.execute(entity);
		}
		// second tab: rank quest
		if (buttonID == 4) {
			ButtonRankQuestProcedure.execute(entity);
		}
		// pin: toggles the quest display on the HUD
		if (buttonID == 6) {
			PinQuestProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(GUIPlayerMenu3ButtonMessage.class, GUIPlayerMenu3ButtonMessage::buffer, GUIPlayerMenu3ButtonMessage::new, GUIPlayerMenu3ButtonMessage::handler);
	}
}
