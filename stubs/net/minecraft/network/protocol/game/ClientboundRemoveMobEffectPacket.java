// Stand-in for Minecraft's ClientboundRemoveMobEffectPacket, written for this mod: an effect gone from an entity; the client's player loses
// it when the entity is the player at the server's end of the connection.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;

public class ClientboundRemoveMobEffectPacket implements Packet<ClientGamePacketListener> {
	private final int entityId;
	private final MobEffect effect;

	public ClientboundRemoveMobEffectPacket(int entityId, MobEffect effect) {
		this.entityId = entityId;
		this.effect = effect;
	}

	public MobEffect m_132379_() {
		return effect;
	}

	@Override
	public void applyOnClient(Minecraft client) {
		// Other entities' effects are skipped, unlike the game's client.
		if (client.f_91074_ != null && client.serverPlayer() != null && client.serverPlayer().m_19879_() == entityId)
			client.f_91074_.m_6234_(effect);
	}

	@Override
	public String toString() {
		return "ClientboundRemoveMobEffectPacket[" + entityId + ", " + effect + "]";
	}
}
