/*
 * Starts a fresh game for each test and checks three things: loading builds the AlrorixMod
 * instance with its registers and subscribers, AlrorixMod.queueServerWork waits the given number
 * of ticks, and AlrorixMod.PACKET_HANDLER refuses a message type it does not know. JUnit makes a
 * new instance for each test method, so every test gets its own Main, and every line the game
 * prints lands in printed.
 */
package alrorix.deephantom15.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.init.AlrorixModGameRules;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.init.AlrorixModSounds;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class AlrorixModTest {
	private final List<String> printed = new ArrayList<>();
	/**
	 * Constructing Main starts the game, so every assertion sees a loaded mod. printed keeps the
	 * lines in order, which makes printed.get(0) the first thing the game wrote.
	 */
	private final Main game = new Main(printed::add);

	@Test
	void startingTheGameConstructsTheModAttachesItsRegistersAndFindsItsSubscribers() {
		assertInstanceOf(AlrorixMod.class, game.loader.mod);
		assertTrue(game.loader.subscribers.contains(AlrorixModGameRules.class));
		assertEquals(new ResourceLocation("alrorix", "cero"), AlrorixModSounds.CERO.get().m_11660_());
		assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(new ResourceLocation("alrorix", "particle_rei")));
		assertTrue(AlrorixModParticleTypes.PARTICLE_KUROHITSUGI.get().m_123742_());
		assertTrue(printed.get(0).startsWith("Loaded mod alrorix"));
	}

	@Test
	void queuedServerWorkRunsAfterItsTicksOnly() {
		List<String> ran = new ArrayList<>();
		AlrorixMod.queueServerWork(2, () -> ran.add("done"));
		// With a delay of 2, the first tick leaves the work waiting and the second tick runs it.
		// Checking ran after each tick shows the work does not run early.
		game.handle("tick");
		assertEquals(List.of(), ran);
		game.handle("tick");
		assertEquals(List.of("done"), ran);
	}

	@Test
	void aMessageThatWasNeverRegisteredFails() {
		// A plain String was never registered as a message type, so sending it throws
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> AlrorixMod.PACKET_HANDLER.sendToServer("not a message"));
	}
}
