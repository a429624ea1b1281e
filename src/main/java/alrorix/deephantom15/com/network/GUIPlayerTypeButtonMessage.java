package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.ButtonEvolutionProcedure;
import alrorix.deephantom15.com.procedures.ButtonQuestProcedure;
import alrorix.deephantom15.com.procedures.ButtonSkillProcedure;
import alrorix.deephantom15.com.procedures.ButtonStatProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a button of GUIPlayerTypeScreen, the soul type page: the screen sends the button's id
 * and the menu's position to the server, and runs handleButtonAction itself on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GUIPlayerTypeButtonMessage {
	/**
	 * These are four ints of 4 bytes each, so 16 bytes per message.
	 */
	private final int buttonID, x, y, z;

	/**
	 * The fields are read in the order buffer writes them: buttonID, x, y, z. Changing the order
	 * on one side alone breaks every field.
	 */
	public GUIPlayerTypeButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GUIPlayerTypeButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GUIPlayerTypeButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server, the button's action runs for the player who clicked it. */
	public static void handler(GUIPlayerTypeButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		// side menu: stat
		if (buttonID == 0) {
			// This page numbers its buttons on its own: 1 is quest here but info on the skill
			// page, and 3 opens evolution. Ids other than 0 to 3 do nothing.
			ButtonStatProcedure.execute(world, x, y, z, entity);
		}
		// side menu: quest
		if (buttonID == 1) {
			ButtonQuestProcedure.execute(world, x, y, z, entity);
		}
		// side menu: skill
		if (buttonID == 2) {
			ButtonSkillProcedure.execute(world, x, y, z, entity);
		}
		// second tab: evolution
		if (buttonID == 3) {
			ButtonEvolutionProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// This registers the encoder, the decoder and the handler during common setup on the mod
		// bus.
		AlrorixMod.addNetworkMessage(GUIPlayerTypeButtonMessage.class, GUIPlayerTypeButtonMessage::buffer, GUIPlayerTypeButtonMessage::new, GUIPlayerTypeButtonMessage::handler);
	}
}
