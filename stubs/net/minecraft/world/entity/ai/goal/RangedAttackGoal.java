// Stand-in for Minecraft's RangedAttackGoal, written for this mod: a ranged mob walks toward its target until it is within the attack
// radius, faces it, and attacks it from there every attack interval (between the shortest and the longest, the farther the longer).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private final double speedModifier;
	private final int attackIntervalMin;
	private final int attackIntervalMax;
	private final float attackRadius;
	@Nullable
	private LivingEntity target;
	private int attackTime = -1;

	public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackInterval, float attackRadius) {
		this(mob, speedModifier, attackInterval, attackInterval, attackRadius);
	}

	public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
		if (!(mob instanceof Mob asMob))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.mob = asMob;
		this.rangedAttackMob = mob;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		this.attackIntervalMax = attackIntervalMax;
		this.attackRadius = attackRadius;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity found = mob.m_5448_();
		if (found == null || !found.m_6084_())
			return false;
		target = found;
		return true;
	}

	@Override
	public boolean m_8045_() {
		// Unlike Minecraft's goal, which also continues while the target lives and its path is
		// unfinished, this stub only repeats the start check.
		return m_8036_();
	}

	@Override
	public void m_8041_() {
		target = null;
		attackTime = -1;
		mob.m_21573_().m_26573_();
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		if (target == null)
			return;
		double distance = mob.m_20270_(target);
		if (distance > attackRadius)
			mob.m_21573_().m_5624_(target, speedModifier);
		else
			mob.m_21573_().m_26573_();
		mob.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
		if (--attackTime == 0) {
			// This stub fires whenever the target is within the attack radius, with no
			// line-of-sight check, whereas Minecraft holds fire without sight.
			if (distance > attackRadius)
				return;
			float power = (float) Math.max(0.1, Math.min(1, distance / attackRadius));
			rangedAttackMob.m_6504_(target, power);
			attackTime = (int) Math.floor(power * (attackIntervalMax - attackIntervalMin) + attackIntervalMin);
		} else if (attackTime < 0) {
			attackTime = (int) Math.floor(distance / attackRadius * (attackIntervalMax - attackIntervalMin) + attackIntervalMin);
		}
	}
}
