package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.procedures.UseSkillOnKeyPressedProcedure;
import alrorix.deephantom15.com.procedures.UseSkillOnReleasedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The use-skill key (F): a press starts charging the selected skill, the release uses it. The key
 * mapping sends it with type 0 for a press and type 1 for a release, and runs pressAction on the
 * client with the same arguments; the server runs it with the sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UseSkillMessage {
	/**
	 * type selects press (0) or release (1); both fields are written as ints in field order.
	 */
	int type, pressedms;

	public UseSkillMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public UseSkillMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(UseSkillMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(UseSkillMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued onto the game thread, since the handler runs on the network thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// A press takes no position; types other than 0 and 1 do nothing.
		if (type == 0) {
			UseSkillOnKeyPressedProcedure.execute(world, entity);
		}
		// A release (type 1) carries how long the key was held, in milliseconds.
		if (type == 1) {
			// Cleared before the release procedure runs, so that procedure already sees the key as
			// up.
			entity.getPersistentData().m_128379_("skillKeyDown", false);
			UseSkillOnReleasedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Encoder, decoding constructor and handler are registered together at common setup.
		AlrorixMod.addNetworkMessage(UseSkillMessage.class, UseSkillMessage::buffer, UseSkillMessage::new, UseSkillMessage::handler);
	}
}
