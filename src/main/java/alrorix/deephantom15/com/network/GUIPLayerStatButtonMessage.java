package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.AddSkillPointWithMoneyProcedure;
import alrorix.deephantom15.com.procedures.AddStatAgilityProcedure;
import alrorix.deephantom15.com.procedures.AddStatDefense10Procedure;
import alrorix.deephantom15.com.procedures.AddStatDefenseProcedure;
import alrorix.deephantom15.com.procedures.AddStatHP10Procedure;
import alrorix.deephantom15.com.procedures.AddStatHpProcedure;
import alrorix.deephantom15.com.procedures.AddStatSpirit10Procedure;
import alrorix.deephantom15.com.procedures.AddStatSpiritProcedure;
import alrorix.deephantom15.com.procedures.AddStatStrength10Procedure;
import alrorix.deephantom15.com.procedures.AddStatStrengthProcedure;
import alrorix.deephantom15.com.procedures.ButtonInfoProcedure;
import alrorix.deephantom15.com.procedures.ButtonPathProcedure;
import alrorix.deephantom15.com.procedures.ButtonQuestProcedure;
import alrorix.deephantom15.com.procedures.ButtonSkillProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A click on a button of GUIPLayerStatScreen, the stat page: the screen sends the button's id and
 * the menu's position to the server, and runs handleButtonAction itself on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GUIPLayerStatButtonMessage {
	private final int buttonID, x, y, z;

	public GUIPLayerStatButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GUIPLayerStatButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Four 4-byte ints, 16 bytes per message, in the order the buffer constructor reads them; both
	 * sides must keep buttonID, x, y, z in step.
	 */
	public static void buffer(GUIPLayerStatButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** On the server, the button's action runs for the player who clicked it. */
	public static void handler(GUIPLayerStatButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Work is queued onto the main thread because the handler is not called there; the player
		// and the world are read only inside the queued task.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marked handled right away; the queued action runs later on the main thread.
		context.setPacketHandled(true);
	}

	/** Runs the procedure of button buttonID for the player, on the side that calls it. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Each id matches at most one of the separate checks below, so an id outside 0 to 13 runs
		// nothing. Every procedure gets the same x, y and z the screen sent, unchanged.
		Level world = entity.m_9236_();
		// +1 vitality (row y 50, DisplayVitality)
		if (buttonID == 0) {
			AddStatHpProcedure.execute(world, x, y, z, entity);
		}
		// +10 vitality
		if (buttonID == 1) {
			AddStatHP10Procedure.execute(world, x, y, z, entity);
		}
		// +1 strength (row y 60)
		if (buttonID == 2) {
			AddStatStrengthProcedure.execute(world, x, y, z, entity);
		}
		// +10 strength
		if (buttonID == 3) {
			AddStatStrength10Procedure.execute(world, x, y, z, entity);
		}
		// +1 spirit (row y 70)
		if (buttonID == 4) {
			AddStatSpiritProcedure.execute(world, x, y, z, entity);
		}
		// +10 spirit
		if (buttonID == 5) {
			AddStatSpirit10Procedure.execute(world, x, y, z, entity);
		}
		// +1 defense (row y 80)
		if (buttonID == 6) {
			AddStatDefenseProcedure.execute(world, x, y, z, entity);
		}
		// +10 defense
		if (buttonID == 7) {
			AddStatDefense10Procedure.execute(world, x, y, z, entity);
		}
		// +1 agility (row y 90, no +10 button)
		if (buttonID == 8) {
			AddStatAgilityProcedure.execute(world, x, y, z, entity);
		}
		// buys a stat point for 10k soul coins (stat point row)
		if (buttonID == 9) {
			AddSkillPointWithMoneyProcedure.execute(world, x, y, z, entity);
		}
		// side menu: info
		if (buttonID == 10) {
			ButtonInfoProcedure.execute(world, x, y, z, entity);
		}
		// side menu: quest
		if (buttonID == 11) {
			ButtonQuestProcedure.execute(world, x, y, z, entity);
		}
		// side menu: skill
		if (buttonID == 12) {
			ButtonSkillProcedure.execute(world, x, y, z, entity);
		}
		// second tab: race paths
		if (buttonID == 13) {
			ButtonPathProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Registered during common setup through the MOD bus, which the class annotation subscribes it
	 * to.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(GUIPLayerStatButtonMessage.class, GUIPLayerStatButtonMessage::buffer, GUIPLayerStatButtonMessage::new, GUIPLayerStatButtonMessage::handler);
	}
}
