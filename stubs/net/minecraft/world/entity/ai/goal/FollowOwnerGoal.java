// Stand-in for Minecraft's FollowOwnerGoal, written for this mod: a tamed creature walks after its owner when it is farther than the start
// distance, until it is within the stop distance; more than 12 blocks away, it comes to the owner's side at once.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float startDistance;
	private final float stopDistance;
	@Nullable
	private LivingEntity owner;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity found = tamable.m_269323_();
		// The game also refuses while the creature is ordered to sit; this stub does not.
		if (found == null || found.m_5833_() || tamable.m_20270_(found) < startDistance)
			return false;
		owner = found;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return owner != null && owner.m_6084_() && tamable.m_20270_(owner) > stopDistance;
	}

	@Override
	public void m_8056_() {
		tamable.m_21573_().m_5624_(owner, speedModifier);
	}

	@Override
	public void m_8041_() {
		owner = null;
		tamable.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		if (owner == null)
			return;
		if (tamable.m_20270_(owner) >= 12)
			tamable.m_6021_(owner.m_20185_() + 1, owner.m_20186_(), owner.m_20189_());
		else
			tamable.m_21573_().m_5624_(owner, speedModifier);
	}
}
