// Stand-in for Minecraft's TamableAnimal, written for this mod: a creature that a player (its owner) can tame.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob {
	@Nullable
	private UUID ownerUUID;
	private boolean tame;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	@Nullable
	public UUID m_21805_() {
		return ownerUUID;
	}

	public void m_21816_(@Nullable UUID owner) {
		ownerUUID = owner;
	}

	/** Tames the creature for this player: it becomes the owner. */
	public void m_21828_(Player player) {
		m_7105_(true);
		m_21816_(player.m_20148_());
	}

	/** The owner, if it is in this creature's level. */
	@Nullable
	public LivingEntity m_269323_() {
		if (ownerUUID == null || m_9236_() == null)
			return null;
		// Any living entity with this id counts here; Minecraft looks up only players.
		for (Entity entity : m_9236_().entities())
			if (entity instanceof LivingEntity living && ownerUUID.equals(entity.m_20148_()))
				return living;
		return null;
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity == m_269323_();
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return m_21830_(entity);
	}
}
