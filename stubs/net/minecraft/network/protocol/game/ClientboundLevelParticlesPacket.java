// Stand-in for Minecraft's ClientboundLevelParticlesPacket, written for this mod: particles that the server sends to a client near them; the
// client's level shows them: one with the given motion for a count of 0, else count particles spread around the point by a gaussian of the
// given spread, each with a gaussian motion of the given speed.
package net.minecraft.network.protocol.game;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;

public class ClientboundLevelParticlesPacket implements Packet<ClientGamePacketListener> {
	/** The client's random, that spreads the particles of a packet. */
	private static final Random RANDOM = new Random();
	private final ParticleOptions options;
	private final boolean overrideLimiter;
	private final double x, y, z;
	private final float dx, dy, dz, maxSpeed;
	private final int count;

	public ClientboundLevelParticlesPacket(ParticleOptions options, boolean overrideLimiter, double x, double y, double z, float dx, float dy, float dz,
			float maxSpeed, int count) {
		this.options = options;
		this.overrideLimiter = overrideLimiter;
		this.x = x;
		this.y = y;
		this.z = z;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.maxSpeed = maxSpeed;
		this.count = count;
	}

	@Override
	public void applyOnClient(Minecraft client) {
		ClientLevel level = client.f_91073_;
		if (level == null)
			return;
		// overrideLimiter is not passed on here, unlike the game's client.
		if (count == 0) {
			level.m_7106_(options, x, y, z, maxSpeed * dx, maxSpeed * dy, maxSpeed * dz);
			return;
		}
		for (int i = 0; i < count; i++) {
			double px = x + RANDOM.nextGaussian() * dx;
			double py = y + RANDOM.nextGaussian() * dy;
			double pz = z + RANDOM.nextGaussian() * dz;
			level.m_7106_(options, px, py, pz, RANDOM.nextGaussian() * maxSpeed, RANDOM.nextGaussian() * maxSpeed, RANDOM.nextGaussian() * maxSpeed);
		}
	}

	@Override
	public String toString() {
		return String.format("ClientboundLevelParticlesPacket[%s x%d at %.2f %.2f %.2f%s]", options, count, x, y, z,
				overrideLimiter ? ", forced" : "");
	}
}
