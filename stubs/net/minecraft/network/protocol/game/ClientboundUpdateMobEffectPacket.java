// Stand-in for Minecraft's ClientboundUpdateMobEffectPacket, written for this mod: an effect added to (or changed on) an entity; the client's
// player takes it when the entity is the player at the server's end of the connection.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket implements Packet<ClientGamePacketListener> {
	private final int entityId;
	private final MobEffectInstance effect;

	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect) {
		this.entityId = entityId;
		this.effect = new MobEffectInstance(effect);
	}

	public int m_133660_() {
		return entityId;
	}

	public MobEffectInstance effect() {
		return new MobEffectInstance(effect);
	}

	@Override
	public void applyOnClient(Minecraft client) {
		// Effects on other entities are skipped, unlike the game's client.
		if (client.f_91074_ != null && client.serverPlayer() != null && client.serverPlayer().m_19879_() == entityId)
			client.f_91074_.m_147215_(new MobEffectInstance(effect), null);
	}

	@Override
	public String toString() {
		return "ClientboundUpdateMobEffectPacket[" + entityId + ", " + effect + "]";
	}
}
