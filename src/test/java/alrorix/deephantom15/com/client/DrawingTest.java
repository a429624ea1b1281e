/*
 * Checks what the client draws and shows. The renderer registered for the hollow's type must draw
 * it, state set on the server must reach the client's HUD, titles, chat and entity copies, and a
 * mod particle must appear and later disappear. chat collects every printed line, including the
 * text, draw and advancement lines that the screen command and the renderers write.
 */
package alrorix.deephantom15.com.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.client.particle.ParticleReiParticle;
import alrorix.deephantom15.com.client.renderer.FishboneRenderer;
import alrorix.deephantom15.com.entity.FishboneEntity;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.procedures.CreativePowerProcProcedure;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;

class DrawingTest {
	private final List<String> chat = new ArrayList<>();
	private final Main game = new Main(chat::add);

	@Test
	void aSpawnedHollowIsDrawnByTheRendererRegisteredForItsType() {
		game.handle("spawn alrorix:hollow");
		game.handle("tick");
		// drawnEntities lists the client-side entities drawn after the tick, so the tick is needed
		// before the spawned hollow, a FishboneEntity, can show up there.
		Entity drawn = game.client.levelRenderer().drawnEntities().stream().filter(e -> e instanceof FishboneEntity).findFirst().orElseThrow();
		assertInstanceOf(FishboneRenderer.class, game.client.m_91290_().m_114382_(drawn));
	}

	@Test
	void theClientIsToldHealthEffectsTitlesAndAdvancementsAndDrawsTheAltar() {
		game.handle("/ba_changehud Dev 1");
		game.handle("place alrorix:zanpakuto_altar");
		game.handle("spawn alrorix:hollow");
		Entity hollow = game.player.m_9236_().entities().stream().filter(e -> e instanceof FishboneEntity).findFirst().orElseThrow();
		((FishboneEntity) hollow).m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_FREEZING.get(), 100, 0));
		game.player.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_BLUT_VENE.get(), 100, 0));
		// Health 15 is the value the HUD is expected to report as "text: 75%".
		game.player.m_21153_(15);
		CreativePowerProcProcedure.execute(game.player.m_9236_(), game.player);
		game.handle("/title Dev title \"BANKAI\"");
		game.handle("tick");
		game.handle("screen");
		assertTrue(chat.containsAll(List.of("text: 75%", "text: BANKAI", "[chat] Dev has made the advancement [Beginning]",
				"[chat] Dev has made the advancement [Bankai]")), chat::toString);
		// e != hollow rules out the server entity, so a match must be the client copy, which shows
		// the freezing effect reached the client.
		assertTrue(game.client.levelRenderer().drawnEntities().stream()
				.anyMatch(e -> e != hollow && e instanceof FishboneEntity copy && copy.m_21023_(AlrorixModMobEffects.EFFECT_FREEZING.get())));
		// The blut_vene_texture in the player's draw line shows that the effect changes how the
		// player is drawn.
		assertTrue(chat.stream().anyMatch(line -> line.startsWith("drawn: entity minecraft:player") && line.contains("blut_vene_texture")), chat::toString);
		assertTrue(chat.stream().anyMatch(line -> line.startsWith("drawn: block entity alrorix:zanpakuto_altar at 0 63 0 by ZanpakutoAltarTileRenderer")),
				chat::toString);
	}

	@Test
	void aModParticleTypeMakesItsOwnParticleWhichDiesWithAge() {
		game.client.f_91073_.m_7106_(AlrorixModParticleTypes.PARTICLE_REI.get(), 0.5, 65, 0.5, 0, 0, 0);
		game.handle("tick");
		assertEquals(1, game.client.f_91061_.particles().stream().filter(p -> p instanceof ParticleReiParticle).count());
		// After 200 more ticks the ParticleReiParticle seen after one tick is gone, and the
		// particle engine holds nothing.
		game.handle("tick 200");
		assertTrue(game.client.f_91061_.particles().isEmpty());
	}
}
