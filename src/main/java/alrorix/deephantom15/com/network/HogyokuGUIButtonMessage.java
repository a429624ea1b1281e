package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.RerollingClanProcedure;
import alrorix.deephantom15.com.procedures.ResetStage3UpgradeProcedure;
import alrorix.deephantom15.com.procedures.RollZanpakutoTypeProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button message of HogyokuGUIScreen. The screen's three image buttons, with the texture and the tooltip each shows:
 * 0, button_reroll at (24, 70), tooltip "rerolling player clan": RerollingClanProcedure rolls a new clan;
 * 1, button_reroll_soul_weapon at (78, 7): RollZanpakutoTypeProcedure rolls the soul weapon again from the soul-type scores;
 * 2, button_reset_bankai at (132, 70): ResetStage3UpgradeProcedure takes a Shinigami back from the bankai stage (stage 3) to the base path.
 * The screen sends the button's index with the menu's x, y, z to the server and runs handleButtonAction on the client as well.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HogyokuGUIButtonMessage {
	/**
	 * These are four ints of 4 bytes each, so 16 bytes per message.
	 */
	private final int buttonID, x, y, z;

	/**
	 * The fields are read in the order buffer writes them: buttonID, x, y, z. Changing the order
	 * on one side alone breaks every field.
	 */
	public HogyokuGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HogyokuGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HogyokuGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server: runs the button's action for the player who clicked it. */
	public static void handler(HogyokuGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued onto the main server thread because rerolling and resetting change
		// the player and the world.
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

	/**
	 * This runs the procedure for ids 0, 1 and 2 as the class lists them, and any other id does
	 * nothing. It runs on the server through handler and on the client when the screen calls it.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			RerollingClanProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RollZanpakutoTypeProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ResetStage3UpgradeProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// This registers the encoder, the decoder and the handler during common setup on the mod
		// bus.
		AlrorixMod.addNetworkMessage(HogyokuGUIButtonMessage.class, HogyokuGUIButtonMessage::buffer, HogyokuGUIButtonMessage::new, HogyokuGUIButtonMessage::handler);
	}
}
