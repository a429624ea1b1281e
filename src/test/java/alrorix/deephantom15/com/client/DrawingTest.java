package alrorix.deephantom15.com.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alrorix.deephantom15.com.client.particle.ParticleReiParticle;
import alrorix.deephantom15.com.client.renderer.FishboneRenderer;
import alrorix.deephantom15.com.entity.FishboneEntity;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

class DrawingTest {
	private final List<String> chat = new ArrayList<>();
	private final Main game = new Main(chat::add);

	@Test
	void aSpawnedHollowIsDrawnByTheRendererRegisteredForItsType() {
		game.handle("spawn alrorix:hollow");
		game.handle("tick");
		Entity drawn = game.client.levelRenderer().drawnEntities().stream().filter(e -> e instanceof FishboneEntity).findFirst().orElseThrow();
		assertInstanceOf(FishboneRenderer.class, game.client.m_91290_().m_114382_(drawn));
	}

	@Test
	void aModParticleTypeMakesItsOwnParticleWhichDiesWithAge() {
		game.client.f_91073_.m_7106_(AlrorixModParticleTypes.PARTICLE_REI.get(), 0.5, 65, 0.5, 0, 0, 0);
		game.handle("tick");
		assertEquals(1, game.client.f_91061_.particles().stream().filter(p -> p instanceof ParticleReiParticle).count());
		game.handle("tick 200");
		assertTrue(game.client.f_91061_.particles().isEmpty());
	}
}
