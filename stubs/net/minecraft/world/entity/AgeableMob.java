// Stand-in for Minecraft's AgeableMob, written for this mod: a mob that two of its kind can breed; each kind says what offspring it makes.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	@Nullable
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);
}
