// Stand-in for Minecraft's ServerEntity, written for this mod: what the server tells a client about an entity of the client's level that it
// tracks, as the game's packets do: the entity is added to the client level as a copy of its type (add-entity packet), its position,
// rotation, motion, name, invisibility and synced data are brought in step (move and data packets), and the copy is removed with it. The
// client's own player is its own copy already and is left alone; a type that cannot be made on the client is not sent.
// A living entity's effects go with it when it is first sent (its pairing data); later ones are not sent, as in the game.
package net.minecraft.server.level;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ServerEntity {
	/** For each client level, the client copy of each server entity it tracks. */
	private static final Map<ClientLevel, Map<Entity, ServerEntity>> TRACKED = new WeakHashMap<>();
	private final Entity entity;
	private final Entity copy;

	private ServerEntity(Entity entity, Entity copy) {
		this.entity = entity;
		this.copy = copy;
	}

	/**
	 * Brings the client level in step with the server level of the same dimension: new entities are added to it, the others updated, the
	 * removed ones removed. Players are not sent (the client's player is its own).
	 */
	public static synchronized void sendChanges(ServerLevel level, ClientLevel client) {
		Map<Entity, ServerEntity> tracked = TRACKED.computeIfAbsent(client, key -> new LinkedHashMap<>());
		if (level.m_46472_() != client.m_46472_())
			return;
		for (Iterator<Map.Entry<Entity, ServerEntity>> it = tracked.entrySet().iterator(); it.hasNext();) {
			ServerEntity paired = it.next().getValue();
			if (paired.entity.m_213877_() || paired.entity.m_9236_() != level || !level.entities().contains(paired.entity)) {
				client.removeEntity(paired.copy);
				it.remove();
			}
		}
		// Every entity of the level is sent, at any distance; the game tracks only those within
		// range.
		for (Entity entity : level.entities()) {
			// Every player is skipped, not only the client's own; the game sends other players to
			// each client too.
			if (entity instanceof Player || entity.m_213877_())
				continue;
			ServerEntity paired = tracked.get(entity);
			if (paired == null) {
				Entity copy = entity.m_6095_().m_20615_(client);
				if (copy == null)
					continue;
				paired = new ServerEntity(entity, copy);
				paired.sendData();
				if (entity instanceof LivingEntity living && copy instanceof LivingEntity livingCopy)
					living.m_21220_().forEach(effect -> livingCopy.m_147215_(new MobEffectInstance(effect), null));
				tracked.put(entity, paired);
				client.m_7967_(copy);
			} else {
				paired.sendData();
			}
		}
	}

	/** Copies what the packets carry from the server entity to its client copy. */
	private void sendData() {
		copy.m_20088_().copyFrom(entity.m_20088_());
		copy.f_19859_ = entity.f_19859_;
		copy.f_19860_ = entity.f_19860_;
		copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		copy.m_146922_(entity.m_146908_());
		copy.m_146926_(entity.m_146909_());
		copy.m_20256_(entity.m_20184_());
		copy.f_19861_ = entity.f_19861_;
		copy.m_6593_(entity.m_8077_() ? entity.m_7770_() : null);
		copy.m_6842_(entity.m_20145_());
		if (entity instanceof LivingEntity living && copy instanceof LivingEntity livingCopy) {
			livingCopy.f_20884_ = living.f_20884_;
			livingCopy.f_20883_ = living.f_20883_;
			livingCopy.f_20886_ = living.f_20886_;
			livingCopy.f_20885_ = living.f_20885_;
		}
	}
}
