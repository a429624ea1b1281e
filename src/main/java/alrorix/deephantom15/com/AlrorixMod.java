package alrorix.deephantom15.com;

import alrorix.deephantom15.com.init.AlrorixModBlockEntities;
import alrorix.deephantom15.com.init.AlrorixModBlocks;
import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.init.AlrorixModMenus;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.init.AlrorixModSounds;
import alrorix.deephantom15.com.init.AlrorixModTabs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("alrorix")
public class AlrorixMod {
	public static final String MODID = "alrorix";

	public AlrorixMod() {
		// The instance listens on the Forge bus for the server tick that runs queued work.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each register fills its entries only once attached to the mod bus.
		AlrorixModSounds.REGISTRY.register(bus);
		AlrorixModBlocks.REGISTRY.register(bus);
		AlrorixModBlockEntities.REGISTRY.register(bus);
		AlrorixModItems.REGISTRY.register(bus);
		AlrorixModEntities.REGISTRY.register(bus);
		AlrorixModTabs.REGISTRY.register(bus);
		AlrorixModMobEffects.REGISTRY.register(bus);
		AlrorixModParticleTypes.REGISTRY.register(bus);
		AlrorixModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept the channel only when the other side reports exactly "1", so a change to
	 * any message layout needs a new string to keep mismatched sides apart.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Message ids are handed out in call order from 0, so the first message gets 0, the second 1,
	 * and so on.
	 */
	private static int messageID = 0;

	/**
	 * Registers a message on PACKET_HANDLER under the next free id, so both sides agree on the ids as
	 * long as the messages register in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * A concurrent queue lets work be added while the tick handler walks it, without a
	 * ConcurrentModificationException.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/** Runs the action on the server after the given number of server ticks. */
	public static void queueServerWork(int tick, Runnable action) {
		// The entry's value is the ticks left. A value of 1, 0 or below runs at the next tick end;
		// 3 counts down 2, 1, 0 and runs at the third.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// The event fires at both the start and the end of a tick; counting only END takes one off
		// per tick, not two.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			workQueue.removeAll(actions);
			// Actions run only after the walk and removal, so work that an action queues starts
			// counting on the next tick.
			actions.forEach(e -> e.getKey().run());
		}
	}
}
