// Stand-in for Minecraft's ServerLevel, written for this mod: a dimension on the server; its game rules are its server's.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public StructureTemplateManager m_215082_() {
		return server.structureTemplates();
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public LevelData m_6106_() {
		return server::m_129900_;
	}

	/**
	 * Sends particles to the clients near: recorded on this level (see particles()), and sent in a packet to each player of this level
	 * within 32 blocks, whose client shows them; returns how many players it was sent to.
	 */
	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		recordParticles(new ParticleEmission(options, x, y, z, count, dx, dy, dz, speed));
		ClientboundLevelParticlesPacket packet = new ClientboundLevelParticlesPacket(options, false, x, y, z, (float) dx, (float) dy, (float) dz,
				(float) speed, count);
		int players = 0;
		for (var entity : List.copyOf(entities()))
			if (entity instanceof ServerPlayer player && player.m_20275_(x, y, z) < 32 * 32) {
				player.f_8906_.m_9829_(packet);
				players++;
			}
		return players;
	}

	public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(options, x, y, z, count, dx, dy, dz, speed);
	}
}
