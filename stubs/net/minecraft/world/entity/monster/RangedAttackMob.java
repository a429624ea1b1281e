// Stand-in for Minecraft's RangedAttackMob, written for this mod: a mob that attacks from afar (shoots at its target).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
	/** Attacks the target from afar; the power is 0.1 to 1, more the farther the target within the attack radius. */
	void m_6504_(LivingEntity target, float power);
}
