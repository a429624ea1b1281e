// Stand-in for Minecraft's Mob, written for this mod: a living entity with a target to attack.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	@Nullable
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	/** The attributes every mob has: a living entity's, with follow range and attack knockback. */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16).m_22266_(Attributes.f_22282_);
	}

	/** The entity the mob attacks, if any. */
	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	@Nullable
	public LivingEntity getTarget() {
		return m_5448_();
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}
}
